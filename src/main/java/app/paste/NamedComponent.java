/*
 * Abstract component that passes its owner and string argument unchanged to ComponentBase.
 */
package app.paste;

public abstract class NamedComponent extends ComponentBase {
    public NamedComponent(ComponentOwner owner, String str) {
        super(owner, str);
    }
}
