/*
 * Reports current and target states and whether one enum may move to another.
 */
package app.paste;

public interface StateTransitions {
    Object getCurrent();

    Object getTarget();

    boolean canTransition(Enum current, Enum target);
}
