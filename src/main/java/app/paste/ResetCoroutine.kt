/*
 * ResetCoroutine is a two-state resumable state machine. Label 0 calls owner.clearPendingAsync
 * once. Label 1 resumes after that call suspends and returns Unit without calling it again. Any
 * other label throws.
 */
package app.paste

import kotlin.coroutines.Continuation

class ResetCoroutine(val owner: StateNotifier, continuation: Continuation<Any?>?) : y30(2, continuation), Hz {

    var label = 0

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        // The value argument is ignored, and the new instance starts at label 0 with the same
        // owner.
        return ResetCoroutine(this.owner, continuation as Continuation<Any?>?)
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val coroutine = create(obj, obj2 as Continuation<*>?) as ResetCoroutine
        return coroutine.invokeSuspend(Unit)
    }

    @Throws(Throwable::class)
    public override fun invokeSuspend(obj: Any?): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            jG.x(obj)
        } else {
            jG.x(obj)
            // The label is set before the call, so resuming after suspension lands in the label 1
            // branch.
            this.label = 1
            val result = this.owner.clearPendingAsync(this)
            if (result === bp.COROUTINE_SUSPENDED) {
                return result
            }
        }
        return Unit
    }
}
