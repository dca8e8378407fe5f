/*
 * Creates a Typeface from a single font family by calling Typeface's declared
 * createFromFamiliesWithDefault method through reflection. obtainCreateFromFamiliesMethod looks
 * that method up, and createFromFamily calls it through the inherited createFromFamiliesMethod and
 * familyClass fields.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceCompatApi26Impl {
    @Override
    public final Method obtainCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        Class[] parameterTypes = new Class[4];
        // The first parameter type is the array class of cls, taken from a one-element array,
        // followed by String and two ints.
        parameterTypes[0] = Array.newInstance(cls, 1).getClass();
        parameterTypes[1] = String.class;
        parameterTypes[3] = Integer.TYPE;
        parameterTypes[2] = Integer.TYPE;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        // Lets the method be invoked even when Java access checks would otherwise block a call
        // from this class.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface createFromFamily(Object family) {
        try {
            Object families = Array.newInstance(this.familyClass, 1);
            Array.set(families, 0, family);
            // Invoked statically with a one-element families array, the fallback name sans-serif
            // and -1 for both int parameters; reflection failures are rethrown as
            // RuntimeException.
            return (Typeface) this.createFromFamiliesMethod.invoke((Object) null, new Object[]{families, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
