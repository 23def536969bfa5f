package app.paste

import androidx.compose.runtime.MutableState

internal class UserInfoLoader(
    private val repo: PasteBackend,
    private val listState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val longState: MutableState<Any?>,
    private val stringState: MutableState<Any?>
) {
    /**
     * Fields are written one by one, so observers may briefly see a mix of old and new values.
     */
    suspend fun load() {
        val data = repo.fetchAccountData(0L, "")
        listState.value = data.items
        flagState.value = data.flag
        longState.value = data.number
        stringState.value = data.text
    }
}
