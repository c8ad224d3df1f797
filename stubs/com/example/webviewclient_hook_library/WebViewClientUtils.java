// Stand-in for com.example.webviewclient_hook_library (WebView client hook library), which no registry serves:
// hands back the client as set and handles a gone render process by dropping the dead WebView.
package com.example.webviewclient_hook_library;

import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientUtils {
    private WebViewClientUtils() {
    }

    public static WebViewClient getRealWebViewClient(WebViewClient client) {
        return client;
    }

    /** The WebView can't be used once its renderer is gone: it is removed and destroyed, and the event counts as handled. */
    public static boolean insertActionInMethod(WebView view, RenderProcessGoneDetail detail) {
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.destroy();
        }
        return true;
    }
}
