/*
 * A no-argument callback that, depending on kind, either reports whether the owner has a change
 * outstanding or returns the owner's own evaluate result.
 */
package app.paste;

public final class StateCheckFunction implements ClickCallback {
    public final int kind;
    public final CheckOwner owner;

    public StateCheckFunction(CheckOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CheckOwner checkOwner = this.owner;
                LongStateHolder record;
                boolean changed;
                // Kind 0 yields false only when three things hold: the stored phase equals the
                // current phase, the current long record is still Long.MIN_VALUE, and the pending
                // flag is false. If any one of them differs, the result is true.
                if (ComposeUtils.areEqual(checkOwner.phase.getValue(), checkOwner.currentPhase())
                        && ((LongStateRecord) SnapshotAccess.readCurrent((record = checkOwner.record).firstRecord, record)).value == Long.MIN_VALUE
                        && !(Boolean) checkOwner.pending.getValue()) {
                    changed = false;
                } else {
                    changed = true;
                }
                return changed;
            }
            default:
                return this.owner.evaluate();
        }
    }
}
