/*
 * Composes the API tab: each invocation reads the shared states, builds the embed script from host
 * and key, and passes ApiScreen the key, the visibility and loading flags, and three actions. The
 * states belong to the caller; this object only reads them or writes them through the actions.
 */
package app.paste;

import android.content.Context;

/**
 * The API tab (SalesTabsScreen): "Generate Script" asks the server for the key again (refresh); the key
 * shows or hides; the script (the site's embed.js with the key) copies as ClipData "embed" (TaskRunnable case 1).
 */
public final class ApiContent implements ComposeBoxFunction {
    public final Context $context;
    public final MutableValue $host;
    public final MutableValue $copied;
    public final PrimitiveState $refresh;
    public final MutableValue $loading;
    public final MutableValue $apiKey;
    public final MutableValue $keyVisible;
    public final MutableValue $error;

    public ApiContent(Context context, MutableValue host, MutableValue copied, PrimitiveState refresh, MutableValue loading,
                      MutableValue apiKey, MutableValue keyVisible, MutableValue error) {
        this.$context = context;
        this.$host = host;
        this.$copied = copied;
        this.$refresh = refresh;
        this.$loading = loading;
        this.$apiKey = apiKey;
        this.$keyVisible = keyVisible;
        this.$error = error;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String key = (String) this.$apiKey.getValue();
        // Rebuilt on every invocation; a null key or host is concatenated as the text "null".
        String script = "<script src=\"" + this.$host.getValue() + "/embed.js\" data-key=\"" + key + "\"></script>";
        // Boolean.TRUE.equals reads an unset (null) flag as false, here and for loading.
        boolean visible = Boolean.TRUE.equals(this.$keyVisible.getValue());
        // The toggle writes the negation of the visibility read in this invocation, and the copy
        // task gets a new state holding this invocation's script.
        DashboardUiKt.ApiScreen(key, visible, Boolean.TRUE.equals(this.$loading.getValue()),
                new ClickCallbackBox(() -> { this.$refresh.setIntValue(this.$refresh.getIntValue() + 1); return kotlin.Unit.INSTANCE; }),
                new ClickCallbackBox(() -> { this.$keyVisible.setValue(!visible); return kotlin.Unit.INSTANCE; }),
                new TaskRunnable(this.$context, SnapshotStates.mutableStateOf(script), this.$copied, 1),
                ComposerImpl.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
