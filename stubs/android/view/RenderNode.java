package android.view;

/**
 * Stand-in for the platform's hidden android.view.RenderNode (API 21-28), which the android-all jar of
 * this build no longer holds: API 29 made it public as android.graphics.RenderNode, to which this
 * hands on.
 */
public final class RenderNode {
    private final android.graphics.RenderNode node;

    public RenderNode(String name) {
        node = new android.graphics.RenderNode(name);
    }

    public void discardDisplayList() {
        node.discardDisplayList();
    }
}
