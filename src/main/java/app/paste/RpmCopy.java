/*
 * Value holder for RPM copy: a headline, an advice string, and three lists for high, mid and low.
 * Both strings are checked for null at construction. equals, hashCode and toString cover all five
 * fields, and the lists are compared with ArrayList.equals, so element order matters.
 */
package app.paste;

import java.util.ArrayList;

public final class RpmCopy {
    public final String headline;
    public final String advice;
    public final ArrayList high;
    public final ArrayList mid;
    public final ArrayList low;

    public RpmCopy(String headline, String advice, ArrayList high, ArrayList mid, ArrayList low) {
        ComposeUtils.checkParameter(headline, "headline");
        ComposeUtils.checkParameter(advice, "advice");
        this.headline = headline;
        this.advice = advice;
        this.high = high;
        this.mid = mid;
        this.low = low;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RpmCopy)) {
            return false;
        }
        RpmCopy rpmCopy = (RpmCopy) obj;
        return ComposeUtils.areEqual(this.headline, rpmCopy.headline) && ComposeUtils.areEqual(this.advice, rpmCopy.advice) && this.high.equals(rpmCopy.high) && this.mid.equals(rpmCopy.mid) && this.low.equals(rpmCopy.low);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order headline, advice, high, mid, low, with the running value
        // multiplied by 31 before each list is added.
        return this.low.hashCode() + ((this.mid.hashCode() + ((this.high.hashCode() + StringHelper.combine(this.headline.hashCode() * 31, 31, this.advice)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RpmCopy(headline=" + this.headline + ", advice=" + this.advice + ", high=" + this.high + ", mid=" + this.mid + ", low=" + this.low + ")";
    }
}
