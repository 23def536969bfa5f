package app.paste;

public final class Waiter {
    public static final Waiter NONE = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    /**
     * Binds to the creating thread, so construct it on the thread that will wait.
     */
    public Waiter() {
        WaiterSupport.ATOMIC_HELPER.setThread(this, Thread.currentThread());
    }

    // Builds a waiter without binding it to the current thread.
    public Waiter(int marker) {}
}
