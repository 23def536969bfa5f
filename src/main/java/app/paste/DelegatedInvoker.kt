/*
 * Passes the stored action and input to whichever invoker the owner holds when run is called.
 */
package app.paste

class DelegatedInvoker(
    private val owner: InvokerOwner,
    private val action: Action,
    private val input: Any?,
) {
    suspend fun run() {
        owner.invoker.invoke(action, input)
    }
}
