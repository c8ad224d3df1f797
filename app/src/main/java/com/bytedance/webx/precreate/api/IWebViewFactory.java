/*
 * Creates every WebView a supplier needs; the supplier passes isPreCreate true for pool and
 * warm-up builds and false for on-demand ones.
 */
package com.bytedance.webx.precreate.api;

import android.content.Context;
import android.webkit.WebView;

public interface IWebViewFactory {
    WebView createWebView(Context context, boolean isPreCreate);
}
