/*
 * An immutable value of title, image URL and owner id, compared field by field and printed as
 * PremiumOnly(...).
 */
package app.paste;

public final class PremiumOnlyInfo implements ValueType {
   public final String title;
   public final String imageUrl;
   public final String ownerUid;

   public PremiumOnlyInfo(String title, String imageUrl, String ownerUid) {
      this.title = title;
      this.imageUrl = imageUrl;
      this.ownerUid = ownerUid;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PremiumOnlyInfo)) {
         return false;
      } else {
         PremiumOnlyInfo info = (PremiumOnlyInfo)other;
         // Fields are compared with ComposeUtils.equal in the order title, imageUrl, ownerUid,
         // stopping at the first mismatch.
         if (!ComposeUtils.equal(this.title, info.title)) {
            return false;
         } else if (!ComposeUtils.equal(this.imageUrl, info.imageUrl)) {
            return false;
         } else {
            return ComposeUtils.equal(this.ownerUid, info.ownerUid);
         }
      }
   }

   public final int hashCode() {
      // hashCode is called directly on ownerUid and title, so both must be non-null. imageUrl goes
      // through HashCombiner.combine together with the title hash times 31.
      return this.ownerUid.hashCode() + HashCombiner.combine(this.title.hashCode() * 31, 31, this.imageUrl);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("PremiumOnly(title=");
      builder.append(this.title);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      builder.append(", ownerUid=");

      return ComposeIntrinsics.appendValueAndClose(builder, this.ownerUid, ")");
   }
}
