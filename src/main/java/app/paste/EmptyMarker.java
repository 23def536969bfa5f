package app.paste;

/** The project's stand-in for Composer.Empty: what ComposerImpl.rememberedValue() gives for an empty slot. */
public final class EmptyMarker implements UiToken, ComposeToken, ComposeMarker, ConstantValue, EmptyValue {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
