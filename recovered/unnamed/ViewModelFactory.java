package unnamed;

import java.util.Arrays;

public final class ViewModelFactory implements ViewModelFactoryBase {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final StoredViewModel create(Class cls, CreationExtras creationExtras) {
        // The lookup compares ClassKey values, and when keys repeat, the first initializer in the
        // array wins.
        ClassKey classKey = ClassReference.forClass(cls);
        ViewModelInitializer[] viewModelInitializerArr = this.initializers;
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
            if (viewModelInitializer.key.equals(classKey)) {
                break;
            }
            i++;
        }
        UnaryFunction unaryFunction;
        StoredViewModel storedViewModel;
        // No match, a null initializer function and a null result all fall through to the failure
        // below.
        if (viewModelInitializer != null && (unaryFunction = viewModelInitializer.initializer) != null) {
            storedViewModel = (StoredViewModel) unaryFunction.invoke(creationExtras);
        } else {
            storedViewModel = null;
        }
        if (storedViewModel != null) {
            return storedViewModel;
        }
        // Reached whenever no view model was produced; the message names the requested class.
        Errors.fail(StringFormatter.concat("No initializer set for given class ", classKey.getQualifiedName()));
        return null;
    }

}
