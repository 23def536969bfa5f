/*
 * Static helper that discards the recorded display list of an Android RenderNode.
 */
package app.paste;

import android.view.RenderNode;

public abstract class RenderNodes {
    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
