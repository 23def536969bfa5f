/*
 * A keyed menu item that pairs a TextClassification with an int index. The key goes to the
 * superclass, and toString prints the key, the classification and the index.
 */
package app.paste;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends KeyedItem {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        builder.append(this.key);
        builder.append(", textClassification=");
        builder.append(this.textClassification);
        builder.append(", index=");
        // The helper appends the index and the closing parenthesis and returns the finished
        // string.
        return ComposeIntrinsics.appendWithSuffix(builder, this.index, ')');
    }
}
