package app.paste;

import kotlin.jvm.functions.Function2;

/**
 * What real Compose holds for a Java (composer, changed) block: it wraps the real composer before calling
 * the block. Equal when the blocks are equal (see Lambda3Adapter).
 */
final class Lambda2Adapter implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> block;

    Lambda2Adapter(Function2<Object, Object, Object> block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), changed);
    }

    @Override public boolean equals(Object o) { return o instanceof Lambda2Adapter && ((Lambda2Adapter) o).block.equals(block); }
    @Override public int hashCode() { return block.hashCode(); }
}
