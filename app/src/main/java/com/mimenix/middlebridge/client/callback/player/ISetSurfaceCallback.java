/*
 * Declares the listener that receives a SetSurfaceRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.SetSurfaceRespStruct;

public interface ISetSurfaceCallback {
    void onCallback(SetSurfaceRespStruct callbackRespStruct);
}
