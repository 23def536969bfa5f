/*
 * Groups a fixed array of observers, keeping the array reference exactly as given.
 */
package app.paste;

public final class ObserverSet implements ObserverGroup {
    public final Observer[] observers;

    public ObserverSet(Observer[] observers) {
        this.observers = observers;
    }
}
