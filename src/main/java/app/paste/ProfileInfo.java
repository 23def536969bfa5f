/*
 * An immutable snapshot of a profile page: identity strings, image URLs, counts, owner and premium
 * flags, the paste and post lists, and three trailing values. copy builds a new instance from an
 * existing one and can replace only eight of the fields, each guarded by a mask bit. equals,
 * hashCode and toString all cover the same 19 fields in constructor order, so a field added to one
 * of them must be added to all three and to copy.
 */
package app.paste;

import java.util.List;

public final class ProfileInfo {
   public final String avatarUrl;
   public final String bannerUrl;
   public final boolean canEditDisplayName;
   public final boolean hasMore;
   public final boolean isFollowing;
   public final boolean isOwner;
   public final boolean isPremium;
   public final boolean viewerIsPremium;
   public final int followerCount;
   public final int followingCount;
   public final long nextCursorAt;
   public final String displayName;
   public final String nextCursorPasteId;
   public final String profileBuddyId;
   public final String publicName;
   public final String username;
   public final List pastes;
   public final List posts;
   public final int pasteCount;

   /**
    * Rejects null for username, displayName, publicName, profileBuddyId and nextCursorPasteId.
    * avatarUrl, bannerUrl and the two lists are stored unchecked, but hashCode calls hashCode on
    * both lists directly, so null lists fail there.
    */
   public ProfileInfo(String username, String displayName, String publicName, String avatarUrl, String bannerUrl, int pasteCount, int followerCount, int followingCount, boolean isPremium, boolean isOwner, boolean isFollowing, boolean viewerIsPremium, List pastes, List posts, boolean canEditDisplayName, String profileBuddyId, boolean hasMore, long nextCursorAt, String nextCursorPasteId) {
      ComposeUtils.checkNotNullParameter(username, "username");
      ComposeUtils.checkNotNullParameter(displayName, "displayName");
      ComposeUtils.checkNotNullParameter(publicName, "publicName");
      ComposeUtils.checkNotNullParameter(profileBuddyId, "profileBuddyId");
      ComposeUtils.checkNotNullParameter(nextCursorPasteId, "nextCursorPasteId");
      this.username = username;
      this.displayName = displayName;
      this.publicName = publicName;
      this.avatarUrl = avatarUrl;
      this.bannerUrl = bannerUrl;
      this.pasteCount = pasteCount;
      this.followerCount = followerCount;
      this.followingCount = followingCount;
      this.isPremium = isPremium;
      this.isOwner = isOwner;
      this.isFollowing = isFollowing;
      this.viewerIsPremium = viewerIsPremium;
      this.pastes = pastes;
      this.posts = posts;
      this.canEditDisplayName = canEditDisplayName;
      this.profileBuddyId = profileBuddyId;
      this.hasMore = hasMore;
      this.nextCursorAt = nextCursorAt;
      this.nextCursorPasteId = nextCursorPasteId;
   }

   // A set bit in mask keeps the original value of the matching field
   public static ProfileInfo copy(ProfileInfo info, int pasteCount, int followerCount, boolean isFollowing, List pastes, List posts, boolean hasMore, long nextCursorAt, String nextCursorPasteId, int mask) {
      // Fields with no mask bit are always taken from info: the names, the URLs, followingCount,
      // the premium and owner flags, canEditDisplayName and profileBuddyId.
      String username = info.username;
      String displayName = info.displayName;
      String publicName = info.publicName;
      String avatarUrl = info.avatarUrl;
      String bannerUrl = info.bannerUrl;
      // Each bit is 1 shifted by the field's zero-based position among the constructor parameters.
      // pasteCount is at position 5, so its bit is 0x20; then followerCount 0x40, isFollowing
      // 0x400, pastes 0x1000, posts 0x2000, hasMore 0x10000, nextCursorAt 0x20000,
      // nextCursorPasteId 0x40000.
      int newPasteCount = (mask & 0x20) != 0 ? info.pasteCount : pasteCount;
      int newFollowerCount = (mask & 0x40) != 0 ? info.followerCount : followerCount;
      int followingCount = info.followingCount;
      boolean isPremium = info.isPremium;
      boolean isOwner = info.isOwner;
      // To replace only followerCount and isFollowing, set every other bit: 0x20 | 0x1000 | 0x2000
      // | 0x10000 | 0x20000 | 0x40000 = 0x73020. The arguments for the kept fields are then
      // ignored.
      boolean newIsFollowing = (mask & 0x400) != 0 ? info.isFollowing : isFollowing;
      boolean viewerIsPremium = info.viewerIsPremium;
      List newPastes;
      if ((mask & 0x1000) != 0) {
         newPastes = info.pastes;
      } else {
         newPastes = pastes;
      }
      List newPosts;
      if ((mask & 0x2000) != 0) {
         newPosts = info.posts;
      } else {
         newPosts = posts;
      }
      boolean canEditDisplayName = info.canEditDisplayName;
      String profileBuddyId = info.profileBuddyId;
      boolean newHasMore = (mask & 0x10000) != 0 ? info.hasMore : hasMore;
      long newNextCursorAt = (0x20000 & mask) != 0 ? info.nextCursorAt : nextCursorAt;
      String newNextCursorPasteId;
      if ((mask & 0x40000) != 0) {
         newNextCursorPasteId = info.nextCursorPasteId;
      } else {
         newNextCursorPasteId = nextCursorPasteId;
      }
      // Unlike the constructor, copy also rejects null pastes and posts, so it fails if either
      // resulting list is null, whether kept or passed in.
      ComposeUtils.checkNotNullParameter(username, "username");
      ComposeUtils.checkNotNullParameter(displayName, "displayName");
      ComposeUtils.checkNotNullParameter(publicName, "publicName");
      ComposeUtils.checkNotNullParameter(newPastes, "pastes");
      ComposeUtils.checkNotNullParameter(newPosts, "posts");
      ComposeUtils.checkNotNullParameter(profileBuddyId, "profileBuddyId");
      ComposeUtils.checkNotNullParameter(newNextCursorPasteId, "nextCursorPasteId");
      return new ProfileInfo(username, displayName, publicName, avatarUrl, bannerUrl, newPasteCount, newFollowerCount, followingCount, isPremium, isOwner, newIsFollowing, viewerIsPremium, newPastes, newPosts, canEditDisplayName, profileBuddyId, newHasMore, newNextCursorAt, newNextCursorPasteId);
   }

   /**
    * Accessors exist for only a few fields; the rest are public and read directly.
    */
   public final String getAvatarUrl() {
      return this.avatarUrl;
   }

   public final String getBannerUrl() {
      return this.bannerUrl;
   }

   public final boolean getCanEditDisplayName() {
      return this.canEditDisplayName;
   }

   public final int getFollowerCount() {
      return this.followerCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProfileInfo)) {
         return false;
      }
      ProfileInfo info = (ProfileInfo) other;
      // Strings and lists are compared with ComposeUtils.equal and primitives with ==, and the
      // first mismatch returns false.
      if (!ComposeUtils.equal(this.username, info.username)) {
         return false;
      }
      if (!ComposeUtils.equal(this.displayName, info.displayName)) {
         return false;
      }
      if (!ComposeUtils.equal(this.publicName, info.publicName)) {
         return false;
      }
      if (!ComposeUtils.equal(this.avatarUrl, info.avatarUrl)) {
         return false;
      }
      if (!ComposeUtils.equal(this.bannerUrl, info.bannerUrl)) {
         return false;
      }
      if (this.pasteCount != info.pasteCount) {
         return false;
      }
      if (this.followerCount != info.followerCount) {
         return false;
      }
      if (this.followingCount != info.followingCount) {
         return false;
      }
      if (this.isPremium != info.isPremium) {
         return false;
      }
      if (this.isOwner != info.isOwner) {
         return false;
      }
      if (this.isFollowing != info.isFollowing) {
         return false;
      }
      if (this.viewerIsPremium != info.viewerIsPremium) {
         return false;
      }
      if (!ComposeUtils.equal(this.pastes, info.pastes)) {
         return false;
      }
      if (!ComposeUtils.equal(this.posts, info.posts)) {
         return false;
      }
      if (this.canEditDisplayName != info.canEditDisplayName) {
         return false;
      }
      if (!ComposeUtils.equal(this.profileBuddyId, info.profileBuddyId)) {
         return false;
      }
      if (this.hasMore != info.hasMore) {
         return false;
      }
      if (this.nextCursorAt != info.nextCursorAt) {
         return false;
      }
      if (!ComposeUtils.equal(this.nextCursorPasteId, info.nextCursorPasteId)) {
         return false;
      }
      return true;
   }

   public final int getFollowingCount() {
      return this.followingCount;
   }

   public final String getProfileBuddyId() {
      return this.profileBuddyId;
   }

   public final String getPublicName() {
      return this.publicName;
   }

   @Override
   public final int hashCode() {
      // The fields are folded in constructor order with multiplier 31. Strings after username go
      // through HashCombiner.combine, booleans count as 1231 or 1237 as in Boolean.hashCode, and
      // the int arithmetic wraps on overflow.
      int result = (((((((HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.username.hashCode() * 31, 31, this.displayName), 31, this.publicName), 31, this.avatarUrl), 31, this.bannerUrl) + this.pasteCount) * 31 + this.followerCount) * 31 + this.followingCount)
            * 31 + (this.isPremium ? 1231 : 1237)) * 31 + (this.isOwner ? 1231 : 1237)) * 31 + (this.isFollowing ? 1231 : 1237)) * 31
            + (this.viewerIsPremium ? 1231 : 1237)) * 31;
      int withPastes = (this.pastes.hashCode() + result) * 31;
      int withPosts = (HashCombiner.combine(((this.posts.hashCode() + withPastes) * 31 + (this.canEditDisplayName ? 1231 : 1237)) * 31, 31, this.profileBuddyId) + (this.hasMore ? 1231 : 1237)) * 31;
      // The long is folded as in Long.hashCode: 0x100000001 gives (int)(0x100000001 ^ 0x1), which
      // is 0.
      long cursorAt = this.nextCursorAt;
      return this.nextCursorPasteId.hashCode() + (withPosts + (int) (cursorAt ^ cursorAt >>> 32)) * 31;
   }

   public final boolean isOwner() {
      return this.isOwner;
   }

   @Override
   public final String toString() {
      // Prints ProfilePage( followed by every field as name=value in constructor order.
      return ComposeIntrinsics.appendValueAndClose(new StringBuilder("ProfilePage(username=").append(this.username).append(", displayName=").append(this.displayName)
            .append(", publicName=").append(this.publicName).append(", avatarUrl=").append(this.avatarUrl).append(", bannerUrl=").append(this.bannerUrl)
            .append(", pasteCount=").append(this.pasteCount).append(", followerCount=").append(this.followerCount).append(", followingCount=")
            .append(this.followingCount).append(", isPremium=").append(this.isPremium).append(", isOwner=").append(this.isOwner).append(", isFollowing=")
            .append(this.isFollowing).append(", viewerIsPremium=").append(this.viewerIsPremium).append(", pastes=").append(this.pastes).append(", posts=")
            .append(this.posts).append(", canEditDisplayName=").append(this.canEditDisplayName).append(", profileBuddyId=").append(this.profileBuddyId)
            .append(", hasMore=").append(this.hasMore).append(", nextCursorAt=").append(this.nextCursorAt).append(", nextCursorPasteId="), this.nextCursorPasteId,
            ")");
   }
}
