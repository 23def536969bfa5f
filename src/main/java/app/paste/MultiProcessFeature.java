/*
 * Reports whether multi-process WebView mode is on. It returns false if the base check fails or
 * the MULTI_PROCESS flag is unsupported, and otherwise returns the provider's setting. It throws
 * UnsupportedOperationException when the feature checker reports no support.
 */
package app.paste;

public final class MultiProcessFeature extends FeatureBase {
    @Override
    public final boolean isAvailable() {
        if (!super.isAvailable()) {
            return false;
        }
        if (FeatureFlags.isSupported("MULTI_PROCESS")) {
            int apiLevel = ApiConstants.VALUE;
            if (FeatureSupport.featureChecker.isSupported()) {
                return WebViewProviderLoader.provider.getStatics().isMultiProcessEnabled();
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }

    public MultiProcessFeature(String str, String str2, int i6) {
        super(str, str2, i6);
    }
}
