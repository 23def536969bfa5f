package app.paste;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * What real Compose holds for a Java (scope, composer, changed) block: it wraps the real composer and
 * boxes the first argument (a scope, or an inner @Composable block the Java calls with the wrapper)
 * before calling the block. Equal when the blocks are equal, so ComposableLambdaImpl.update() sees
 * exactly the changes the app's own code would make.
 */
final class Lambda3Adapter implements Function3<Object, Object, Object, Object> {
    private final Function3<Object, Object, Object, Object> block;

    Lambda3Adapter(Function3<Object, Object, Object, Object> block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        Object s = scope instanceof RowScope ? new RowScopeBox((RowScope) scope)
                : scope instanceof androidx.compose.foundation.lazy.LazyItemScope
                        ? new LazyItemScopeBox((androidx.compose.foundation.lazy.LazyItemScope) scope)
                : scope instanceof Function2 && !(scope instanceof BinaryBlock)
                        ? new ComposableBlockBox((Function2<Object, Object, Object>) scope) : scope;
        return block.invoke(s, ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), changed);
    }

    @Override public boolean equals(Object o) { return o instanceof Lambda3Adapter && ((Lambda3Adapter) o).block.equals(block); }
    @Override public int hashCode() { return block.hashCode(); }
}
