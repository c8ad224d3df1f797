/*
 * Static helpers for WebViews handed out by the supplier. A view tag records whether a WebView
 * came from a pool, setContext rebinds a WebView whose context is a MutableContextWrapper, and
 * recycle tears down pooled WebViews dropped when a pool shrinks.
 */
package com.bytedance.webx.precreate.util;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import com.bytedance.webx.precreate.R;

public class PreCreateUtil {

    public static boolean isPreCreated(WebView webView) {
        if (webView == null) return false;
        Object object = webView.getTag(R.id.webx_pre_created);
        // A missing tag or a non-Boolean value reads as false.
        if (object instanceof Boolean) {
            return (boolean) object;
        }
        return false;
    }

    public static void setPreCreated(WebView webView, boolean preCreated) {
        if (webView == null) return;
        webView.setTag(R.id.webx_pre_created, preCreated);
    }

    public static void recycle(WebView webView, Context newContext) {
        if (webView != null) {
            webView.stopLoading();
            // Points the wrapper at the given context before loading about:blank and destroying,
            // so the discarded WebView no longer refers to the caller's context.
            setContext(webView, newContext);
            webView.loadUrl("about:blank");
            webView.destroy();
        }
    }

    public static void setContext(WebView webView, Context context) {
        if (webView != null) {
            if (context != null) {
                Context webViewContext = webView.getContext();
                // Only a MutableContextWrapper can be rebound; any other context, or a null one,
                // leaves the WebView unchanged.
                if (webViewContext instanceof MutableContextWrapper) {
                    ((MutableContextWrapper) webViewContext).setBaseContext(context);
                }
            }
        }
    }
}
