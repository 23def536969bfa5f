/*
 * Holds the UTF-8 charset in UTF8, resolved once when the class loads. The static block also looks
 * up UTF-16, its two byte orders, US-ASCII and ISO-8859-1, checks that each is non-null and keeps
 * none of them. cachedCharset and defaultCharset are not assigned here and start as null.
 */
package app.paste;

import java.nio.charset.Charset;

public abstract class TextCharsets {
    public static final Charset UTF8;
    public static volatile Charset cachedCharset;
    public static volatile Charset defaultCharset;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        ComposeUtils.checkNotNull(utf8, "forName(...)");
        UTF8 = utf8;
        ComposeUtils.checkNotNull(Charset.forName("UTF-16"), "forName(...)");
        ComposeUtils.checkNotNull(Charset.forName("UTF-16BE"), "forName(...)");
        ComposeUtils.checkNotNull(Charset.forName("UTF-16LE"), "forName(...)");
        ComposeUtils.checkNotNull(Charset.forName("US-ASCII"), "forName(...)");
        ComposeUtils.checkNotNull(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
