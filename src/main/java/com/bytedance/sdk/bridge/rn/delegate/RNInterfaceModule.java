/*
 * Exposes two methods to React Native JavaScript under the module name TTBridge, each taking a
 * function name, a JSON string of parameters and a callback. Both parse the string into a request,
 * make sure the bridge registry is initialized, and hand the request to RNBridgeDelegate. In call,
 * the delegate delivers the result through the callback. In callSync, a result comes back at once
 * and the method invokes the callback itself. Results and errors reach JavaScript as JSON strings.
 */
package com.bytedance.sdk.bridge.rn.delegate;

import android.util.Log;

import com.bytedance.sdk.bridge.BridgeRegistry;
import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.monitor.BridgeMonitor;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * React Native的对外接口
 */
@ReactModule(name = "TTBridge")
public class RNInterfaceModule extends ReactContextBaseJavaModule {

    public RNInterfaceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // Must match the name in the ReactModule annotation, because JavaScript looks the module
        // up by this string.
        return "TTBridge";
    }

    @ReactMethod
    public void call(String functionName, String msg, Callback callback) {

        RNBridgeRequest request = new RNBridgeRequest();
        // If msg is not valid JSON, the constructor throws before the name and callback are
        // stored. The catch then answers the callback with a params error and reports monitor code
        // 1, which is distinct from the code 6 used for a missing name.
        try {
            // parse msg to JSON
            request.params = new JSONObject(msg);
            request.functionName = functionName;
            request.callback = callback;
            BridgeRegistry.INSTANCE.ensureInitialized();
            RNBridgeDelegate.dispatchRequest(getCurrentActivity(), getReactApplicationContext(), request, callback);
        } catch (JSONException e) {
            callback.invoke(BridgeResult.Companion.createErrorResult("params error", null).toJSON().toString());
            JSONObject extra = new JSONObject();
            try {
                extra.put("error_msg", "call params error " + Log.getStackTraceString(e));
                extra.put("bridge_name", functionName);
                extra.put("is_sync", 0);
                extra.put("error_code", 1);
                extra.put("event_type", "rnCall");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            BridgeMonitor.INSTANCE.monitorEvent(1, "rnCall", new JSONObject(), extra);
        }
    }

    /**
     * 处理同步调用
     */
    @ReactMethod
    public void callSync(String functionName, String msg, Callback callback) {
        try {
            RNBridgeRequest request = new RNBridgeRequest();
            request.functionName = functionName;
            request.params = new JSONObject(msg);
            BridgeRegistry.INSTANCE.ensureInitialized();
            BridgeResult result = RNBridgeDelegate.handleSyncRequest(getCurrentActivity(), getReactApplicationContext(), request);
            // The sync result still goes back through the callback as a JSON string, because the
            // ReactMethod itself returns void.
            callback.invoke(result.toJSON().toString());
        } catch (JSONException e) {
            callback.invoke(BridgeResult.Companion.createErrorResult("params error", null).toJSON().toString());
            JSONObject extra = new JSONObject();
            try {
                extra.put("error_msg", "call params error " + Log.getStackTraceString(e));
                extra.put("bridge_name", functionName);
                extra.put("is_sync", 1);
                extra.put("error_code", 1);
                extra.put("event_type", "rnCallSync");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            BridgeMonitor.INSTANCE.monitorEvent(1, "rnCallSync", new JSONObject(), extra);
        }
    }
}
