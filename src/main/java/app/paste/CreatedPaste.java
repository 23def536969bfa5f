/*
 * Immutable result of creating a paste, holding the paste id and its url; instances are compared
 * and hashed by both values.
 */
package app.paste;

public final class CreatedPaste {
    public final String pasteId;
    public final String url;

    public CreatedPaste(String str, String str2) {
        // Only url is checked here; a null pasteId is stored as given and makes hashCode throw.
        ComposeUtils.checkParameter(str2, "url");
        this.pasteId = str;
        this.url = str2;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedPaste)) {
            return false;
        }
        CreatedPaste createdPaste = (CreatedPaste) obj;
        return ComposeUtils.areEqual(this.pasteId, createdPaste.pasteId) && ComposeUtils.areEqual(this.url, createdPaste.url);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * pasteId hash + url hash, so swapping the two values generally changes the
        // hash.
        return this.url.hashCode() + (this.pasteId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreatedPaste(pasteId=");
        sb.append(this.pasteId);
        sb.append(", url=");
        return ComposeIntrinsics.appendAndClose(sb, this.url, ")");
    }
}
