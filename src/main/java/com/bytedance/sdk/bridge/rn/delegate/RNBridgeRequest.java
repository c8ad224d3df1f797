/*
 * Plain holder for one bridge call: function name, JSON parameters and callback.
 */
package com.bytedance.sdk.bridge.rn.delegate;

import com.facebook.react.bridge.Callback;

import org.json.JSONObject;

public class RNBridgeRequest {

    public String functionName;

    public JSONObject params;

    public Callback callback;
}
