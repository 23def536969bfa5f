/*
 * Abstract Layer subclass whose constructor passes null to the Layer constructor.
 */
package app.paste;

public abstract class BaseLayer extends Layer implements LayerMarker {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseLayer() {
        super(null);
    }
}
