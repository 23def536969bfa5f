/*
 * Iterates a doubly linked chain of TreeNode values. next returns the node held in end and then
 * steps end toward current, which is the final node returned. A direction of 0 follows next links
 * and any other value follows previous links. removeNode lets the chain be edited during iteration
 * by moving either bound off a node that is being removed.
 */
package app.paste;

import java.util.Iterator;

public final class NodeIterator extends TreeBase implements Iterator {
    public final int direction;
    public TreeNode current;
    public TreeNode end;

    public NodeIterator(TreeNode end, TreeNode current, int direction) {
        this.direction = direction;
        this.current = current;
        this.end = end;
    }

    @Override // app.paste.TreeBase
    public final void removeNode(TreeNode node) {
        // When the single remaining node is removed, both bounds clear and iteration ends.
        if (this.current == node && node == this.end) {
            this.end = null;
            this.current = null;
        }
        TreeNode currentNode = this.current;
        if (currentNode == node) {
            TreeNode replacement;
            // The final bound moves back against the walking direction, so it stays among the
            // nodes not yet returned.
            if (this.direction == 0) {
                replacement = currentNode.previous;
            } else {
                replacement = currentNode.next;
            }
            this.current = replacement;
        }
        TreeNode endNode = this.end;
        if (endNode == node) {
            TreeNode newCurrent = this.current;
            // When the next node to return is removed, it advances one step unless it was also the
            // final node.
            this.end = (endNode == newCurrent || newCurrent == null) ? null : step(endNode);
        }
    }

    public final TreeNode step(TreeNode node) {
        if (this.direction == 0) {
            return node.next;
        }
        return node.previous;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.end != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        TreeNode node = this.end;
        TreeNode currentNode = this.current;
        // Returning current clears end, so hasNext turns false after the final node.
        this.end = (node == currentNode || currentNode == null) ? null : step(node);
        return node;
    }
}
