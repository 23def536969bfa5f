/*
 * Wraps an ActionQueue as a QueueListener, keeping it in delegate.
 */
package app.paste;

public final class Action implements QueueListener {
    public final ActionQueue delegate;

    public Action(ActionQueue actionQueue) {
        this.delegate = actionQueue;
    }
}
