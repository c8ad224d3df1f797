/*
 * Declares the native functions behind the cut-cover-segment request and response structs:
 * allocation, deletion, the SWIGSmartPtrUpcast conversions, access to the request's params, and a
 * string read through kCutCoverSegment_get. registerCleaner attaches a runnable to an object
 * through sun.misc.Cleaner, and the static initialiser loads middle-bridge once per class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutCoverSegmentModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The runnable runs once obj becomes phantom reachable, so it must not hold obj itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 206030).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public CutCoverSegmentModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 206032).a) {
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 206031).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed load is ignored here.
            }
        }
    }

    public static final native long CutCoverSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CutCoverSegmentReqStruct_params_get(long cPtr, CutCoverSegmentReqStruct self);

    /**
     * params is passed both as its native pointer and as the Java object, which keeps it reachable
     * during the call.
     */
    public static final native void CutCoverSegmentReqStruct_params_set(long cPtr, CutCoverSegmentReqStruct self, long paramsPtr, SegmentCutCopyParam params);

    public static final native long CutCoverSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CutCoverSegmentReqStruct(long cPtr);

    public static final native void delete_CutCoverSegmentRespStruct(long cPtr);

    public static final native String kCutCoverSegment_get();

    public static final native long new_CutCoverSegmentReqStruct();

    public static final native long new_CutCoverSegmentRespStruct();
}
