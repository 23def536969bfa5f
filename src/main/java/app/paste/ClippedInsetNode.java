/*
 * Tracks pointer entries during the main draw phase and keeps an owner anchor up to date.
 * drawFrame sets pendingUpdate and calls requestUpdate when an in-bounds entry carries flag 4, or
 * calls clearPending for flag 5. requestUpdate and setActive lead to attachToParent.
 * attachToParent uses ComposerSetters visitors to find a ClippedInsetNode and passes that node's
 * anchor, or this node's own, to setOwner. Density changes, pause, resume and detach all go
 * through clearPending, which drops the pending flag and then re-resolves or clears the owner.
 * getFrameTime turns the insets into packed pixel values.
 */
package app.paste;

import java.util.Collection;
import java.util.List;

public abstract class ClippedInsetNode extends NodeBase implements DensityAware, AnimationDriver, DetachAware {
    public Anchor anchor;
    public boolean active;
    /**
     * Set by drawFrame on a flag-4 entry; only clearPending resets it, and several paths re-attach
     * only while it is true.
     */
    public boolean pendingUpdate;
    public Insets insets;

    @Override
    public final void reset() {
    }

    public abstract void setOwner(BaseAnchor anchor);

    public ClippedInsetNode(Anchor anchor, boolean active, Insets insets) {
        this.insets = insets;
        this.anchor = anchor;
        this.active = active;
    }

    public abstract boolean isPointerInBounds(int type);

    @Override
    public final boolean isActive() {
        return false;
    }

    public final void attachToParent() {
        // The kind-3 visitor stores a found node in entryRef. If no node is found, or the found
        // node has no anchor, this node's own anchor is used, so setOwner never gets a null from
        // here unless this.anchor is null.
        EntryRef entryRef = new EntryRef();
        ComposerSetters.update(this, new EntryVisitor(entryRef, 3));
        ClippedInsetNode clippedInsetNode = (ClippedInsetNode) entryRef.value;
        Anchor target;
        if (clippedInsetNode == null || (target = clippedInsetNode.anchor) == null) {
            target = this.anchor;
        }
        setOwner(target);
    }

    public final void requestUpdate() {
        ResultHolder resultHolder = new ResultHolder();
        resultHolder.value = true;
        // An active node always attaches. An inactive node first runs the kind-17 traversal, which
        // may flip resultHolder to false and so skip the attach.
        if (!this.active) {
            ComposerSetters.traverse(this, new SwitchFunction(resultHolder, 17));
        }
        if (resultHolder.value) {
            attachToParent();
        }
    }

    @Override
    public final void onDensityChange() {
        resume();
    }

    public final void clearPending() {
        // Does nothing unless an update is pending. If the node is attached, re-attachment goes to
        // the node the kind-1 visitor finds; if none is found, the owner is cleared with null.
        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            if (isAttached()) {
                EntryRef entryRef = new EntryRef();
                ComposerSetters.update(this, new EntryVisitor(entryRef, 1));
                ClippedInsetNode clippedInsetNode = (ClippedInsetNode) entryRef.value;
                if (clippedInsetNode != null) {
                    clippedInsetNode.attachToParent();
                } else {
                    setOwner(null);
                }
            }
        }
    }

    @Override
    public final void pause() {
        resume();
    }

    @Override
    public final void resume() {
        clearPending();
    }

    /**
     * Only a real change of state acts. Turning active re-attaches this node only when an update
     * is pending. Turning inactive with a pending update re-attaches the node found by the kind-2
     * traversal, or this node if none is found.
     */
    public final void setActive(boolean active) {
        ClippedInsetNode clippedInsetNode;
        if (this.active != active) {
            this.active = active;
            if (active) {
                if (this.pendingUpdate) {
                    attachToParent();
                    return;
                }
                return;
            }
            if (this.pendingUpdate) {
                if (active) {
                    clippedInsetNode = this;
                } else {
                    EntryRef entryRef = new EntryRef();
                    ComposerSetters.traverse(this, new EntryVisitor(entryRef, 2));
                    clippedInsetNode = (ClippedInsetNode) entryRef.value;
                    if (clippedInsetNode == null) {
                        clippedInsetNode = this;
                    }
                }
                clippedInsetNode.attachToParent();
            }
        }
    }

    @Override
    public final void onDetach() {
        clearPending();
        super.onDetach();
    }

    @Override
    public final void drawFrame(EntrySnapshot entrySnapshot, FramePhase framePhase, long bounds) {
        // Only the first entry whose pointer is in bounds decides the outcome, and entries after
        // it are never examined.
        if (framePhase != FramePhase.Main) {
            return;
        }
        Object entries = entrySnapshot.entries;
        int size = ((Collection) entries).size();
        for (int i = 0; i < size; i++) {
            if (isPointerInBounds(((CacheEntry) ((List) entries).get(i)).pointerId)) {
                if (BitMaskUtil.hasFlag(entrySnapshot.flags, 4)) {
                    this.pendingUpdate = true;
                    requestUpdate();
                    return;
                } else {
                    if (BitMaskUtil.hasFlag(entrySnapshot.flags, 5)) {
                        clearPending();
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final long getFrameTime() {
        long packIds;
        Insets insets = this.insets;
        // Each inset is rounded to whole pixels with the layout node's density before packing.
        // With no insets, UNSPECIFIED is returned.
        if (insets != null) {
            DensityScope densityScope = Resolver.layoutNodeOf(this).density;
            int unspecified = SpecialSizes.UNSPECIFIED_INT;
            packIds = SnapshotUtil.pack(densityScope.roundToPx(insets.left), densityScope.roundToPx(insets.top), densityScope.roundToPx(insets.right), densityScope.roundToPx(insets.bottom));
        } else {
            packIds = SpecialSizes.UNSPECIFIED;
        }
        return packIds;
    }
}
