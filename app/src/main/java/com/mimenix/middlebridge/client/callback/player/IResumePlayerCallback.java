/*
 * Declares the listener that receives a ResumePlayerRespStruct via onCallback.
 */
package com.mimenix.middlebridge.client.callback.player;

import com.mimenix.middlebridge.swig.ResumePlayerRespStruct;

public interface IResumePlayerCallback {
    void onCallback(ResumePlayerRespStruct callbackRespStruct);
}
