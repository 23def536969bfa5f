/*
 * Holds one incoming push message: a type plus chat, username, paste and author identifiers. The
 * constructor rejects null for every field except type. equals, hashCode and toString all cover
 * the same five fields, so two pushes with equal fields compare equal and hash alike.
 */
package app.paste;

public final class IncomingPush {
    public final String type;
    public final String chatId;
    public final String username;
    public final String pasteId;
    public final String authorUid;

    /**
     * type is not checked, so it is the only field that may be null.
     */
    public IncomingPush(final String type, final String chatId, final String username, final String pasteId, final String authorUid) {
        ComposeUtils.checkNotNullParameter(chatId, "chatId");
        ComposeUtils.checkNotNullParameter(username, "username");
        ComposeUtils.checkNotNullParameter(pasteId, "pasteId");
        ComposeUtils.checkNotNullParameter(authorUid, "authorUid");
        this.type = type;
        this.chatId = chatId;
        this.username = username;
        this.pasteId = pasteId;
        this.authorUid = authorUid;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncomingPush)) {
            return false;
        }
        final IncomingPush incomingPush = (IncomingPush)o;
        // Compares all five fields in declaration order through areEqual, matching the fields used
        // by hashCode.
        return ComposeUtils.areEqual(this.type, incomingPush.type) && ComposeUtils.areEqual(this.chatId, incomingPush.chatId) && ComposeUtils.areEqual(this.username, incomingPush.username) && ComposeUtils.areEqual(this.pasteId, incomingPush.pasteId) && ComposeUtils.areEqual(this.authorUid, incomingPush.authorUid);
    }

    @Override
    public final int hashCode() {
        // type may be null, as the constructor accepts it and equals handles it, so a null type
        // hashes as 0.
        final int combine = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.type == null ? 0 : this.type.hashCode()) * 31, 31, this.chatId), 31, this.username), 31, this.pasteId);
        // authorUid is added last without a further multiply by 31.
        return this.authorUid.hashCode() + combine;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("IncomingPush(type=");
        sb.append(this.type);
        sb.append(", chatId=");
        sb.append(this.chatId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", pasteId=");
        sb.append(this.pasteId);
        sb.append(", authorUid=");
        return ComposeIntrinsics.finish(sb, this.authorUid, ")");
    }
}
