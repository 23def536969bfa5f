/*
 * Creates a Typeface from a single font family by calling Typeface.createFromFamiliesWithDefault
 * through reflection; findCreateMethod looks that method up and makes it accessible.
 */
package app.paste;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LegacyTypefaceFactory extends TypefaceFactory {
    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            // Wraps the family in a one-slot array of the inherited element type, because the
            // reflected method takes an array.
            Object families = Array.newInstance(elementType, 1);
            Array.set(families, 0, obj);
            return (Typeface) createFromFamilies.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        // Gets the class of the array parameter by building a throwaway one-element array of cls.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
