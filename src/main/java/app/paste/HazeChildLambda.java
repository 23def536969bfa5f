/*
 * Holds a HazeChildNode and a case id, so that invoking this ClickCallback forwards the node to
 * one of two static HazeChildNode helpers.
 */
package app.paste;

import dev.chrisbanes.haze.HazeChildNode;

public final class HazeChildLambda implements ClickCallback {
    public final int id;
    public final HazeChildNode node;

    public HazeChildLambda(HazeChildNode hazeChildNode, int i) {
        this.id = i;
        this.node = hazeChildNode;
    }

    @Override
    public final Object invoke() {
        // Id 0 selects Y, and every other id selects m0.
        switch (this.id) {
            case 0:
                return HazeChildNode.Y(this.node);
            default:
                return HazeChildNode.m0(this.node);
        }
    }
}
