/*
 * Declares the listener that receives a SplitLivePhotoRespStruct through onCallback.
 */
package com.mimenix.middlebridge.client.callback.common;

import com.mimenix.middlebridge.swig.SplitLivePhotoRespStruct;

public interface ISplitLivePhotoCallback {
    void onCallback(SplitLivePhotoRespStruct callbackRespStruct);
}
