/*
 * Builds ViewModels for a ViewModelProvider by looking up the requested class among a fixed array
 * of initializers and invoking the match with the CreationExtras. The class is converted to a
 * KClass and compared with each initializer's key. When no entry matches, the match has no
 * initializer or it returns null, the call ends in Errors.fail naming the class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Arrays;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Kept as passed; with a zero-length array every create call reaches the failure.
     */
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // The lookup compares KClass values, and when keys repeat, the first initializer in the
        // array wins.
        KClass modelClass = ClassReference.forClass(cls);
        ViewModelInitializer[] viewModelInitializerArr = this.initializers;
        // The search runs over a copy taken on each call.
        ViewModelInitializer[] initializers = Arrays.copyOf(viewModelInitializerArr, viewModelInitializerArr.length);
        int length = initializers.length;
        int i = 0;
        ViewModelInitializer viewModelInitializer;
        while (true) {
            if (i >= length) {
                viewModelInitializer = null;
                break;
            }
            viewModelInitializer = initializers[i];
            // The key is dereferenced directly, so a null array element or null key throws
            // NullPointerException.
            if (viewModelInitializer.key.equals(modelClass)) {
                break;
            }
            i++;
        }
        UnaryFunction unaryFunction;
        ViewModel viewModel;
        if (viewModelInitializer != null && (unaryFunction = viewModelInitializer.initializer) != null) {
            viewModel = (ViewModel) unaryFunction.invoke(creationExtras);
        } else {
            viewModel = null;
        }
        if (viewModel != null) {
            return viewModel;
        }
        Errors.fail(StringFormatter.concat("No initializer set for given class ", modelClass.getQualifiedName()));
        // Reached only if Errors.fail returns normally.
        return null;
    }

}
