/*
 * ThreadBase adapter that returns the Thread it was given, fixed at construction, from getThread.
 */
package app.paste;

public final class ThreadWrapper extends ThreadBase {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
