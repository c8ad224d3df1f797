/*
 * Declares the listener that receives a PlayRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.PlayRespStruct;

public interface IPlayCallback {
    void onCallback(PlayRespStruct callbackRespStruct);
}
