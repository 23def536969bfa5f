/*
 * Immutable value row holding a country name, a flag string, a percentage and a tier, with
 * field-by-field equality, a matching hash and a readable dump.
 */
package app.paste;

public final class CountryViews {
    public final String country;
    public final double pct;
    public final String tier;
    public final String flag;

    /**
     * The parameter order is country, flag, pct, tier, which is not the order in which the fields
     * are declared.
     */
    public CountryViews(String str, String str2, double d, String str3) {
        this.country = str;
        this.flag = str2;
        this.pct = d;
        this.tier = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryViews)) {
            return false;
        }
        CountryViews countryViews = (CountryViews) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hash below.
        return ComposeUtils.areEqual(this.country, countryViews.country) && ComposeUtils.areEqual(this.flag, countryViews.flag) && Double.compare(this.pct, countryViews.pct) == 0 && ComposeUtils.areEqual(this.tier, countryViews.tier);
    }

    @Override
    public final int hashCode() {
        // country and tier are dereferenced here and below, so a null in either one makes hashCode
        // throw NullPointerException.
        int m = HashCode.combine(this.country.hashCode() * 31, 31, this.flag);
        // Folding the high 32 bits onto the low 32 mixes both halves of the double into the int
        // hash.
        long doubleToLongBits = Double.doubleToLongBits(this.pct);
        return this.tier.hashCode() + ((m + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RpmRow(country=");
        sb.append(this.country);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", pct=");
        sb.append(this.pct);
        sb.append(", tier=");
        return ComposeIntrinsics.appendAndClose(sb, this.tier, ")");
    }
}
