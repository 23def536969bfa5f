package app.paste

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * ListItemContent's row (PayoutScreenKt.PasteItem): a post or paste of the following feed as EntryRow draws it. Its messages
 * go to onMessage; a change runs onChanged (UserInfoLoader: the feed's first page again).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PasteItem(repository: RalteTraRepository, item: FeedItem, onOpenPaste: Callback, onOpenProfile: Callback, onPremium: ClickCallback, onMessage: Callback, onChanged: Callback) {
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }.holder()
    LaunchedEffect(message.value) { message.value?.let { onMessage(it); message.value = null } }
    EntryRow(item.entry(), repository as PasteBackend, onOpenPaste, onOpenProfile, message, onPremium, null) { scope.launch { (onChanged as suspend () -> Any?).invoke() } }
}
