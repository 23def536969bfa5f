/*
 * Calls ComposeHelpers.positionWriter with the editor, the applier and 0, then closes the editor's
 * current group; the shared instance uses base arguments 0, 0 and 3.
 */
package app.paste

internal class LayoutApplier(i: Int, i2: Int, i3: Int) : ApplierBase(i, i2, i3) {
    override fun apply(args: OperationArgs, applier: Applier<*>, editor: SlotEditor, slots: RememberTracker, rememberObserver: ErrorContext) {
        @Suppress("UNCHECKED_CAST")
        applier as Applier<Any?>
        ComposeHelpers.positionWriter(editor, applier, 0)
        editor.closeGroup()
    }

    companion object {
        val instance: LayoutApplier = LayoutApplier(0, 0, 3)
    }
}
