/*
 * Applies a change by taking its first argument as an array and calling down on the applier for
 * each item, in order.
 */
package app.paste

import androidx.compose.runtime.Applier

class SpringApplier(
    group: Int,
    size: Int,
    flags: Int
) : AbstractSpringNode(group, size, flags) {

    override fun applyChanges(
        args: ChangeList,
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: RememberManager,
        errors: Collector
    ) {
        // The first argument must be an array, or this cast throws.
        val insertedContent = args.get(0) as Array<Any?>
        for (item in insertedContent) {
            applier.down(item)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SpringApplier(0, 1, 1) // Singleton holder
    }
}
