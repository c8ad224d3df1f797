/*
 * Declares the listener that receives a RegisterPlayProgressCallbackRespStruct through its single
 * onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.RegisterPlayProgressCallbackRespStruct;

public interface IRegisterPlayProgressCallbackCallback {
    void onCallback(RegisterPlayProgressCallbackRespStruct callbackRespStruct);
}
