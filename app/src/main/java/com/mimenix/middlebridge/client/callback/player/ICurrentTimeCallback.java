/*
 * Declares the listener that receives a CurrentTimeRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.CurrentTimeRespStruct;

public interface ICurrentTimeCallback {
    void onCallback(CurrentTimeRespStruct callbackRespStruct);
}
