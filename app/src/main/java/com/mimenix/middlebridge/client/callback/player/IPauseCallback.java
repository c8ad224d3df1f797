/*
 * Declares the listener that receives a PauseRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.PauseRespStruct;

public interface IPauseCallback {
    void onCallback(PauseRespStruct callbackRespStruct);
}
