/*
 * Declares the listener that receives a PreviewInTimeRangeRespStruct through onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.PreviewInTimeRangeRespStruct;

public interface IPreviewInTimeRangeCallback {
    void onCallback(PreviewInTimeRangeRespStruct callbackRespStruct);
}
