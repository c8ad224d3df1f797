/*
 * Keeps at most one preloaded authorization WebView and hands it out when a later request matches
 * the one used to preload it. preload builds the page URL and a signature from the request. Only
 * when the page finishes does it store the view and the signature and start a one-minute expiry.
 * takeWebView recomputes the signature and returns the cached view on a match, then clears the
 * stored signature.
 */
package com.bytedance.sdk.open.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.sdk.open.aweme.authorize.AuthUrlBuilder;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.bytedance.sdk.open.aweme.utils.ThreadUtils;

public final class WebViewCacheHolder {
    private static final String TAG = "WebViewCacheHolder";
    private static final String DELAYS_KEY = "WebViewCacheHolder";

    /**
     * Volatile, so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile WebViewCacheHolder instance = null;

    // 缓存
    private WebView cachedWebView = null;
    private String cachedSign = null;

    private Handler mainHandler;

    private WebViewCacheHolder() {
        mainHandler = ThreadUtils.getMainHandler();
    }

    public static WebViewCacheHolder getInstance() {
        if (instance == null) {
            synchronized (WebViewCacheHolder.class) {
                if (instance == null) {
                    instance = new WebViewCacheHolder();
                }
            }
        }

        return instance;
    }

    /**
     * 通过 bundle 拼 string，跳过包含 time 的字段
     */
    private String buildSignature(Authorization.Request request) {
        Bundle bundle = new Bundle();
        request.toBundle(bundle);

        // Joins each key directly to its value, so a key scope with the value a,b adds scopea,b.
        // Keys that contain time are skipped, so requests that differ only in a timestamp still
        // match.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.contains("time")) continue;
            sb.append(key).append(bundle.get(key));
        }
        return sb.toString();
    }

    private void clearCache() {
        // The view is destroyed only while a signature is stored. After takeWebView clears the
        // signature, the view it handed out is left alone and only the reference is dropped.
        if (cachedWebView != null && cachedSign != null) {
            cachedWebView.destroy();
        }
        cachedSign = null;
        cachedWebView = null;
        LogUtils.i(TAG, "cache cleared");
    }

    private String buildAuthUrl(Context context, Authorization.Request request) {
        // The boe flag switches the scheme and the host together. Otherwise https is used.
        String scheme = DouYinSdkContext.inst().isBoe() ? "http" : "https";
        String host = DouYinSdkContext.inst().isBoe() ? "open-boe.douyin.com" : "open.douyin.com";
        String path = "/platform/oauth/connect/";
        return AuthUrlBuilder.buildUrl(context, request, scheme, host, path);
    }

    /**
     * 预加载 webview
     *
     * @param context 上下文
     * @param request 请求参数
     */
    public void preload(final Context context, final Authorization.Request request) {
        // 清除现有缓存
        clearCache();

        final PreloadableWebView webView = new PreloadableWebView(context);
        final String authUrl = buildAuthUrl(context, request);
        final String sign = buildSignature(request);

        webView.setListener(new PreloadableWebView.PageLoadListener() {
            @Override
            public void onPageLoaded() {
                LogUtils.i(TAG, "cache set:" + authUrl + "\nsign:" + sign);
                cachedWebView = webView;
                cachedSign = sign;

                // Removing the messages tagged DELAYS_KEY first leaves only one pending expiry
                // timer. The message stores that key in obj so this removal can find it.
                mainHandler.removeCallbacksAndMessages(DELAYS_KEY);
                Message message = Message.obtain(mainHandler, new Runnable() {
                    @Override
                    public void run() {
                        clearCache();
                    }
                });
                message.obj = DELAYS_KEY;
                // 60 * 1000 ms is 60 seconds, after which the cache is cleared.
                mainHandler.sendMessageDelayed(message, 60 * 1000);
            }
        });

        webView.loadUrl(authUrl);
    }

    /**
     * 获取 webview
     */
    public WebView takeWebView(Context context, Authorization.Request request) {
        String sign = buildSignature(request);
        // TextUtils.equals treats two nulls as equal, but a built signature is never null, so an
        // empty cache never matches.
        boolean matches = TextUtils.equals(sign, cachedSign);
        
        WebView view = null;
        if (matches) {
            LogUtils.i(TAG, "cache webview:" + (cachedWebView != null));
            view = cachedWebView;
            // Clearing the signature makes the view single use. A second take with the same
            // request then compares against null and returns null.
            cachedSign = null;
        } else {
            LogUtils.i(TAG, "cache escaped:\n" + sign + "\n" + cachedSign);
        }
        return view;
    }
}
