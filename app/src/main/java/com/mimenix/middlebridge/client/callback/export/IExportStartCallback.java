/*
 * Declares the listener that receives an ExportStartRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.export;

import com.mimenix.middlebridge.swig.ExportStartRespStruct;

public interface IExportStartCallback {
    void onCallback(ExportStartRespStruct callbackRespStruct);
}
