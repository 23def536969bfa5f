package app.paste

// Values the back end (PasteBackend) builds from callable-function responses. Fields the Java files
// read directly are @JvmField; where the Java reads a field under another name, an alias field
// carries that name.

typealias ProgressCallback = Callback

data class Reaction(val emoji: String, @JvmField val count: Int, val reactedByMe: Boolean)

/** A paste on a profile; the Java names it Carrier2 (ProfileListContent, DispatchLambda case 4). */
data class Carrier2(
  @JvmField val id: String,
  val title: String,
  val views: Int,
  val imageUrl: String,
  val pinned: Boolean,
  val contentType: String,
  val reactions: List<Reaction>,
  val createdAt: Long,
) {
  @JvmField val mediaUrl = imageUrl
  @JvmField val timestamp = createdAt
}

typealias PasteSummary = Carrier2

data class PostSummary(
  @JvmField val id: String,
  val text: String,
  val imageUrl: String,
  val pinned: Boolean,
  val reactions: List<Reaction>,
  val createdAt: Long,
) : ProfilePost {
  @JvmField val mediaUrl = imageUrl
  @JvmField val timestamp = createdAt
  override val time get() = createdAt
}

// type is "paste" or "post"; id is the pasteId or postId accordingly.
data class FeedItem(
  val type: String,
  val id: String,
  @JvmField val title: String,
  val text: String,
  val imageUrl: String,
  val username: String,
  val publicName: String,
  val avatarUrl: String,
  val views: Int,
  val createdAt: Long,
  val reactions: List<Reaction>,
  val contentType: String,
) {
  // What FeedScreen's picker (variant 1) reads: the key it selects by, the author, the kind as a badge, the text.
  @JvmField val key = ActionLambda(2)(this) as String
  @JvmField val label = publicName.ifBlank { username }
  @JvmField val hint = type
  @JvmField val description = text
}

data class AccountData(
  val items: List<FeedItem>,
  val hasMore: Boolean,
  val nextCursorAt: Long,
  val nextCursorItemKey: String,
)

data class AffiliateStats(
  val totalEarnings: Double,
  val totalReferrals: Int,
  @JvmField val monthlyEarnings: Double,
  val monthlyReferrals: Int,
  val affiliateLink: String,
) {
  @JvmField val referralLink = affiliateLink
  @JvmField val referralCount = totalReferrals
}

data class ProfileSummary(@JvmField val username: String, val publicName: String, @JvmField val avatarUrl: String) {
  @JvmField val id = username
  @JvmField val handle = username
  @JvmField val name = publicName
}

data class ProfileLink(val username: String, val displayName: String, val avatarUrl: String, val reactions: List<Reaction>)

// A creator-DM thread.
data class Carrier(
  @JvmField val id: String,
  val otherPublicName: String,
  val otherUsername: String,
  val otherAvatarUrl: String,
  val lastPreview: String,
  val unreadCount: Int,
  val lastMessageAt: Long,
)

data class CreatorMessage(val id: String, val from: String, val body: String, val mine: Boolean)

data class CreatorDm(
  val otherName: String,
  val otherUsername: String,
  val role: String,
  val messages: List<CreatorMessage>,
  val otherAvatarUrl: String,
  val myAvatarUrl: String,
)

data class SupportMessage(val from: String, val body: String)

data class DashboardStats(val stats: Map<String, Any?>, val earnings: Map<String, Any?>)

// A paste as getPaste returns it: type is the content type ("paste", "link", ...), premium the
// viewer's premium bypass, url the link target, authorId the owner's user id.
data class PasteDetails(
  @JvmField val title: String,
  val timer: Int,
  val sessionId: String,
  @JvmField val type: String,
  val premiumOnlyBlocked: Boolean,
  @JvmField val premium: Boolean,
  @JvmField val content: Any?,
  @JvmField val url: String,
  @JvmField val timestamp: Long,
  val imageUrl: String,
  val authorId: String,
  val isPremiumOnly: Boolean,
) {
  @JvmField val ownerName = authorId
}
