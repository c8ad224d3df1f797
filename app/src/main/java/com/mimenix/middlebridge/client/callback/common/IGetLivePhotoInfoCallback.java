/*
 * Declares the listener that receives a GetLivePhotoInfoRespStruct through onCallback.
 */
package com.mimenix.middlebridge.client.callback.common;

import com.mimenix.middlebridge.swig.GetLivePhotoInfoRespStruct;

public interface IGetLivePhotoInfoCallback {
    void onCallback(GetLivePhotoInfoRespStruct callbackRespStruct);
}
