/*
 * Declares the listener that receives a FlushSeekCmdRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.FlushSeekCmdRespStruct;

public interface IFlushSeekCmdCallback {
    void onCallback(FlushSeekCmdRespStruct callbackRespStruct);
}
