/*
 * Ties a composition on a host view to a lifecycle. Content is attached through a callback that
 * the host runs once its view tree owners are available. A create event reattaches the last
 * content unless the composition is disposed, and a destroy event disposes it. Disposal clears the
 * view's tag, stops observing the lifecycle if one is set, and releases the wrapped visitor.
 */
package app.paste;

import com.raltetra.app.R;

public final class WrappedComposition implements UiComposition, LifecycleObserver {
    public boolean disposed;
    public Lifecycle lifecycle;
    public final ComposeViewHost owner;
    public final Visitor original;
    public ComposableLambda lastContent;

    public WrappedComposition(ComposeViewHost composeViewHost, Visitor visitor) {
        this.owner = composeViewHost;
        this.original = visitor;
        this.lastContent = ComposableSingletons.defaultContent;
    }

    public final void attachContent(BinaryBlock binaryBlock) {
        // The content must be a ComposableLambda; any other BinaryBlock throws ClassCastException.
        ViewOwnersCallback viewOwnersCallback = new ViewOwnersCallback(15, this, (ComposableLambda) binaryBlock);
        ComposeViewHost composeViewHost = this.owner;
        composeViewHost.setOnViewTreeOwnersAvailable(viewOwnersCallback);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            attachContent(this.lastContent);
        }
    }

    public final void dispose() {
        // The flag ensures the tag reset and observer removal happen only once, while the release
        // below runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            this.owner.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        this.original.release();
    }
}
