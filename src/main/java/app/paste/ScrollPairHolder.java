/*
 * An immutable pair of strings, set once in the constructor.
 */
package app.paste;

public final class ScrollPairHolder {

    public final String first;

    public final String second;

    public ScrollPairHolder(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
