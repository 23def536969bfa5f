/*
 * A worker thread that takes TimeoutNode entries from a shared queue one at a time and runs each
 * one.
 */
package app.paste;

import java.util.concurrent.locks.ReentrantLock;

public final class TaskQueueThread extends Thread {
    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock lock = TimeoutNode.LOCK;
                    lock.lock();
                    TimeoutNode next;
                    try {
                        next = TimeoutNode.poll();
                        // When poll returns the same node held in current, including the case
                        // where both are null, current is cleared and the thread ends.
                        if (next == TimeoutNode.current) {
                            TimeoutNode.current = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // Runs the task outside the lock.
                    if (next != null) {
                        // A null poll result that differs from current is skipped, and the loop
                        // polls again.
                        next.execute();
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }

    public TaskQueueThread(String str) {
        super(str);
    }
}
