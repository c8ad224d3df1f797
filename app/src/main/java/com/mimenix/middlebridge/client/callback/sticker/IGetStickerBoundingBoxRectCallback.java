/*
 * Declares the listener that receives a GetStickerBoundingBoxRectRespStruct through its single
 * onCallback.
 */
package com.mimenix.middlebridge.client.callback.sticker;

import com.mimenix.middlebridge.swig.GetStickerBoundingBoxRectRespStruct;

public interface IGetStickerBoundingBoxRectCallback {
    void onCallback(GetStickerBoundingBoxRectRespStruct callbackRespStruct);
}
