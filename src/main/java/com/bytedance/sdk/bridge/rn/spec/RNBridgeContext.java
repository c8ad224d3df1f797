/*
 * Bridge context for a React Native call, holding the current activity, the React context and an
 * optional callback that receives each BridgeResult as a JSON string.
 */
package com.bytedance.sdk.bridge.rn.spec;

import android.app.Activity;

import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.model.IBridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNBridgeContext implements IBridgeContext {
    private Activity activity;

    private ReactApplicationContext reactContext;

    private Callback callback;

    public Callback getCallback() {
        return callback;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void sendResult(BridgeResult bridgeResult) {
        // The callback is cleared after its first use, so only the first result is delivered.
        // Later calls, and calls on a context built without a callback, do nothing.
        if (callback != null) {
            callback.invoke(bridgeResult.toJSON().toString());
            callback = null;
        }
    }

    public RNBridgeContext(Activity activity, ReactApplicationContext reactContext) {
        this.activity = activity;
        this.reactContext = reactContext;
    }

    public RNBridgeContext(Activity activity, ReactApplicationContext reactContext, Callback callback) {
        this(activity, reactContext);
        this.callback = callback;
    }
}
