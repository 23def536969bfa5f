/*
 * Contract for a component that builds an object from a Context and lists the initializers it
 * depends on.
 */
package app.paste;

import android.content.Context;

import java.util.List;

public interface StartupInitializer {
    Object create(Context context);

    List dependencies();
}
