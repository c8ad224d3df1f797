/*
 * Declares the listener that receives a RegisterRefreshFinishedCallbackRespStruct through its
 * single onCallback method.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.RegisterRefreshFinishedCallbackRespStruct;

public interface IRegisterRefreshFinishedCallbackCallback {
    void onCallback(RegisterRefreshFinishedCallbackRespStruct callbackRespStruct);
}
