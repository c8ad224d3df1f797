/*
 * Declares the listener that receives a RegisterPlayerStatusRespStruct through onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.RegisterPlayerStatusRespStruct;

public interface IRegisterPlayerStatusCallback {
    void onCallback(RegisterPlayerStatusRespStruct callbackRespStruct);
}
