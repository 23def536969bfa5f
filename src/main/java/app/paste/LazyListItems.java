package app.paste;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyListScope.item(key, contentType, content) with its $default mask (bit 0: key, bit 1: contentType); in Java, as Kotlin's cast would read the real lambda's arity as 2. */
public final class LazyListItems {
    private LazyListItems() {}

    @SuppressWarnings("unchecked")
    public static void item$default(LazyListScope scope, Object key, ComposableLambda content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content.real);
    }

    /** LazyListScope.items(count, key, contentType, itemContent) */
    @SuppressWarnings("unchecked")
    public static void items(androidx.compose.foundation.lazy.LazyListScope scope, int count, Function1 key, Function1 type, ComposableLambda content) {
        scope.items(count, key, type, (Function4) content.real);
    }
}
