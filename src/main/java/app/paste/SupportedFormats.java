/*
 * Caches, at class load, the features the WebView provider reports, as a set.
 */
package app.paste;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFormats {
    public static final HashSet supported = new HashSet<>(Arrays.asList(
            WebViewProviderLoader.provider.getFeatures()));
}
