/*
 * ObserveUpdatesCoroutine is a resumable state machine for one press gesture. It waits for a first
 * down (s40.c), calls onPressStart and then awaits pointer events (S10.l) as long as a change for
 * that pointer stays pressed. After that it calls onPressEnd. label records the resume point, item
 * keeps the first down across suspensions, and scope holds the receiver.
 */
package app.paste

import kotlin.coroutines.Continuation

class ObserveUpdatesCoroutine(val collector: PressCallbacks, continuation: Continuation<Any?>?) : sW(continuation), Hz {

    /**
     * This is stored before the first S10.l call, so a resume at label 2 can read it back with !!.
     */
    var item: ET? = null
    var label = 0
    var scope: Any? = null

    override fun create(receiver: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        val coroutine = ObserveUpdatesCoroutine(this.collector, continuation as Continuation<Any?>?)
        // invokeSuspend reads the stored receiver back as the D30 scope.
        coroutine.scope = receiver
        return coroutine
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Each call builds a fresh instance, so every run starts at label 0 with no item.
        val coroutine = create(obj, obj2 as Continuation<*>?) as ObserveUpdatesCoroutine
        return coroutine.invokeSuspend(Unit)
    }

    @Throws(Throwable::class)
    public override fun invokeSuspend(obj: Any?): Any? {
        var result = obj
        val pointerScope = this.scope as D30
        val firstDown: ET
        // Label 2 resumes after awaitPointerEvent, with the first down restored from item. Label 1
        // resumes after awaitFirstDown, whose result is that first down.
        if (this.label == 2) {
            jG.x(result)
            firstDown = this.item!!
        } else {
            if (this.label == 1) {
                jG.x(result)
            } else if (this.label == 0) {
                jG.x(result)
                this.label = 1
                result = s40.c(pointerScope, this, 2)
                if (result === bp.COROUTINE_SUSPENDED) {
                    return result
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            firstDown = result as ET
            // This runs once per run, right after the first down and before any further event is
            // awaited.
            this.collector.onPressStart()
            this.item = firstDown
            // The label is set before the call, so a resume after suspension goes into the label 2
            // branch and skips onPressStart.
            this.label = 2
            result = S10.l(pointerScope, this)
            if (result === bp.COROUTINE_SUSPENDED) {
                return result
            }
        }
        // Keep waiting while the first entry's key is still reported as active
        while (true) {
            val changes = (result as yT).a
            val size = changes.size
            var i = 0
            var matched = false
            while (true) {
                if (i < size) {
                    val entry = changes[i]
                    // Only a change for the same pointer that is still pressed starts another wait.
                    if (KG.n(entry.a, firstDown.a) && entry.d) {
                        this.label = 2
                        result = S10.l(pointerScope, this)
                        if (result === bp.COROUTINE_SUSPENDED) {
                            return result
                        }
                        matched = true
                        break
                    }
                    i++
                } else {
                    break
                }
            }
            // If no entry matches, including when the change list is empty, the wait ends.
            // onPressEnd is not in a finally block, so cancellation while waiting skips it.
            if (!matched) {
                break
            }
        }
        this.collector.onPressEnd()
        return Unit
    }
}
