package org.apache.cordova.engine;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for Cordova's SystemWebView (Cordova isn't served): the WebView that SnapshotUtil's cookie setup takes. */
public class SystemWebView extends WebView {
    public SystemWebView(Context context) {
        super(context);
    }
}
