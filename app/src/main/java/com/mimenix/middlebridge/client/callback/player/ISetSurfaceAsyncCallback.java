/*
 * Declares the listener that receives a SetSurfaceAsyncRespStruct through onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.SetSurfaceAsyncRespStruct;

public interface ISetSurfaceAsyncCallback {
    void onCallback(SetSurfaceAsyncRespStruct callbackRespStruct);
}
