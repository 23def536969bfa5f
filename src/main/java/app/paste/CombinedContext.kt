/*
 * Stores coroutine context elements as a chain in which each node holds one element plus the older
 * remainder, and the chain ends in a plain element. Lookup walks from the newest node toward that
 * end, while fold visits the oldest element first. minusKey and plus rebuild only the part of the
 * chain they change. Equality ignores order and compares size and membership.
 */
package app.paste

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {

    /**
     * Returns the first match, starting from the newest element; the final non-chain remainder
     * answers the lookup by itself.
     */
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            (cur.element[key] as E?)?.let {
                return it
            }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * Recurses into left before applying operation, so elements arrive oldest first.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If the key is absent below, this node is reused unchanged; if removing it emptied
            // the left side, the lone element stands alone.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 for this element and the final tail element, so CombinedContext(a,
        // CombinedContext(b, c)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Each incoming element replaces any element with the same key and becomes the newest node.
     */
    override operator fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { ctx, elem -> ctx.minusKey(elem.key).let { if (it === EmptyCoroutineContext) elem else CombinedContext(elem, it) } }

    override fun toString(): String = "[" + fold("") { acc, elem -> if (acc.isEmpty()) elem.toString() else "$acc, $elem" } + "]"
}
