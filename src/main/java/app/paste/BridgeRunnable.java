/*
 * Runs one of three static Bridge methods on the stored bridge, chosen by kind: 0 calls b, 1 calls
 * d, and any other value calls c.
 */
package app.paste;

import com.getcapacitor.Bridge;

public final class BridgeRunnable implements Runnable {
    public final int kind;
    public final Bridge bridge;

    public BridgeRunnable(Bridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Bridge.b(bridge);
                return;
            case 1:
                Bridge.d(bridge);
                return;
            default:
                Bridge.c(bridge);
        }
    }
}
