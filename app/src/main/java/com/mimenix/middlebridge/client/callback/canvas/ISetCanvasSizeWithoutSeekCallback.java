/*
 * Declares the listener that gets a SetCanvasSizeWithoutSeekRespStruct through one onCallback
 * method.
 */
package com.mimenix.middlebridge.client.callback.canvas;

import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekRespStruct;

public interface ISetCanvasSizeWithoutSeekCallback {
    void onCallback(SetCanvasSizeWithoutSeekRespStruct callbackRespStruct);
}
