/*
 * Loads one profile section from the repository and publishes the result into the supplied state
 * holders. run turns loading on and clears the error, then fetches the following feed, the
 * bookmarks, or a profile, depending on requestType. Every fetch path resets loading in finally.
 * Failures other than cancellation are turned into a friendly message in errorState.
 */
package app.paste

import kotlin.Unit
import kotlinx.coroutines.CancellationException

class AccountSyncJob(
    private val repository: RalteTraRepository,
    private val requestType: ProfileSection,
    private val query: String?,
    private val onResult: (ProfileInfo) -> Unit,
    private val loadingState: StateHolder<Boolean>,
    private val errorState: StateHolder<String?>,
    private val followingState: StateHolder<List<FeedItem>>,
    private val followingTitleState: StateHolder<Boolean>,
    private val followingSubtitleState: StateHolder<Long>,
    private val followingIconState: StateHolder<String>,
    private val bookmarksPremiumState: StateHolder<Boolean?>,
    private val pendingOffersState: StateHolder<List<FeedItem>>,
    private val userState: StateHolder<ProfileInfo?>,
    private val pendingInitialUserState: StateHolder<String?>,
) {
    suspend fun run() {
        // Create has nothing to fetch, so loading is switched off and only the error is cleared.
        if (requestType == ProfileSection.Create) {
            errorState.value = null
            loadingState.value = false
            return
        }

        loadingState.value = true
        errorState.value = null

        try {
            when (requestType) {
                ProfileSection.Following -> {
                    // The cursor arguments are 0L and an empty key. The returned hasMore flag and
                    // next-cursor values are copied into the title, subtitle and icon holders.
                    val result = repository.fetchFollowingFeed(0L, "")
                    followingState.value = result.items
                    followingTitleState.value = result.hasMore
                    followingSubtitleState.value = result.nextCursorAt
                    followingIconState.value = result.nextCursorItemKey
                }

                ProfileSection.Bookmarks -> {
                    // Resetting the flag first means a true value from an earlier run does not
                    // survive a successful fetch.
                    bookmarksPremiumState.value = false
                    try {
                        val offers = repository.fetchBookmarks()
                        pendingOffersState.value = offers
                    } catch (ex: Exception) {
                        val message = friendlyErrorMessage(ex)
                        // A failure whose friendly message mentions "premium" in any case only
                        // sets the flag, and pendingOffersState keeps its old value. Any other
                        // failure reaches the outer catch and sets errorState.
                        if (message.contains("premium", ignoreCase = true)) {
                            bookmarksPremiumState.value = true
                        } else {
                            throw ex
                        }
                    }
                }

                else -> {
                    val profile = if (!query.isNullOrBlank()) {
                        repository.fetchPublicProfile(query)
                    } else {
                        repository.getOwnProfile()
                    }
                    userState.value = profile
                    pendingInitialUserState.value = profile.pendingInitialUser
                    // onResult fires only for the user's own profile, never for a public lookup.
                    if (query.isNullOrBlank()) {
                        onResult(profile)
                    }
                }
            }
        } catch (ex: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // swallow coroutine cancellation.
            throw ex
        } catch (ex: Exception) {
            errorState.value = friendlyErrorMessage(ex)
        } finally {
            loadingState.value = false
        }
    }
}
