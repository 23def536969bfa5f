/*
 * Turns content-change callbacks, delivered on the given Handler, into Unit signals on a
 * ChangeChannel.
 */
package app.paste;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
    public final ChangeChannel channel;

    public ChangeObserver(ChangeChannel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // trySend does not suspend, and selfChange and the uri are ignored, so every change
        // reaches the receiver as the same signal.
        channel.trySend(Unit.INSTANCE);
    }
}
