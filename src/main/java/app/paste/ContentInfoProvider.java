/*
 * Declares getters for a clip's data, source, flags and ContentInfo.
 */
package app.paste;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    ClipData getClipData();

    int getSource();

    ContentInfo getContentInfo();

    int getFlags();
}
