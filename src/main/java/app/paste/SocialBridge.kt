package app.paste

import kotlinx.coroutines.CoroutineScope

// The names the social job classes (AccountSyncJob, BookmarkPasteTask, ToggleUpdateCoroutine,
// SuggestionFetcher) give PasteBackend's calls and the app's helpers.

suspend fun RalteTraRepository.fetchFollowingFeed(cursorCreatedAt: Long, cursorItemKey: String): AccountData =
  (this as PasteBackend).fetchFollowingFeed(cursorCreatedAt, cursorItemKey)

suspend fun RalteTraRepository.fetchBookmarks(): List<FeedItem> = (this as PasteBackend).fetchBookmarks()

suspend fun RalteTraRepository.getOwnProfile(): ProfileInfo = (this as PasteBackend).getOwnProfile()

suspend fun RalteTraRepository.fetchPublicProfile(username: String): ProfileInfo = (this as PasteBackend).loadPublicProfile(username)

suspend fun PasteBackend.toggleFollow(username: String): Boolean = toggleProfileFollow(username)

suspend fun PasteBackend.query(query: String): List<ProfileSummary> = searchProfiles(query)

/** The profile a push opens first: the one field of the page no call sets otherwise. */
val ProfileInfo.pendingInitialUser: String? get() = profileBuddyId

/** The scope a job class runs in (CoroutineScopeBox is one). */
interface TaskScope : app.paste.CoroutineScope

object PostUpdateResponse {
  @JvmStatic fun friendlyErrorMessage(e: Throwable): String = friendlyError(e)
}

object NavigationHelper {
  /** Opens (or closes) the premium prompt. */
  @JvmStatic fun showPremium(premiumState: StateHolder<Boolean>, show: Boolean) {
    premiumState.value = show
  }
}

/** fetchFollowingFeed under the name UserInfoLoader calls, and its page's fields under the names it reads. */
suspend fun PasteBackend.fetchAccountData(cursorCreatedAt: Long, cursorItemKey: String): AccountData = fetchFollowingFeed(cursorCreatedAt, cursorItemKey)

val AccountData.flag: Boolean get() = hasMore
val AccountData.number: Long get() = nextCursorAt
val AccountData.text: String get() = nextCursorItemKey

/** toggleReaction under the name PostSender calls, and the post's id under the name it reads. */
suspend fun PasteBackend.sendAction(username: String, targetType: String, targetId: String, emoji: String) =
  toggleReaction(username, targetType, targetId, emoji)

val PostSummary.url: String get() = id
