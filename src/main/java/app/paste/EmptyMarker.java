package app.paste;

/**
 * The project's stand-in for Composer.Empty: INSTANCE is what ComposerImpl.rememberedValue() gives for an empty slot.
 * An interface, as FeedScreen also types its arrangement locals (Arrangements.top) by this name.
 */
public interface EmptyMarker extends UiToken, ComposeMarker, ConstantValue, EmptyValue {
    EmptyMarker INSTANCE = new Empty();

    final class Empty implements EmptyMarker {
        @Override
        public String toString() {
            return "Empty";
        }
    }
}
