/*
 * Command that sets an editor's selection from two offsets, clamping both into the buffer and
 * putting them in order. Two commands are equal when both offsets match.
 */
package app.paste;

public final class SelectionRange implements EventListener {
    public final int end;
    public final int start;

    public SelectionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(Editor editor) {
        int textLength = editor.buffer.length();
        // Both offsets are clamped to [0, length]. For example, start -3 and end 50 on a
        // 10-character buffer select 0 to 10.
        int start = ComposerSetters.clamp(this.start, 0, textLength);
        int end = ComposerSetters.clamp(this.end, 0, editor.buffer.length());
        // A reversed pair is swapped so select always gets the smaller offset first. Equal offsets
        // take the else branch and give an empty selection.
        if (start < end) {
            editor.select(start, end);
        } else {
            editor.select(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionRange)) {
            return false;
        }
        SelectionRange selection = (SelectionRange) other;
        return this.start == selection.start && this.end == selection.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2 × 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
