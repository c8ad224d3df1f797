/*
 * Declares the listener that receives a RegisterKeyframeProcessCallbackRespStruct through its
 * single onCallback method.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.RegisterKeyframeProcessCallbackRespStruct;

public interface IRegisterKeyframeProcessCallbackCallback {
    void onCallback(RegisterKeyframeProcessCallbackRespStruct callbackRespStruct);
}
