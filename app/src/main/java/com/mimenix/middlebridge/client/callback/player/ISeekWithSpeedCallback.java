/*
 * Declares the listener that receives a SeekWithSpeedRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.SeekWithSpeedRespStruct;

public interface ISeekWithSpeedCallback {
    void onCallback(SeekWithSpeedRespStruct callbackRespStruct);
}
