/*
 * Holds whether terms acceptance is needed, the terms and privacy version strings, and whether
 * acceptance happened before. equals, hashCode and toString all cover the same four fields, so
 * statuses with matching values compare equal and hash alike.
 */
package app.paste;

public final class TosStatus {
    public final boolean needsAcceptance;
    public final String tosVersion;
    public final String privacyVersion;
    public final boolean previouslyAccepted;

    /**
     * The constructor takes the two versions first and the two flags after, unlike the field
     * order, so positional calls must follow this signature.
     */
    public TosStatus(final String tosVersion, final String privacyVersion, final boolean needsAcceptance, final boolean previouslyAccepted) {
        this.needsAcceptance = needsAcceptance;
        this.tosVersion = tosVersion;
        this.privacyVersion = privacyVersion;
        this.previouslyAccepted = previouslyAccepted;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TosStatus)) {
            return false;
        }
        final TosStatus tosStatus = (TosStatus)other;
        return this.needsAcceptance == tosStatus.needsAcceptance && ComposeUtils.areEqual(this.tosVersion, tosStatus.tosVersion) && ComposeUtils.areEqual(this.privacyVersion, tosStatus.privacyVersion) && this.previouslyAccepted == tosStatus.previouslyAccepted;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses. For example, needsAcceptance true starts the chain at 1231 * 31.
        return (this.previouslyAccepted ? 1231 : 1237) + HashCombiner.combine(HashCombiner.combine((this.needsAcceptance ? 1231 : 1237) * 31, 31, this.tosVersion), 31, this.privacyVersion);
    }

    @Override
    public final String toString() {
        return "TosStatus(needsAcceptance=" + this.needsAcceptance + ", tosVersion=" + this.tosVersion + ", privacyVersion=" + this.privacyVersion + ", previouslyAccepted=" + this.previouslyAccepted + ")";
    }
}
