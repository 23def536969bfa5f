/*
 * Holds a kind and two untyped values whose meaning depends on the constructor. They can be text
 * plus a break iterator for word navigation, a reference array plus a reference queue, or the
 * lower and upper insets of a window animation's bounds. The four word methods cast the values to
 * CharSequence and BreakIteratorWrapper, so they apply only to instances built with those. Each
 * returns -1 when there is no further boundary.
 */
package app.paste;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class TextBoundsIterator implements WordBoundaries {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextBoundsIterator(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public int nextWordEnd(int i) {
        int end;
        // Boundaries preceded by whitespace are passed over, so the result is the first boundary
        // after i that closes a word.
        do {
            end = ((BreakIteratorWrapper) this.second).following(i);
            if (end == -1) {
                return -1;
            }
            i = end;
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(end - 1)));
        return end;
    }

    @Override
    public int previousWordStart(int i) {
        // Boundaries that fall on whitespace are passed over, so the result starts a word rather
        // than a gap.
        do {
            i = ((BreakIteratorWrapper) this.second).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    @Override
    public int previousWordEnd(int i) {
        int boundary;
        do {
            boundary = ((BreakIteratorWrapper) this.second).preceding(i);
            // A boundary of 0 has no character before it to test, so it ends the search with -1
            // instead of reading index -1.
            if (boundary != -1 && boundary != 0) {
                i = boundary;
            } else {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(boundary - 1)));
        return boundary;
    }

    @Override
    public int nextWordStart(int i) {
        while (true) {
            i = ((BreakIteratorWrapper) this.second).following(i);
            if (i != -1) {
                CharSequence charSequence = (CharSequence) this.first;
                // A boundary at the end of the text has no character to begin a word, so it gives
                // -1.
                if (i != charSequence.length()) {
                    if (!Character.isWhitespace(charSequence.charAt(i))) {
                        return i;
                    }
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        }
    }

    @Override
    public String toString() {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 1:
                return "Bounds{lower=" + ((InsetsCompat) obj) + " upper=" + ((InsetsCompat) obj2) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 0 starts with a 16-slot reference array and an empty reference queue.
     */
    public TextBoundsIterator() {
        this.kind = 0;
        this.first = new ReferenceVector(new Reference[16]);
        this.second = new ReferenceQueue();
    }

    public TextBoundsIterator(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 1;
        this.first = InsetsCompat.fromPlatform(bounds.getLowerBound());
        this.second = InsetsCompat.fromPlatform(bounds.getUpperBound());
    }
}
