/*
 * On create, readies the BridgeActivity's delegate in a fixed order: its view factory is
 * installed, the state saved under "androidx:appcompat" is consumed from the saved-state registry,
 * and only then is the delegate created.
 */
package app.paste;

import com.getcapacitor.BridgeActivity;

public final class BridgeActivityCallback implements CreateCallback {
    public final BridgeActivity $this_installSplashScreen;

    public BridgeActivityCallback(BridgeActivity bridgeActivity) {
        this.$this_installSplashScreen = bridgeActivity;
    }

    @Override
    public final void onCreate(ContextSource contextSource) {
        BridgeActivity bridgeActivity = this.$this_installSplashScreen;
        ActivityDelegate delegate = bridgeActivity.getDelegate();
        delegate.installViewFactory();
        bridgeActivity.getSavedStateRegistry().consumeRestoredState("androidx:appcompat");
        delegate.create();
    }
}
