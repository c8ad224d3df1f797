/*
 * Declares the listener that receives a RemovePreviewWatermarkRespStruct through its single
 * onCallback.
 */
package com.mimenix.middlebridge.client.callback.template;

import com.mimenix.middlebridge.swig.RemovePreviewWatermarkRespStruct;

public interface IRemovePreviewWatermarkCallback {
    void onCallback(RemovePreviewWatermarkRespStruct callbackRespStruct);
}
