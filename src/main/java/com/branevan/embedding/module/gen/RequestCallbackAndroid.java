/*
 * Adapts a NativeModuleCallback. On success the ResponseParamAndroid is converted to an object
 * first; on failure the code and message pass through unchanged.
 */
package com.branevan.embedding.module.gen;

import com.branevan.embedding.module.NativeModuleCallback;

public class RequestCallbackAndroid {
    NativeModuleCallback mCallback;
    public RequestCallbackAndroid(NativeModuleCallback callback) {
        mCallback = callback;
    }
    
    public void onSucceeded(ResponseParamAndroid arg) {
        mCallback.onSucceeded(ResponseParamAndroid.toObject(arg));
    }
    
    public void onFailed(int code, String msg) {
        mCallback.onFailed(code, msg);
    }
    
    
}
