/*
 * Declares the listener that receives an AddPreviewWatermarkRespStruct through onCallback.
 */
package com.mimenix.middlebridge.client.callback.template;

import com.mimenix.middlebridge.swig.AddPreviewWatermarkRespStruct;

public interface IAddPreviewWatermarkCallback {
    void onCallback(AddPreviewWatermarkRespStruct callbackRespStruct);
}
