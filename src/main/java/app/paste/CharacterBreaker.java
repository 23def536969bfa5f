/*
 * Answers text-boundary queries by delegating to a BreakIterator character instance that the
 * constructor sets up once on the string form of the given text.
 */
package app.paste;

import java.text.BreakIterator;

public final class CharacterBreaker extends ComposeStateKt {
    public final BreakIterator iterator;

    public CharacterBreaker(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    /**
     * Returns the first boundary after offset i, or BreakIterator.DONE when none follows;
     * preceding likewise returns the last boundary before i.
     */
    @Override
    public final int following(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
