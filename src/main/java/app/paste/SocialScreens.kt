package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import kotlinx.coroutines.launch

// A section's lists under the Home tab (jobs J22-J29): AccountSyncJob loads the section, the
// followed profiles, the feed of their posts and pastes, the bookmarks, or a profile's page.

/** One feed or profile entry: a paste or a post. */
private data class SocialEntry(val type: String, val id: String, val title: String, val username: String, val reactions: List<Reaction>, val createdAt: Long)

private fun FeedItem.entry() = SocialEntry(type, id, title.ifBlank { text }, username, reactions, createdAt)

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
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val feed = remember { mutableStateOf(emptyList<FeedItem>()) }
    val feedHasMore = remember { mutableStateOf(false) }
    val feedCursorAt = remember { mutableStateOf(0L) }
    val feedCursorKey = remember { mutableStateOf("") }
    val bookmarksPremium = remember { mutableStateOf<Boolean?>(false) }
    val bookmarks = remember { mutableStateOf(emptyList<FeedItem>()) }
    val profile = remember { mutableStateOf<ProfileInfo?>(null) }
    val pendingUser = remember { mutableStateOf<String?>(null) }
    val following = remember { ValueBox(mutableStateOf<Any?>(emptyList<ProfileSummary>())) }
    val cardOpen = remember(section) { ValueBox(mutableStateOf<Any?>(true)) }
    val message = remember { mutableStateOf<String?>(null) }
    val premium = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(section, viewedUserId, accountVersion) {
        if (section == NavSection.Following) runCatching { backend.listProfileFollowing() }.onSuccess { following.value = it }
        AccountSyncJob(
            backend, section, viewedUserId, { onProfileLoaded.invoke(it) }, loading.holder(), error.holder(), feed.holder(),
            feedHasMore.holder(), feedCursorAt.holder(), feedCursorKey.holder(), bookmarksPremium.holder(), bookmarks.holder(),
            profile.holder(), pendingUser.holder(),
        ).run()
    }
    LaunchedEffect(premium.value) {
        if (premium.value) {
            premium.value = false
            onPremium.invoke()
        }
    }
    message.value?.let { Text(it, Modifier.padding(vertical = 6.dp), color = accentGreen, fontSize = 13.sp) }
    error.value?.let { Text(it, Modifier.padding(vertical = 6.dp), color = Color(0xFFF87171), fontSize = 13.sp) }
    val open = { entry: SocialEntry -> if (entry.type == "paste") onOpenPaste.invoke(entry.id) }
    val row = @Composable { entry: SocialEntry ->
        EntryRow(entry, backend, open, { onOpenProfile.invoke(it) }, message, error, premium)
    }
    when {
        loading.value && profile.value == null && feed.value.isEmpty() -> Text("Loading…", color = subtleText, fontSize = 13.sp)
        section == NavSection.Following -> {
            if (cardOpen.value == true) {
                // A row's click is TaskRunnable case 0 (MoreClickAction): it closes the card and hands on the profile's id.
                FeedScreen(cardOpen, onSection, following, onOpenProfile).invoke(ComposerImpl.wrap(currentComposer), 0)
            }
            if (feed.value.isEmpty()) Text("Follow profiles to see their posts and pastes here.", color = subtleText, fontSize = 13.sp)
            for (item in feed.value) key("feed-${item.id}-${item.type}") { row(item.entry()) }
            if (feedHasMore.value) {
                Text("Load more", Modifier.padding(vertical = 10.dp).clickable {
                    scope.launch {
                        runCatching { backend.fetchFollowingFeed(feedCursorAt.value, feedCursorKey.value) }.onSuccess {
                            feed.value = feed.value + it.items
                            feedHasMore.value = it.hasMore
                            feedCursorAt.value = it.nextCursorAt
                            feedCursorKey.value = it.nextCursorItemKey
                        }.onFailure { error.value = friendlyError(it) }
                    }
                }, color = accentGreen, fontSize = 14.sp)
            }
        }
        section == NavSection.Bookmarks -> when {
            bookmarksPremium.value == true -> Text("Get Premium", Modifier.padding(vertical = 10.dp).clickable { onPremium.invoke() }, color = accentGreen)
            bookmarks.value.isEmpty() -> Text("No bookmarks yet.", color = subtleText, fontSize = 13.sp)
            else -> for (item in bookmarks.value) key("save-${item.id}-${item.type}") { row(item.entry()) }
        }
        else -> profile.value?.let { page -> ProfilePage(page, backend, profile, row, error, message) }
    }
}

/** A profile's header (its counts and, for another user, the follow toggle), its posts and pastes newest first, and the next page by cursor. */
@Composable
private fun ProfilePage(
    page: ProfileInfo,
    backend: PasteBackend,
    profile: MutableState<ProfileInfo?>,
    row: @Composable (SocialEntry) -> Unit,
    error: MutableState<String?>,
    message: MutableState<String?>,
) {
    val scope = rememberCoroutineScope()
    val following = remember(page.username) { mutableStateOf(page.isFollowing) }
    Text(page.displayName, color = lightText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    Text("@${page.username}", color = subtleText, fontSize = 13.sp)
    Text("${page.pasteCount} pastes · ${page.followerCount} followers · ${page.followingCount} following", color = subtleText, fontSize = 13.sp)
    if (page.isOwner) OwnProfileEditor(backend, profile, error, message)
    if (!page.isOwner) {
        Text(if (following.value) "Unfollow" else "Follow", Modifier.padding(vertical = 8.dp).clickable {
            // The toggle shows at once; ToggleUpdateCoroutine keeps the server's answer or reverts it on an error.
            following.value = !following.value
            val count = (page.followerCount + if (following.value) 1 else -1).coerceAtLeast(0)
            profile.value = ProfileInfo.copy(page, 0, count, following.value, null, null, false, 0L, null, 523199)
            scope.launch { ToggleUpdateCoroutine(backend, page.username, following.value, following.holder(), profile.holder(), message.holder()).run() }
        }, color = accentGreen, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
    // The filters keep what ProfileListContent keeps: All both, Posts the posts, Pastes the pastes, Media those with a picture.
    val filter = remember(page.username) { mutableStateOf("All") }
    Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        for (choice in listOf("All", "Posts", "Pastes", "Media")) {
            Text(choice, Modifier.clickable { filter.value = choice }, color = if (choice == filter.value) accentGreen else subtleText, fontSize = 13.sp)
        }
    }
    val shown = { kind: String, media: String -> filter.value == "All" || filter.value == kind || (filter.value == "Media" && media.isNotBlank()) }
    val entries = page.posts.filterIsInstance<PostSummary>().filter { shown("Posts", it.mediaUrl) }
        .map { SocialEntry("post", it.id, it.text, page.username, it.reactions, it.createdAt) } +
        page.pastes.filterIsInstance<PasteSummary>().filter { shown("Pastes", it.imageUrl) }
            .map { SocialEntry("paste", it.id, it.title, page.username, it.reactions, it.createdAt) }
    if (entries.isEmpty()) Text("No posts or pastes yet.", color = subtleText, fontSize = 13.sp)
    for (entry in entries.sortedByDescending { it.createdAt }) key("${entry.type}-${entry.id}") { row(entry) }
    if (page.hasMore && filter.value != "Posts") {
        Text("Load more", Modifier.padding(vertical = 10.dp).clickable {
            scope.launch {
                runCatching { backend.loadPublicProfile(page.username, page.nextCursorAt, page.nextCursorPasteId) }.onSuccess {
                    profile.value = ProfileInfo.copy(page, 0, 0, false, page.pastes + it.pastes, null, it.hasMore, it.nextCursorAt, it.nextCursorPasteId, 0x0EFFF)
                }.onFailure { error.value = friendlyError(it) }
            }
        }, color = accentGreen, fontSize = 14.sp)
    }
}

/** A paste or post: its author (opens their profile), its title (opens a paste), the ♡ reaction and, for a paste, the bookmark. */
@Composable
private fun EntryRow(
    entry: SocialEntry,
    backend: PasteBackend,
    onOpen: (SocialEntry) -> Unit,
    onOpenProfile: (String) -> Unit,
    message: MutableState<String?>,
    error: MutableState<String?>,
    premium: MutableState<Boolean>,
) {
    val scope = rememberCoroutineScope()
    val heart = entry.reactions.firstOrNull { it.emoji == "❤️" }
    val reacted = remember(entry) { mutableStateOf(heart?.reactedByMe == true) }
    val count = remember(entry) { mutableStateOf(heart?.count ?: 0) }
    val bookmarked = remember(entry) { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp)).background(Color(0x0FFFFFFF)).padding(12.dp)) {
        Text("@${entry.username}", Modifier.clickable { onOpenProfile(entry.username) }, color = subtleText, fontSize = 12.sp)
        Text(entry.title.ifBlank { "Untitled" }, Modifier.clickable { onOpen(entry) }, color = lightText, fontSize = 15.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(if (reacted.value) "♥ ${count.value}" else "♡ ${count.value}", Modifier.clickable {
                scope.launch {
                    runCatching { backend.toggleReaction(entry.username, entry.type, entry.id, "❤️") }.onSuccess {
                        reacted.value = !reacted.value
                        count.value += if (reacted.value) 1 else -1
                    }.onFailure { error.value = friendlyError(it) }
                }
            }, color = lightText, fontSize = 13.sp)
            if (entry.type == "paste") {
                Text(if (bookmarked.value) "Saved" else "Save", Modifier.clickable {
                    scope.launch {
                        BookmarkPasteTask(backend, entry.id, entry.username, { message.value = it }, bookmarked.holder(), premium.holder(), error.holder())
                            .invoke(CoroutineScopeBox(this))
                    }
                }, color = lightText, fontSize = 13.sp)
            }
        }
    }
}
