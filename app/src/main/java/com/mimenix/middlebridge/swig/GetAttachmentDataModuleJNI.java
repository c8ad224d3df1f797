/*
 * Declares the JNI entry points for the GetAttachmentData request and response wrappers, and loads
 * the middle-bridge library when the class initializes. Native objects are created with the new_
 * methods and freed with the delete_ methods, and the response's script_video is read and written
 * as an address. registerCleaner ties freeing to garbage collection of the owning wrapper, and the
 * non-native methods defer to patchRedirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAttachmentDataModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214555).a) {
            try {
                // A failed load is swallowed, so the class initializes anyway and the failure
                // appears at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetAttachmentDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214556).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs runnable once after obj becomes phantom-reachable, provided runnable
     * keeps no strong reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214554).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long GetAttachmentDataReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetAttachmentDataRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a bare address for script_video; wrapping it in a Java object is left to the caller.
     */
    public static final native long GetAttachmentDataRespStruct_script_video_get(long cPtr, GetAttachmentDataRespStruct getAttachmentDataRespStruct);

    public static final native void GetAttachmentDataRespStruct_script_video_set(long cPtr, GetAttachmentDataRespStruct getAttachmentDataRespStruct, long valuePtr, AttachmentScriptVideo attachmentScriptVideo);

    public static final native void delete_GetAttachmentDataReqStruct(long cPtr);

    public static final native void delete_GetAttachmentDataRespStruct(long cPtr);

    public static final native String kGetAttachmentData_get();

    public static final native long new_GetAttachmentDataReqStruct();

    public static final native long new_GetAttachmentDataRespStruct();
}
