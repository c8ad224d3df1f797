/*
 * Declares the listener that receives a StopRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.StopRespStruct;

public interface IStopCallback {
    void onCallback(StopRespStruct callbackRespStruct);
}
