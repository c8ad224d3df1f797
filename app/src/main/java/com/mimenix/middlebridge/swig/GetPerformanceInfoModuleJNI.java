/*
 * Declares the native entry points used by the performance-info request and response wrappers.
 * These include allocation and freeing by raw address, a boolean needReset field on the request, a
 * string result on the response, upcasts to base-class addresses, and a native string constant.
 * The library is loaded in the static initializer before any native call. registerCleaner lets a
 * wrapper tie its native free to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPerformanceInfoModuleJNI {
    // Set by the hotfix framework when a patch redirects calls of this class
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The raw address and its Java wrapper are passed together, so the wrapper stays reachable
     * during the native access.
     */
    public static final native boolean GetPerformanceInfoReqStruct_needReset_get(long j, GetPerformanceInfoReqStruct getPerformanceInfoReqStruct);

    public static final native void GetPerformanceInfoReqStruct_needReset_set(long j, GetPerformanceInfoReqStruct getPerformanceInfoReqStruct, boolean z);

    public static final native long GetPerformanceInfoReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * The result comes back as a Java String, so no native address has to be wrapped for it,
     * unlike pointer-typed fields.
     */
    public static final native String GetPerformanceInfoRespStruct_result_get(long j, GetPerformanceInfoRespStruct getPerformanceInfoRespStruct);

    public static final native void GetPerformanceInfoRespStruct_result_set(long j, GetPerformanceInfoRespStruct getPerformanceInfoRespStruct, String str);

    public static final native long GetPerformanceInfoRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_GetPerformanceInfoReqStruct(long j);

    public static final native void delete_GetPerformanceInfoRespStruct(long j);

    public static final native long new_GetPerformanceInfoReqStruct();

    public static final native long new_GetPerformanceInfoRespStruct();

    public static final native String kGetPerformanceInfo_get();

    static {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoModuleJNI.changeQuickRedirect;
        // The library loads only when no redirect handles the call. If loading fails, the error is
        // caught and class initialization still finishes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 218235).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetPerformanceInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218236).a) {
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GetPerformanceInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 218234).a) {
            return;
        }
        // The Runnable runs once, after the object becomes phantom reachable; it must not hold
        // that object, or it never runs.
        Cleaner.create(object, runnable);
    }
}
