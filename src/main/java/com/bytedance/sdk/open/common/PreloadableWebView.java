/*
 * Wraps a WebView so an authorization page can be loaded ahead of time and handed to a screen
 * later. Construction applies the settings and installs an internal client. That client tells a
 * PageLoadListener once, when the first page finishes, and forwards page events to an optional
 * delegate. Every single-argument loadUrl call goes through the overload that takes headers, so
 * the environment headers go with each such request.
 */
package com.bytedance.sdk.open.common;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.example.webviewclient_hook_library.WebViewClientUtils;

import java.util.HashMap;
import java.util.Map;

public class PreloadableWebView extends WebView {

    /**
     * Set on the first finished page and never reset, so the listener fires only once for each
     * view.
     */
    private boolean pageLoaded = false;

    private WebViewClient delegateClient = null;

    private PageLoadListener listener = null;

    public PreloadableWebView(Context context) {
        // MutableContextWrapper lets the base context be swapped later, so a view built with one
        // context can be shown under another.
        super(new MutableContextWrapper(context));
        initSettings();
        initClient();
    }

    private void initSettings() {
        // 设置 webview 的大小
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);

        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);

        // 消除js中危险接口
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {// 4.4之前，删除js中存在风险的接口
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");// 危险接口
            removeJavascriptInterface("accessibilityTraversal");// 危险接口
        }
    }

    private void initClient() {

        // Page events reach the delegate only if one is set. Because setDelegateClient can be
        // called after loading has started, earlier events go only to this client.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Loss of the render process goes to WebViewClientUtils, not to the delegate, and
                // its result becomes the return value.
                return WebViewClientUtils.insertActionInMethod(view, detail);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (delegateClient != null) {
                    delegateClient.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The pageLoaded guard stops later pages or redirects from notifying the listener
                // again. The delegate still sees every finish.
                if (!pageLoaded) {
                    LogUtils.d("PreloadableWebView", "webview load page finished");
                    pageLoaded = true;

                    if (listener != null) {
                        listener.onPageLoaded();
                    }
                }

                if (delegateClient != null) {
                    delegateClient.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (delegateClient != null) {
                    delegateClient.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (delegateClient != null) {
                    delegateClient.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (delegateClient != null) {
                    return delegateClient.shouldOverrideUrlLoading(view, url);
                }
                // With no delegate, returning true keeps the WebView from following the link, so
                // navigation stays blocked until a delegate is set.
                return true;
            }
        };

        setWebViewClient(WebViewClientUtils.getRealWebViewClient(webViewClient));
    }

    private Map<String, String> getHeaders() {
        // 拼接 header
        Map<String, String> header = new HashMap<>();
        // The boe check runs first, so when both flags are on only the boe headers are sent. A
        // flag whose prod value is null adds nothing, which leaves the map empty.
        if (DouYinSdkContext.inst().isBoe() && DouYinSdkContext.inst().getBoeProd() != null) {
            header.put("x-use_boe", "1");
            header.put("x-tt-env", DouYinSdkContext.inst().getBoeProd());
        } else if (DouYinSdkContext.inst().isPpe() && DouYinSdkContext.inst().getPpeProd() != null) {
            header.put("x-use_ppe", "1");
            header.put("x-tt-env", DouYinSdkContext.inst().getPpeProd());
        }

        return header;
    }

    public void setDelegateClient(WebViewClient client) {
        delegateClient = client;
    }

    public boolean isPageLoaded() {
        return pageLoaded;
    }

    @Override
    public void loadUrl(String url) {
        // Calls the two-argument WebView overload, which this class does not override, so this
        // call does not recurse.
        loadUrl(url, getHeaders());
    }

    public void setListener(PageLoadListener listener) {
        this.listener = listener;
    }

    public interface PageLoadListener {
        void onPageLoaded();
    }
}
