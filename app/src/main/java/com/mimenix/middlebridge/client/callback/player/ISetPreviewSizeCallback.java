/*
 * Declares the listener that receives a SetPreviewSizeRespStruct through onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.SetPreviewSizeRespStruct;

public interface ISetPreviewSizeCallback {
    void onCallback(SetPreviewSizeRespStruct callbackRespStruct);
}
