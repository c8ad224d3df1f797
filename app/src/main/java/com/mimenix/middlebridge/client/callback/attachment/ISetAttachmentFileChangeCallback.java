package com.mimenix.middlebridge.client.callback.attachment;

import com.mimenix.middlebridge.swig.SetAttachmentFileChangeCallbackRespStruct;

/**
 * Single-method interface, so a lambda or method reference can be passed.
 */
public interface ISetAttachmentFileChangeCallback {
    void onCallback(SetAttachmentFileChangeCallbackRespStruct callbackRespStruct);
}
