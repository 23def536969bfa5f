package app.paste

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.function.Supplier
import kotlin.Unit
import kotlinx.coroutines.CancellationException

// Messaging: the creator DM threads and a DM's messages. The code names no callable that
// sends a message, so neither screen has a field to write one.

/** The DM threads PollingLoader reloads: listCreatorDms. */
suspend fun PasteRepository.fetchItems(): List<Carrier> = (this as PasteBackend).listCreatorDms()

/** PollingLoader's order (kind 8): the thread with the latest message first; ProfileLoadTask's (16): the newest post or paste first. */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = if (kind == 16) (b as ProfilePost).time.compareTo((a as ProfilePost).time)
        else (b as Carrier).lastMessageAt.compareTo((a as Carrier).lastMessageAt)
}

/** A chat's ScrollState as DelayedScrollSuspend reads it: how far it can scroll (maxOffset) and where it is (offset). */
class ScrollTarget(val state: ScrollState) {
    val maxOffset = Supplier { state.maxValue }
    val offset = Supplier { state.value }
}

/** The block scrollBy runs in the state's scroll (a merged lambda; kind 7 scrolls by the distance given). */
class ScrollAction(@Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Int)

/** ScrollableState.scrollBy under the name DelayedScrollSuspend calls it. */
suspend fun IntentExtras.scrollBy(target: ScrollTarget, distance: Int, @Suppress("UNUSED_PARAMETER") action: ScrollAction) {
    target.state.scrollBy(distance.toFloat())
}

/** The DM threads: the other side's name, the last message and the unread count; a tap opens the thread. */
@Composable
fun DmThreads(threads: List<Any?>, onOpen: (String) -> Unit) {
    threads.forEach { item ->
        val thread = item as Carrier
        Column(Modifier.fillMaxWidth().clickable { onOpen(thread.id) }.padding(vertical = 6.dp)) {
            Text(thread.otherPublicName, color = lightText, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            if (thread.lastPreview.isNotBlank()) Text(thread.lastPreview, color = subtleText, fontSize = 13.sp)
            if (thread.unreadCount > 0) Text("${thread.unreadCount} unread", color = accentGreen, fontSize = 12.sp)
        }
    }
}

/** One DM: its messages (read on the server as they load), scrolled to the last one. */
@Composable
fun DmThread(backend: PasteBackend, chatId: String, onBack: () -> Unit) {
    val dm = remember(chatId) { mutableStateOf<CreatorDm?>(null) }
    val error = remember(chatId) { mutableStateOf<String?>(null) }
    val scroll = rememberScrollState()
    LaunchedEffect(chatId) {
        try {
            dm.value = backend.getCreatorDmMessages(chatId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = friendlyError(e)
        }
    }
    LaunchedEffect(dm.value) {
        dm.value?.let { delayedScrollSuspend(ArrayList(it.messages), ScrollTarget(scroll)) }
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("‹ ${dm.value?.otherName.orEmpty()}", Modifier.clickable(onClick = onBack), color = lightText, fontSize = 15.sp)
        error.value?.let { Text(it, color = Color(0xFFF87171), fontSize = 13.sp) }
        Column(Modifier.verticalScroll(scroll), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            dm.value?.messages?.forEach { message ->
                Text(
                    message.body,
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(if (message.mine) Color(0x2222C55E) else Color(0x14FFFFFF)).padding(10.dp),
                    color = lightText,
                    fontSize = 14.sp,
                )
            }
        }
    }
}
