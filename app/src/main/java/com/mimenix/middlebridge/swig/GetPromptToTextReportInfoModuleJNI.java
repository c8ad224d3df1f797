/*
 * Static JNI entry points into the middle-bridge native library for the prompt-to-text report info
 * request and response structs. They cover allocation, deletion, smart-pointer upcast and access
 * to the response's info field. registerCleaner ties native freeing to Java reachability for
 * GetPromptToTextReportInfoRespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPromptToTextReportInfoModuleJNI {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218528).a) {
            try {
                // A load failure is caught and ignored, so the class still initializes, but each
                // native method below would then throw UnsatisfiedLinkError when called. Repeat
                // loads of the same library by one class loader are ignored.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetPromptToTextReportInfoModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218529).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 218527).a) {
            return;
        }
        // The Cleaner runs the runnable once, after obj becomes phantom reachable. The runnable
        // must not reference obj.
        Cleaner.create(obj, runnable);
    }

    public static final native String kGetPromptToTextReportInfo_get();

    /**
     * Returns a raw native pointer, not a Java object. Passing the wrapper as well keeps it
     * reachable during the call, so its Cleaner cannot free the pointer mid-call.
     */
    public static final native long GetPromptToTextReportInfoRespStruct_info_get(long nativePtr, GetPromptToTextReportInfoRespStruct getPromptToTextReportInfoRespStruct);

    public static final native void GetPromptToTextReportInfoRespStruct_info_set(long nativePtr, GetPromptToTextReportInfoRespStruct getPromptToTextReportInfoRespStruct, long infoPtr, AttachmentPromptToTextReportInfo info);

    public static final native long GetPromptToTextReportInfoReqStruct_SWIGSmartPtrUpcast(long nativePtr);

    /**
     * GetPromptToTextReportInfoRespStruct's constructor passes this result to RespStruct.
     */
    public static final native long GetPromptToTextReportInfoRespStruct_SWIGSmartPtrUpcast(long nativePtr);

    public static final native void delete_GetPromptToTextReportInfoReqStruct(long nativePtr);

    public static final native void delete_GetPromptToTextReportInfoRespStruct(long nativePtr);

    public static final native long new_GetPromptToTextReportInfoReqStruct();

    /**
     * Pairs with delete_GetPromptToTextReportInfoRespStruct: the no-argument constructor takes
     * this pointer as owned, and deleteNative releases it.
     */
    public static final native long new_GetPromptToTextReportInfoRespStruct();
}
