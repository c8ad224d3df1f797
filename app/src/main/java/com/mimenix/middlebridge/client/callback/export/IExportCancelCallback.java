/*
 * Declares the listener that receives an ExportCancelRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.export;

import com.mimenix.middlebridge.swig.ExportCancelRespStruct;

public interface IExportCancelCallback {
    void onCallback(ExportCancelRespStruct callbackRespStruct);
}
