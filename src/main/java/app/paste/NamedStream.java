/*
 * Pairs an InputStream with a name; the constructor takes the name first.
 */
package app.paste;

import java.io.InputStream;

public final class NamedStream {
    public final InputStream stream;
    public final String name;

    public NamedStream(String name, InputStream stream) {
        this.stream = stream;
        this.name = name;
    }
}
