/*
 * Describes one typeface lookup by font family, weight, style, synthesis flags and a
 * resource-loader cache key. equals and hashCode use the same five fields. Style and synthesis are
 * compared through helper matches calls rather than ==. toString renders style as Normal, Italic
 * or Invalid and renders synthesis through FontSynthesisHelper.describe.
 */
package app.paste;

public final class TypefaceRequest {
    /**
     * May be null. hashCode then contributes 0 for it.
     */
    public final FontFamily fontFamily;
    /**
     * Must be non-null, because hashCode reads its weight field directly.
     */
    public final TextStyle2 fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    /**
     * May be null. hashCode then contributes 0 for it.
     */
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(final FontFamily fontFamily, final TextStyle2 fontWeight, final int fontStyle, final int fontSynthesis, final Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        final TypefaceRequest typefaceRequest = (TypefaceRequest)o;
        if (!ComposeUtils.areEqual(this.fontFamily, typefaceRequest.fontFamily)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (!FontStyleHelper.matches(this.fontStyle, typefaceRequest.fontStyle)) {
            return false;
        }
        if (!FontSynthesisHelper.matches(this.fontSynthesis, typefaceRequest.fontSynthesis)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final FontFamily fontFamily = this.fontFamily;
        final int hashCode;
        if (fontFamily != null) {
            hashCode = fontFamily.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Only the numeric weight enters the hash, so weight objects that are equal must carry the
        // same weight value.
        final int fontWeight = this.fontWeight.weight;
        final int fontStyle = this.fontStyle;
        final int fontSynthesis = this.fontSynthesis;
        final Object resourceLoaderCacheKey = this.resourceLoaderCacheKey;
        final int n;
        if (resourceLoaderCacheKey != null) {
            n = resourceLoaderCacheKey.hashCode();
        }
        else {
            n = 0;
        }
        // A 31-multiplier chain in field order. For example, null family and key with every other
        // input 0 gives 0, while a family hash of 1 with the rest 0 gives 31^4 = 923521.
        return (((hashCode * 31 + fontWeight) * 31 + fontStyle) * 31 + fontSynthesis) * 31 + n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        final int fontStyle = this.fontStyle;
        String s;
        // A style matching 0 prints Normal, one matching 1 prints Italic, and anything else prints
        // Invalid.
        if (FontStyleHelper.matches(fontStyle, 0)) {
            s = "Normal";
        }
        else if (FontStyleHelper.matches(fontStyle, 1)) {
            s = "Italic";
        }
        else {
            s = "Invalid";
        }
        sb.append(s);
        sb.append(", fontSynthesis=");
        sb.append(FontSynthesisHelper.describe(this.fontSynthesis));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
