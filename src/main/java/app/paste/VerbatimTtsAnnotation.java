/*
 * Text-to-speech annotation that asks for a string to be read out verbatim. Two instances are
 * equal when their strings are equal, and the hash is the string's hash.
 */
package app.paste;

public final class VerbatimTtsAnnotation implements TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VerbatimTtsAnnotation) && ComposeUtils.areEqual(this.verbatim, ((VerbatimTtsAnnotation) obj).verbatim);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null verbatim string makes this throw NullPointerException.
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
