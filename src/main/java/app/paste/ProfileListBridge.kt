package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope as UiLazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

// What ProfileListContent (the profile page's LazyColumn) names: the list scope and its
// items(list, key) intervals, the merged feed's entries, and the rows it adds, handing on to SocialScreens' rows.

/** LazyListScope under ProfileListContent's name (LazyListScopeBox is one): intervals takes its items(...) blocks. */
abstract class LazyColumnBuilder(real: UiLazyListScope) : BoxBase(real) {
    @JvmField val intervals = ItemIntervals(real)
}

class ItemIntervals(private val scope: UiLazyListScope) {
    fun addItems(count: Int, interval: ItemInterval) = LazyListItems.items(scope, count, interval.key, interval.type, interval.content)
}

/** items(count, key, contentType, itemContent)'s arguments. */
class ItemInterval(@JvmField val key: (Int) -> Any, @JvmField val type: (Int) -> Any?, @JvmField val content: ComposableLambda)

/** items(list, key = …)'s key: a feed item's type and id (kinds 2, 3), a FeedEntry's key (4). */
class ItemKeyFunction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 4) (item as FeedEntry).key else (item as FeedItem).let { "${it.type}-${it.id}" }
}

/** items(list, key)'s key of the index: key(list[index]). */
class ItemKeyLookup(@Suppress("UNUSED_PARAMETER") kind: Int, private val key: ItemKeyFunction, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])
}

/** items(list)'s content type of the index: the default, null. */
class ItemTypeLookup(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** buildList's builder. */
class EntryListBuilder : ArrayList<Any?>()

/** A post (first) or a paste (second) of a profile's merged feed, with its time and list key. */
class FeedEntry(@JvmField val time: Long, @JvmField val key: String, @JvmField val item: ColorStops<PostSummary?, Carrier2?>)

/** compareByDescending { it.time }: newest first. */
class EntryComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as FeedEntry).time, (a as FeedEntry).time)
}

/** What real Compose holds for an items (scope, index, composer, changed) block: the scope boxed, the composer wrapped. */
class Lambda4Adapter(private val block: (Any?, Any?, Any?, Any?) -> Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        block(LazyItemScopeBox(scope as androidx.compose.foundation.lazy.LazyItemScope), index, ComposerImpl.wrap(composer as Composer), changed)

    override fun equals(other: Any?) = other is Lambda4Adapter && other.block == block
    override fun hashCode() = block.hashCode()
}

/** Runs a row's Kotlin composable on the composer the Java-shaped block got. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> kotlin.Unit): Any? {
    (content as (Composer, Int) -> kotlin.Unit)(ComposerImpl.unwrap(composer), 0)
    return Unit.INSTANCE
}

/** An empty list's placeholder line (BorderModifiers.emptyFeedItem, …). */
class ItemPlaceholder(private val text: String) : ComposeBoxFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = compose(composer) { Text(text, color = subtleText, fontSize = 13.sp) }
}

/** The Loading… row of a list being refreshed. */
class LoadingItem(@Suppress("UNUSED_PARAMETER") onPremium: ClickCallback, @Suppress("UNUSED_PARAMETER") kind: Int) : ComposeBoxFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = compose(composer) { Text("Loading…", color = subtleText, fontSize = 13.sp) }
}

@Composable
private fun LoadMore(onClick: () -> kotlin.Unit) = Text("Load more", Modifier.padding(vertical = 10.dp).clickable(onClick = onClick), color = accentGreen, fontSize = 14.sp)

/**
 * The Mine tab's header: the name, the counts, the own profile's editors or, for another user, the follow
 * toggle (the count shows at once; ToggleUpdateCoroutine keeps the server's answer or takes it back), and the
 * filters. Messages and refusals go to message, which the page shows above the list.
 */
class ProfileHeaderItem(
    private val repository: RalteTraRepository, private val message: StateHolder<String?>, private val profile: StateHolder<ProfileInfo?>,
    private val scope: ap, @Suppress("UNUSED_PARAMETER") error: StateHolder<String?>, @Suppress("UNUSED_PARAMETER") header: Callback,
    @Suppress("UNUSED_PARAMETER") onPremium: ClickCallback, @Suppress("UNUSED_PARAMETER") username: String,
    @Suppress("UNUSED_PARAMETER") footer: Callback, private val filter: StateHolder<String>,
    @Suppress("UNUSED_PARAMETER") pinned: StateHolder<*>, @Suppress("UNUSED_PARAMETER") pending: StateHolder<*>,
) : ComposeBoxFunction {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?) = compose(composer) {
        val page = profile.value ?: return@compose
        val backend = repository as PasteBackend
        val following = remember(page.username) { mutableStateOf(page.isFollowing) }
        // The banner and the avatar, as the rows draw avatars: a blank URL gives the placeholder.
        AsyncImage(page.bannerUrl.orEmpty().ifBlank { null }, null, Modifier.fillMaxWidth().height(96.dp).clip(RoundedCornerShape(14.dp)).background(Color(0x22FFFFFF)), contentScale = ContentScale.Crop)
        AsyncImage(page.avatarUrl.orEmpty().ifBlank { null }, null, Modifier.padding(top = 8.dp).size(64.dp).clip(CircleShape).background(Color(0x22FFFFFF)), contentScale = ContentScale.Crop)
        Text(page.displayName, color = lightText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("@${page.username}", color = subtleText, fontSize = 13.sp)
        Text("${page.pasteCount} pastes · ${page.followerCount} followers · ${page.followingCount} following", color = subtleText, fontSize = 13.sp)
        if (page.isOwner) OwnProfileEditor(backend, profile, message, message)
        if (!page.isOwner) {
            Text(if (following.value) "Unfollow" else "Follow", Modifier.padding(vertical = 8.dp).clickable {
                following.value = !following.value
                val count = (page.followerCount + if (following.value) 1 else -1).coerceAtLeast(0)
                profile.value = ProfileInfo.copy(page, 0, count, following.value, null, null, false, 0L, null, 523199)
                scope.launch { ToggleUpdateCoroutine(backend, page.username, following.value, following.holder(), profile, message).run() }
            }, color = accentGreen, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (choice in listOf("All", "Posts", "Pastes", "Media")) {
                Text(choice, Modifier.clickable { filter.value = choice }, color = if (choice == filter.value) accentGreen else subtleText, fontSize = 13.sp)
            }
        }
    }
}

/** A profile's post or paste; on the own profile it carries the pin toggle (TogglePostPinAction, TogglePastePin) and a paste's Edit and Delete, then the profile reloads. */
class ProfileFeedItemContent(
    private val entries: List<*>, private val repository: RalteTraRepository, private val page: ProfileInfo?, private val onPremium: ClickCallback,
    private val profile: StateHolder<ProfileInfo?>, private val scope: ap, private val onOpenPaste: Callback, private val message: StateHolder<String?>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) = compose(composer) {
        val entry = entries[index as Int] as FeedEntry
        val post = entry.item.first
        val paste = entry.item.second
        val owner = page!!
        val shown = if (post != null) SocialEntry("post", post.id, post.text, owner.username, post.reactions, post.createdAt, post.pinned)
        else SocialEntry("paste", paste!!.id, paste.title, owner.username, paste.reactions, paste.createdAt, paste.pinned)
        val pin = {
            scope.launch {
                if (post != null) TogglePostPinAction(repository as PasteBackend, owner, post).run() else TogglePastePin(repository, paste!!, owner).run()
                profile.value = repository.getOwnProfile()
            }
            kotlin.Unit
        }
        val reload = { scope.launch { profile.value = repository.getOwnProfile() }; kotlin.Unit }
        EntryRow(shown, repository as PasteBackend, onOpenPaste, null, message, onPremium, if (owner.isOwner) pin else null, onChanged = reload)
    }
}

/** The pastes' next page by cursor, appended to the profile. */
class LoadMorePastesItem(
    private val page: ProfileInfo, private val scope: ap, private val repository: RalteTraRepository, private val profile: StateHolder<ProfileInfo?>,
    private val error: StateHolder<String?>,
) : ComposeBoxFunction {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?) = compose(composer) {
        LoadMore {
            scope.launch {
                runCatching { (repository as PasteBackend).loadPublicProfile(page.username, page.nextCursorAt, page.nextCursorPasteId) }.onSuccess {
                    profile.value = ProfileInfo.copy(page, 0, 0, false, page.pastes + it.pastes, null, it.hasMore, it.nextCursorAt, it.nextCursorPasteId, 0x0EFFF)
                }.onFailure { error.value = friendlyError(it) }
            }
        }
    }
}

/** A post or paste of the following feed (ordinal 2): ListItemContent under the name ProfileListContent gives it. */
class FollowerItemContent(
    items: List<*>, repository: RalteTraRepository, onOpenPaste: Callback, onOpenProfile: Callback, onPremium: ClickCallback,
    message: StateHolder<String?>, feed: StateHolder<*>, hasMore: StateHolder<*>, cursorAt: StateHolder<*>, cursorKey: StateHolder<*>,
) : QuadBlock by ListItemContent(items, repository, onOpenPaste, onOpenProfile, onPremium, message, feed, hasMore, cursorAt, cursorKey)

/** The following feed's next page by its cursor. */
class LoadMoreFollowersItem(
    private val scope: ap, private val repository: RalteTraRepository, private val error: StateHolder<String?>, private val cursorAt: StateHolder<Long>,
    private val cursorKey: StateHolder<String>, private val feed: StateHolder<List<FeedItem>>, private val hasMore: StateHolder<Boolean>,
) : ComposeBoxFunction {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?) = compose(composer) {
        LoadMore {
            scope.launch {
                runCatching { repository.fetchFollowingFeed(cursorAt.value, cursorKey.value) }.onSuccess {
                    feed.value = feed.value + it.items
                    hasMore.value = it.hasMore
                    cursorAt.value = it.nextCursorAt
                    cursorKey.value = it.nextCursorItemKey
                }.onFailure { error.value = friendlyError(it) }
            }
        }
    }
}

/** A bookmarked paste (ordinal 3): saved, so one tap removes it. */
open class EntryItemContent(
    private val items: List<*>, private val repository: RalteTraRepository, private val onOpenPaste: Callback, private val onOpenProfile: Callback,
    private val onPremium: ClickCallback, private val message: StateHolder<String?>, @Suppress("UNUSED_PARAMETER") list: StateHolder<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) = compose(composer) {
        EntryRow((items[index as Int] as FeedItem).entry(), repository as PasteBackend, onOpenPaste, onOpenProfile, message, onPremium, null, true)
    }
}
