/*
 * Shows one Home section and its entries. ProfileSectionContent keeps the section's state in
 * remembered holders and reruns AccountSyncJob whenever the section, the viewed user or
 * accountVersion changes; the job writes the loading, error, feed, cursor, bookmark and profile
 * holders. The LazyColumn reads those same holders for the follow card and the premium link, and
 * hands them on to ProfileListContent, which adds the rows. EntryRow draws one entry and keeps its
 * own reaction, bookmark and editing state, updating it only after the backend call succeeds.
 */
package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import kotlinx.coroutines.launch

// A section's lists under the Home tab: AccountSyncJob loads the section, the
// followed profiles, the feed of their posts and pastes, the bookmarks, or a profile's page.

/** One feed or profile entry: a paste or a post. */
internal data class SocialEntry(val type: String, val id: String, val title: String, val username: String, val reactions: List<Reaction>, val createdAt: Long, val pinned: Boolean = false)

/**
 * A blank title falls back to the item's text, so a title of "" with text "hello" gives "hello";
 * pinned keeps its default of false.
 */
internal fun FeedItem.entry() = SocialEntry(type, id, title.ifBlank { text }, username, reactions, createdAt)

/** A section as ProfileListContent lists it: a profile's header and posts and pastes, the following feed, or the bookmarks. */
@Composable
fun ProfileSectionContent(
    backend: PasteBackend,
    viewedUserId: String?,
    section: NavSection,
    onOpenPaste: Callback,
    onOpenProfile: Callback,
    onPremium: ClickCallback,
    onProfileLoaded: Callback,
    accountVersion: Int,
    onSection: Callback,
) {
    // This starts true, so "Loading…" shows before the first job run finishes.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val feed = remember { mutableStateOf(emptyList<FeedItem>()) }
    val feedHasMore = remember { mutableStateOf(false) }
    // The createdAt and item-key pair is the paging cursor; both stay at their start values until
    // the job stores a page's cursor.
    val feedCursorAt = remember { mutableStateOf(0L) }
    val feedCursorKey = remember { mutableStateOf("") }
    // This is nullable: the prompt below shows only when it is exactly true, so both null and
    // false hide it.
    val bookmarksPremium = remember { mutableStateOf<Boolean?>(false) }
    val bookmarks = remember { mutableStateOf(emptyList<FeedItem>()) }
    val profile = remember { mutableStateOf<ProfileInfo?>(null) }
    val pendingUser = remember { mutableStateOf<String?>(null) }
    val following = remember { ValueStateBox(mutableStateOf<Any?>(emptyList<ProfileSummary>())) }
    // Keyed on section, so the follow card opens again each time the section changes.
    val cardOpen = remember(section) { ValueStateBox(mutableStateOf<Any?>(true)) }
    val message = remember { mutableStateOf<String?>(null) }
    // Keyed on viewedUserId, so the filter goes back to "All" whenever another profile is opened.
    val filter = remember(viewedUserId) { mutableStateOf("All") }
    // The header's pinned and pending holders: the own profile's rows carry the pin, so nothing sets them.
    val pinned = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    // A change to any key cancels the running job and starts a new one.
    LaunchedEffect(section, viewedUserId, accountVersion) {
        // The following list loads only for the Following section; a failure is dropped and the
        // previous list stays.
        if (section == NavSection.Following) runCatching { backend.listProfileFollowing() }.onSuccess { following.value = it }
        // Every holder() call wraps the same MutableState, so the job's writes recompose this
        // screen.
        AccountSyncJob(
            backend, section, viewedUserId, { onProfileLoaded.invoke(it) }, loading.holder(), error.holder(), feed.holder(),
            feedHasMore.holder(), feedCursorAt.holder(), feedCursorKey.holder(), bookmarksPremium.holder(), bookmarks.holder(),
            profile.holder(), pendingUser.holder(),
        ).run()
    }
    // Failures from EntryRow and from ProfileListContent both land in this one message.
    message.value?.let { Text(it, Modifier.padding(vertical = 6.dp), color = accentGreen, fontSize = 13.sp) }
    if (loading.value) Text("Loading…", color = subtleText, fontSize = 13.sp)
    LazyColumn(Modifier.fillMaxSize()) {
        // A row's click is TaskRunnable case 0 (MoreClickAction): it closes the card and hands on the profile's id.
        if (section == NavSection.Following && !loading.value && cardOpen.value == true) {
            // The card appears only after loading ends and while cardOpen is still true.
            item { FeedScreen(cardOpen, onSection, following, onOpenProfile).invoke(ComposerImpl.wrap(currentComposer), 0) }
        }
        if (section == NavSection.Bookmarks && bookmarksPremium.value == true) {
            item { Text("Get Premium", Modifier.padding(vertical = 10.dp).clickable { onPremium.invoke() }, color = accentGreen) }
        }
        // The pinned holder fills both the pinned and the pending header slots, and message and
        // loading are each passed twice.
        ProfileListContent(
            section, loading.holder(), error.holder(), backend, message.holder(), profile.holder(), CoroutineScopeBox(scope), onOpenProfile,
            onPremium, viewedUserId.orEmpty(), onProfileLoaded, filter.holder(), pinned.holder(), pinned.holder(), feed.holder(), onOpenPaste,
            onOpenProfile, message.holder(), feedHasMore.holder(), feedCursorAt.holder(), feedCursorKey.holder(), loading.holder(), bookmarks.holder(),
        ).invoke(LazyListScopeBox(this))
    }
}

/**
 * A paste or post: its author (opens their profile, off a profile's page), its title (opens a paste), the ♡ reaction, for a
 * paste the bookmark (a non-premium user gets the premium prompt), and on the own profile the pin and for a paste Edit and Delete.
 */
@Composable
internal fun EntryRow(
    entry: SocialEntry,
    backend: PasteBackend,
    onOpenPaste: Callback,
    onOpenProfile: Callback?,
    message: StateHolder<String?>,
    onPremium: ClickCallback,
    onPin: (() -> Unit)?,
    saved: Boolean = false,
    onChanged: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // BookmarkPasteTask sets this to true when the user is not premium.
    val premium = remember { mutableStateOf(false) }
    LaunchedEffect(premium.value) {
        if (premium.value) {
            // Setting it back to false before calling onPremium lets a later true start the effect
            // again.
            premium.value = false
            onPremium.invoke()
        }
    }
    // With no ❤️ reaction, reacted starts false and the count starts at 0.
    val heart = entry.reactions.firstOrNull { it.emoji == "❤️" }
    // Keyed on entry, so the local reaction state resets whenever a different entry, or one with
    // changed reactions, arrives.
    val reacted = remember(entry) { mutableStateOf(heart?.reactedByMe == true) }
    val count = remember(entry) { mutableStateOf(heart?.count ?: 0) }
    val bookmarked = remember(entry) { mutableStateOf(saved) }
    val editing = remember(entry) { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp)).background(Color(0x0FFFFFFF)).padding(12.dp)) {
        Text("@${entry.username}", if (onOpenProfile != null) Modifier.clickable { onOpenProfile.invoke(entry.username) } else Modifier, color = subtleText, fontSize = 12.sp)
        Text(entry.title.ifBlank { "Untitled" }, Modifier.clickable { if (entry.type == "paste") onOpenPaste.invoke(entry.id) }, color = lightText, fontSize = 15.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(if (reacted.value) "♥ ${count.value}" else "♡ ${count.value}", Modifier.clickable {
                scope.launch {
                    // The state flips only after the backend call succeeds. For example, not
                    // reacted with count 3 becomes reacted with 4.
                    runCatching { backend.toggleReaction(entry.username, entry.type, entry.id, "❤️") }.onSuccess {
                        reacted.value = !reacted.value
                        count.value += if (reacted.value) 1 else -1
                    }.onFailure { message.value = friendlyError(it) }
                }
            }, color = lightText, fontSize = 13.sp)
            // A non-null onPin marks a row of the own profile.
            if (onPin != null) Text(if (entry.pinned) "Unpin" else "Pin", Modifier.clickable { onPin() }, color = lightText, fontSize = 13.sp)
            // Edit and Delete appear only for the user's own pastes, never for posts.
            if (onPin != null && entry.type == "paste") OwnPasteActions(entry, backend, message, editing, onChanged)
            if (entry.type == "paste") {
                Text(if (bookmarked.value) "Saved" else "Save", Modifier.clickable {
                    scope.launch {
                        // The task runs in this click's coroutine and writes bookmarked, premium
                        // and message.
                        BookmarkPasteTask(backend, entry.id, entry.username, { message.value = it }, bookmarked.holder(), premium.holder(), message)
                            .invoke(CoroutineScopeBox(this))
                    }
                }, color = lightText, fontSize = 13.sp)
            }
        }
        // The editor opens under the row while editing is true.
        if (editing.value) PasteTextEditor(entry.id, backend, message, editing)
    }
}
