/*
 * Declares the native entry points used to create, free and upcast the native request and response
 * structs of the set-my-attachment-updated-callback module, and to read or write the response's
 * attachment. It loads the "middle-bridge" library when the class initializes. Wrapper classes tie
 * native cleanup to their own lifetime through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMyAttachmentUpdatedCallbackModuleJNI {
    /**
     * When set, a method first offers its call to PatchProxy and skips its own body if the
     * result's a flag is true.
     */
    public static ChangeQuickRedirect patchRedirect;

    static {
        // A load failure is caught, so class initialization still completes.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 256200).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long SetMyAttachmentUpdatedCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetMyAttachmentUpdatedCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetMyAttachmentUpdatedCallbackRespStruct_attachment_get(long cPtr, SetMyAttachmentUpdatedCallbackRespStruct setMyAttachmentUpdatedCallbackRespStruct);

    public static final native void SetMyAttachmentUpdatedCallbackRespStruct_attachment_set(long cPtr, SetMyAttachmentUpdatedCallbackRespStruct setMyAttachmentUpdatedCallbackRespStruct, long attachmentPtr, AttachmentAimoment attachmentAimoment);

    public static final native void delete_SetMyAttachmentUpdatedCallbackReqStruct(long cPtr);

    public static final native void delete_SetMyAttachmentUpdatedCallbackRespStruct(long cPtr);

    public static final native String kSetMyAttachmentUpdatedCallback_get();

    public static final native long new_SetMyAttachmentUpdatedCallbackReqStruct();

    public static final native long new_SetMyAttachmentUpdatedCallbackRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 256199).a) {
            return;
        }
        // The JDK Cleaner runs the runnable once, after obj becomes phantom reachable; a runnable
        // that held obj would keep obj from ever being collected.
        Cleaner.create(obj, runnable);
    }

    public SetMyAttachmentUpdatedCallbackModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256201).a) {
        }
    }
}
