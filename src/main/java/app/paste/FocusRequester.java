/*
 * Keeps the focus targets registered on a requester and searches them for a focus target that a
 * callback accepts. requestFocus runs searchFocusTargets with a J2 callback and ignores its
 * result. The search walks each registered node's descendants using an explicit stack of branches,
 * stopping at nodes whose kind set has bit 1024. It returns whether any check succeeded. Cancel
 * and Default are sentinel instances compared by identity, and searching on either one throws.
 */
package app.paste;

import java.util.Objects;

public final class FocusRequester {
    /**
     * These instances are compared by reference; searchFocusTargets rejects Cancel and Default but
     * not Unspecified.
     */
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();
    /**
     * Holds the registered targets. c is read as their count and a as the backing array, which
     * starts with 16 slots.
     */
    public final PM focusTargets = new PM(new wx[16]);

    public static void requestFocus(final FocusRequester focusRequester) {
        Objects.requireNonNull(focusRequester);
        focusRequester.searchFocusTargets(new J2(7, 3));
    }

    // Walks the subtree of every registered node and offers each focus target to the callback.
    public final boolean searchFocusTargets(Dz callback) {
        if (this == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        PM focusTargets = this.focusTargets;
        int size = focusTargets.c;
        boolean found = false;
        // With nothing registered, a warning is printed to standard output and false is returned.
        if (size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        } else {
            Object[] targets = focusTargets.a;
            for (int i = 0; i < size; i++) {
                wx target = (wx) targets[i];
                // jC.b is called for an unattached node before its children are read.
                if (!((xL) target).getNode().isAttached()) {
                    jC.b("visitChildren called on an unattached node");
                }
                PM branches = new PM(new xL[16]);
                xL node = (xL) target;
                xL child = node.getNode().getChild$ui_release();
                // The walk starts from the node's child when it has one; otherwise Resolver.d
                // seeds the branches from the node itself.
                if (child == null) {
                    Resolver.d(branches, node.getNode());
                } else {
                    branches.b(child);
                }
                search:
                while (true) {
                    int remaining = branches.c;
                    if (remaining == 0) {
                        break;
                    }
                    remaining--;
                    // k is passed the last index, so branches are taken from the end, newest
                    // first.
                    xL current = (xL) branches.k(remaining);
                    // A branch whose aggregate kind set lacks bit 1024 is handed to eK.d with the
                    // branches and is not searched further here.
                    if ((current.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                        eK.d(branches, current);
                        continue;
                    }
                    for (; current != null; current = current.getChild$ui_release()) {
                        if ((current.getKindSet$ui_release() & 1024) != 0) {
                            PM stack = null;
                            while (current != null) {
                                if (current instanceof Cx) {
                                    Cx focusTarget = (Cx) current;
                                    // A target whose U().a is true is offered to the callback
                                    // directly; otherwise JG.y is called with 7 and the callback.
                                    if (focusTarget.U().a ? ((Boolean) callback.invoke(focusTarget)).booleanValue() : JG.y(focusTarget, 7, callback)) {
                                        found = true;
                                        // break search ends only this target's walk. The for loop
                                        // still visits the remaining registered targets, and found
                                        // stays true.
                                        break search;
                                    }
                                } else if (((current.getKindSet$ui_release() & 1024) != 0) && (current instanceof Oq)) {
                                    xL delegate = ((Oq) current).b;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                        if ((delegate.getKindSet$ui_release() & 1024) != 0) {
                                            // The first matching delegate replaces current.
                                            // Example: two matches A then B push A and B onto the
                                            // stack and clear current, so the next node comes from
                                            // eK.f(stack).
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new PM(new xL[16]);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the while loop goes on to that
                                    // delegate without using the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = eK.f(stack);
                            }
                            // Only the first node with bit 1024 on this child chain is processed
                            // before the next branch is taken.
                            break;
                        }
                    }
                }
            }
        }
        return found;
    }
}
