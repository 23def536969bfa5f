/*
 * Immutable record of five text fields with value equality. equals compares all five fields and
 * hashCode combines the same five, so equal picks always hash alike.
 */
package app.paste;

public class Pick {
    public final String id;
    public final String title;
    public final String badge;
    public final String price;
    public final String detail;

    public Pick(String id, String title, String badge, String price, String detail) {
        this.id = id;
        this.title = title;
        this.badge = badge;
        this.price = price;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        // Prints in the form Pick(id=…, title=…, badge=…, price=…, detail=…).
        return ComposeIntrinsics.appendClosing(new StringBuilder("Pick(id=").append(this.id).append(", title=").append(this.title)
                .append(", badge=").append(this.badge).append(", price=").append(this.price).append(", detail="), this.detail, ")");
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on id and detail, so those two must not be null here; title,
        // badge and price go through HashCodes.combine.
        return this.detail.hashCode() + HashCodes.combine(HashCodes.combine(HashCodes.combine(this.id.hashCode() * 31, 31, this.title), 31, this.badge), 31, this.price);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pick)) {
            return false;
        }
        Pick pick = (Pick) obj;
        if (ComposeUtils.areEqual(this.id, pick.id) && ComposeUtils.areEqual(this.title, pick.title) && ComposeUtils.areEqual(this.badge, pick.badge) && ComposeUtils.areEqual(this.price, pick.price) && ComposeUtils.areEqual(this.detail, pick.detail)) {
            return true;
        }
        return false;
    }
}
