/*
 * Declares the listener that receives an UpdatePreviewWatermarkRespStruct through its single
 * onCallback.
 */
package com.mimenix.middlebridge.client.callback.template;

import com.mimenix.middlebridge.swig.UpdatePreviewWatermarkRespStruct;

public interface IUpdatePreviewWatermarkCallback {
    void onCallback(UpdatePreviewWatermarkRespStruct callbackRespStruct);
}
