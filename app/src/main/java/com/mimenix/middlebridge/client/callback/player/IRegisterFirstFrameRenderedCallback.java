/*
 * Declares the listener that receives a RegisterFirstFrameRenderedRespStruct through its single
 * onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.RegisterFirstFrameRenderedRespStruct;

public interface IRegisterFirstFrameRenderedCallback {
    void onCallback(RegisterFirstFrameRenderedRespStruct callbackRespStruct);
}
