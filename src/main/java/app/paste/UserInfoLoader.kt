/*
 * Fetches account data and spreads its items, flag, number and text across four state holders. The
 * class also acts as a Callback: invoke starts load as a coroutine on the given continuation and
 * returns its result or the suspension marker.
 */
package app.paste

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class UserInfoLoader(
    private val repo: PasteBackend,
    private val listState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val longState: MutableState<Any?>,
    private val stringState: MutableState<Any?>
) : Callback {
    /** As ListItemContent makes it: a suspend lambda (continuation) that runs load. */
    constructor(repo: RalteTraRepository, a: StateHolder<Any?>, b: StateHolder<Any?>, c: StateHolder<Any?>, d: StateHolder<Any?>, continuation: Any?) :
        this(repo as PasteBackend, a, b, c, d)

    /**
     * The argument must be a Continuation<Unit>; any other type fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = ::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    suspend fun load() {
        val data = repo.fetchAccountData(0L, "")
        listState.value = data.items
        flagState.value = data.flag
        longState.value = data.number
        stringState.value = data.text
    }
}
