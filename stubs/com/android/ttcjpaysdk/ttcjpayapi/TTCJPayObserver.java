// Stand-in for the CJPay SDK's TTCJPayObserver (com.android.ttcjpaysdk.ttcjpayapi), which no
// registry serves: told of the cashier's web view, the payment result, cashier events and monitor events.
package com.android.ttcjpaysdk.ttcjpayapi;

import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

public interface TTCJPayObserver {
    void onWebViewInit(WeakReference<WebView> webView);

    void onPayCallback(TTCJPayResult result);

    void onMonitor(String action, int code, JSONObject logExtra);

    default void onEvent(String action, Map<String, String> paramMap) {
    }
}
