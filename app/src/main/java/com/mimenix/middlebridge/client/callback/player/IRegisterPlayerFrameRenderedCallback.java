/*
 * Declares the listener that receives a RegisterPlayerFrameRenderedRespStruct through its single
 * onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.RegisterPlayerFrameRenderedRespStruct;

public interface IRegisterPlayerFrameRenderedCallback {
    void onCallback(RegisterPlayerFrameRenderedRespStruct callbackRespStruct);
}
