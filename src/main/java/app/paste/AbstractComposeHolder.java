/*
 * Abstract ComposeHolder base that passes null to the ComposerMarker constructor and fixes
 * defaultValue at zero.
 */
package app.paste;

public abstract class AbstractComposeHolder extends ComposerMarker implements ComposeHolder {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected AbstractComposeHolder() {
        super(null);
    }
}
