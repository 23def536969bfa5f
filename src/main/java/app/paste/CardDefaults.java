package app.paste;

/** ButtonDefaults under the name AffiliateCard gives it: the content padding and the colours (with their $default mask). */
public final class CardDefaults {
    private CardDefaults() {}

    public static final ContentPadding contentPadding = new PaddingBox(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    public static Object colors(long container, long content, long disabledContainer, long disabledContent, Object composer, int mask) {
        return DashboardBridgeKt.buttonColors(container, content, disabledContainer, disabledContent, mask, ComposerImpl.unwrap(composer), 0);
    }
}
