/*
 * Mutable record of one activity result: the returned Intent plus its request and result codes.
 */
package app.paste;

import android.content.Intent;

public final class ActivityResultHolder {
    public Intent data;
    public int requestCode;
    public int resultCode;
}
