package app.paste;

import kotlin.jvm.functions.Function3;

/** LazyListScope.item(key, contentType, content) with its $default mask (bit 0: key, bit 1: contentType); in Java, as Kotlin's cast would read the real lambda's arity as 2. */
public final class LazyListItems {
    private LazyListItems() {}

    @SuppressWarnings("unchecked")
    public static void item$default(LazyListScope scope, Object key, ComposableLambda content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content.real);
    }
}
