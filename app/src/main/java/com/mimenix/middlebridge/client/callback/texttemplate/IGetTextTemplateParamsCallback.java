/*
 * Declares the listener that receives a GetTextTemplateParamsRespStruct through its single
 * onCallback.
 */
package com.mimenix.middlebridge.client.callback.texttemplate;

import com.mimenix.middlebridge.swig.GetTextTemplateParamsRespStruct;

public interface IGetTextTemplateParamsCallback {
    void onCallback(GetTextTemplateParamsRespStruct callbackRespStruct);
}
