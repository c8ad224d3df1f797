/*
 * Declares the listener that receives a SeekTimeRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.SeekTimeRespStruct;

public interface ISeekTimeCallback {
    void onCallback(SeekTimeRespStruct callbackRespStruct);
}
