/*
 * Routes a parsed React Native bridge request to the registry, either synchronously with a
 * returned result or asynchronously through a callback. Both paths first require a non-empty
 * function name. Without one, they report a monitor event with error code 6 and produce an error
 * result instead of calling the registry.
 */
package com.bytedance.sdk.bridge.rn.delegate;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.bridge.Logger;
import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.monitor.BridgeMonitor;
import com.bytedance.sdk.bridge.rn.RNBridgeRegistry;
import com.bytedance.sdk.bridge.rn.spec.RNBridgeContext;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;

import org.json.JSONException;
import org.json.JSONObject;

public class RNBridgeDelegate {

    private static final String TAG = "RNBridgeDelegate";

    /**
     * Returns the registry's result directly. The context is built without a callback, so any
     * result a handler sends through it is dropped.
     */
    public static BridgeResult handleSyncRequest(Activity activity, ReactApplicationContext reactApplicationContext, RNBridgeRequest request) {
        // A null request, or a null or empty function name such as callSync invoked with
        // functionName "", falls through to the error path below.
        if (request != null && !TextUtils.isEmpty(request.functionName)) {
            RNBridgeContext context = new RNBridgeContext(activity, reactApplicationContext);
            return RNBridgeRegistry.callBridgeMethodSync(request.functionName, request.params, context);
        }
        JSONObject extra = new JSONObject();
        try {
            extra.put("error_msg", "rn callSync onRNBridgeRequestSync error");
            extra.put("is_sync", 1);
            extra.put("error_code", 6);
            extra.put("event_type", "rnCallSync");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The monitor gets the error code and event type both as arguments and inside extra, with
        // an empty JSON object in the other slot.
        BridgeMonitor.INSTANCE.monitorEvent(6, "rnCallSync", new JSONObject(), extra);
        return BridgeResult.Companion.createErrorResult("param functionName is null.", null);
    }

    /**
     * Asynchronous counterpart: the result comes later through the callback held in the context.
     * For an invalid request the monitor event is sent and an error result is returned through the
     * callback.
     */
    public static void dispatchRequest(Activity activity, ReactApplicationContext reactApplicationContext, RNBridgeRequest request, Callback callback) {
        if (request != null && !TextUtils.isEmpty(request.functionName)) {
            Logger.INSTANCE.logInfo(TAG, "onRNBridgeRequest - " + request.functionName);
            RNBridgeContext context = new RNBridgeContext(activity, reactApplicationContext, callback);
            RNBridgeRegistry.callBridgeMethod(request.functionName, request.params, context);
        } else {
            JSONObject extra = new JSONObject();
            try {
                extra.put("error_msg", "rn call onRNBridgeRequest error");
                extra.put("is_sync", 0);
                extra.put("error_code", 6);
                extra.put("event_type", "rnCall");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BridgeMonitor.INSTANCE.monitorEvent(6, "rnCall", new JSONObject(), extra);
            // A throwaway context is built only to deliver the error, so the caller's callback
            // still receives one error result instead of never being invoked.
            new RNBridgeContext(activity, reactApplicationContext, callback)
                    .sendResult(BridgeResult.Companion.createErrorResult("param functionName is null.", null));
        }
    }
}
