/*
 * Declares the native functions behind the GetAICreateAttachmentData request and response structs:
 * allocation, deletion, upcast, get and set of the ai_create field, and a constant-string getter.
 * Loading the middle-bridge library happens in the static initializer, so it precedes any native
 * call through this class. registerCleaner attaches a cleanup runnable to an object via
 * sun.misc.Cleaner, and the response wrapper uses it for memory it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAICreateAttachmentDataModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetAICreateAttachmentDataReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetAICreateAttachmentDataRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns a native address for ai_create; the setter takes the owner's pointer and
     * wrapper plus the value's pointer and its AttachmentAiCreate wrapper.
     */
    public static final native long GetAICreateAttachmentDataRespStruct_ai_create_get(long cPtr, GetAICreateAttachmentDataRespStruct getAICreateAttachmentDataRespStruct);

    public static final native void GetAICreateAttachmentDataRespStruct_ai_create_set(long cPtr, GetAICreateAttachmentDataRespStruct getAICreateAttachmentDataRespStruct, long valueCPtr, AttachmentAiCreate attachmentAiCreate);

    public static final native void delete_GetAICreateAttachmentDataReqStruct(long cPtr);

    public static final native void delete_GetAICreateAttachmentDataRespStruct(long cPtr);

    public static final native String kGetAICreateAttachmentData_get();

    public static final native long new_GetAICreateAttachmentDataReqStruct();

    public static final native long new_GetAICreateAttachmentDataRespStruct();

    public GetAICreateAttachmentDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Only the redirect check runs, and its body is empty.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213819).a) {
        }
    }

    static {
        // Runs once, at class initialization. If the library cannot be loaded the error is
        // ignored, and any native method here then throws UnsatisfiedLinkError when called.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213818).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213817).a) {
            // The runnable runs once obj is phantom reachable, so it must hold no reference to
            // obj.
            Cleaner.create(obj, runnable);
        }
    }
}
