/*
 * A stateless singleton that sets the shared TranslationCallback instance as a view's translation
 * callback, or clears it again.
 */
package app.paste;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper instance = new ViewTranslationHelper();

    public final void setTranslationCallback(View view) {
        TranslationCallback translationCallback = TranslationCallback.instance;
        TranslationCallback translationCallback2 = TranslationCallback.instance;
        view.setViewTranslationCallback(TranslationCallback.instance);
    }

    public final void clearTranslationCallback(View view) {
        // Clearing removes whatever translation callback the view holds, not only the one set by
        // this helper.
        view.clearViewTranslationCallback();
    }
}
