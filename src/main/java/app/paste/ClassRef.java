/*
 * Wraps a Java Class as a class reference that works without Kotlin reflection. It derives a
 * simple name from the kind of class (anonymous, local, array or other). Equality and hashing both
 * go through Theme.keyOf, so they stay consistent. A static table maps each class in a fixed list
 * to its position in that list.
 */
package app.paste;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassRef implements KClassLike, ClassEquality {
    /**
     * Built once in the static initializer from a list where PlainMarker appears many times, so
     * the index it gets depends on how MapBuilder.toMap treats repeated keys.
     */
    public static final Map indexByClass;
    public final Class jClass;

    public ClassRef(Class jClass) {
        ComposeUtils.checkParam(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    /**
     * Anonymous classes have no name and give null. Local classes pass the simple name through
     * StringUtils.replaceOr with the enclosing method or constructor name followed by '$'.
     */
    public final String computeSimpleName() {
        final Class jClass = this.jClass;
        ComposeUtils.checkParam(jClass, "jClass");
        if (jClass.isAnonymousClass()) {
            return null;
        }
        if (jClass.isLocalClass()) {
            String simpleName = jClass.getSimpleName();
            Method enclosingMethod = jClass.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringUtils.replaceOr(simpleName, enclosingMethod.getName() + '$', simpleName);
            }
            Constructor<?> enclosingConstructor = jClass.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringUtils.replaceOr(simpleName, enclosingConstructor.getName() + '$', simpleName);
            }
            // With no enclosing method or constructor, the text after the '$' found by indexOfChar
            // is kept. For example, "A$B" gives "B". A name without '$' is returned unchanged.
            int indexOfChar = StringUtils.indexOfChar(simpleName, '$', 0, false, 6);
            if (indexOfChar != -1) {
                String substring = simpleName.substring(indexOfChar + 1, simpleName.length());
                ComposeUtils.checkExpression(substring, "substring(...)");
                return substring;
            }
            return simpleName;
        } else if (!jClass.isArray()) {
            String simpleNameOf = Resolver.simpleNameOf(jClass.getName());
            if (simpleNameOf == null) {
                return jClass.getSimpleName();
            }
            return simpleNameOf;
        } else {
            Class<?> componentType = jClass.getComponentType();
            String str = null;
            if (componentType.isPrimitive()) {
                String simpleNameOf2 = Resolver.simpleNameOf(componentType.getName());
                if (simpleNameOf2 != null) {
                    str = simpleNameOf2.concat("Array");
                }
            }
            if (str != null) {
                return str;
            }
            return "Array";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassRef) && Theme.keyOf(this).equals(Theme.keyOf((KClassLike) obj));
    }

    @Override
    public final int hashCode() {
        return Theme.keyOf(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        // The order of this list fixes the indices stored in indexByClass.
        Iterable asList = ComposeStateKt.asList(new Class[]{ClickCallback.class, Callback.class, BinaryBlock.class, ComposeBoxFunction.class, ListMarker.class, GroupMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, TextMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, PlainMarker.class, ContentMarker.class});
        ArrayList arrayList = new ArrayList(ListUtil.sizeOf(asList));
        int i = 0;
        for (Object obj : asList) {
            int i2 = i + 1;
            // The counter only goes negative if it wraps past Integer.MAX_VALUE, and in that case
            // ComposeStateKt.throwIndexOverflow is called.
            if (i < 0) {
                ComposeStateKt.throwIndexOverflow();
                throw null;
            }
            // Pairs each class with its zero-based position, for example ClickCallback with 0 and
            // Callback with 1.
            arrayList.add(new JsDelta((Class) obj, Integer.valueOf(i)));
            i = i2;
        }
        indexByClass = MapBuilder.toMap(arrayList);
    }
}
