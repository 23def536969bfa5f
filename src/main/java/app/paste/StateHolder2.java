/*
 * StateBase subclass that adds a single mutable state field.
 */
package app.paste;

public final class StateHolder2 extends StateBase implements StateOwner {
    public StateValue state;
}
