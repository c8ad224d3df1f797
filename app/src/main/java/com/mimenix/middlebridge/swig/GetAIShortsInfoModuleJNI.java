/*
 * Declares the native functions for the GetAIShortsInfo request and response structs:
 * construction, deletion, upcast, accessors for the int draftType and String reportParams fields,
 * and a constant-string getter. The static initializer loads middle-bridge on first use of the
 * class. registerCleaner links a cleanup runnable to an object through sun.misc.Cleaner for the
 * owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAIShortsInfoModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetAIShortsInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetAIShortsInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * draftType crosses as a plain int and reportParams as a Java String; each accessor also
     * receives the owner's raw pointer and wrapper.
     */
    public static final native int GetAIShortsInfoRespStruct_draftType_get(long cPtr, GetAIShortsInfoRespStruct getAIShortsInfoRespStruct);

    public static final native void GetAIShortsInfoRespStruct_draftType_set(long cPtr, GetAIShortsInfoRespStruct getAIShortsInfoRespStruct, int value);

    public static final native String GetAIShortsInfoRespStruct_reportParams_get(long cPtr, GetAIShortsInfoRespStruct getAIShortsInfoRespStruct);

    public static final native void GetAIShortsInfoRespStruct_reportParams_set(long cPtr, GetAIShortsInfoRespStruct getAIShortsInfoRespStruct, String value);

    public static final native void delete_GetAIShortsInfoReqStruct(long cPtr);

    public static final native void delete_GetAIShortsInfoRespStruct(long cPtr);

    public static final native String kGetAIShortsInfo_get();

    public static final native long new_GetAIShortsInfoReqStruct();

    public static final native long new_GetAIShortsInfoRespStruct();

    public GetAIShortsInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The constructor does nothing beyond an empty-bodied redirect check.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213844).a) {
        }
    }

    static {
        // Executes once during class initialization. A load failure is caught and dropped, so it
        // appears instead as an UnsatisfiedLinkError on the first native call.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213843).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213842).a) {
            // Cleaner.create invokes the runnable after obj becomes phantom reachable; a runnable
            // that referenced obj would keep it alive.
            Cleaner.create(obj, runnable);
        }
    }
}
