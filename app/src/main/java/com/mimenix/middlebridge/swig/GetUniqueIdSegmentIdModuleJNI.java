/*
 * Declares the JNI entry points for the segment-ID request and response native objects, plus a
 * constant getter and an accessor for the response's unique_id_mark string. The static initializer
 * loads the middle-bridge library first, and registerCleaner hooks a native free to a Java
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetUniqueIdSegmentIdModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns a derived-type address into the form the base wrapper takes; constructors pass the
     * result to super.
     */
    public static final native long GetUniqueIdSegmentIdReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long GetUniqueIdSegmentIdRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * The response wrapper is passed with its address so it stays reachable, and its cleaner stays
     * idle, until the call returns.
     */
    public static final native String GetUniqueIdSegmentIdRespStruct_unique_id_mark_get(long pointer, GetUniqueIdSegmentIdRespStruct getUniqueIdSegmentIdRespStruct);

    public static final native void GetUniqueIdSegmentIdRespStruct_unique_id_mark_set(long pointer, GetUniqueIdSegmentIdRespStruct getUniqueIdSegmentIdRespStruct, String value);

    public static final native void delete_GetUniqueIdSegmentIdReqStruct(long pointer);

    public static final native void delete_GetUniqueIdSegmentIdRespStruct(long pointer);

    public static final native String kGetUniqueIdSegmentId_get();

    public static final native long new_GetUniqueIdSegmentIdReqStruct();

    public static final native long new_GetUniqueIdSegmentIdRespStruct();

    static {
        // A failed load is ignored here; the first native call then throws UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220631).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetUniqueIdSegmentIdModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220632).a) {
            return;
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable; a runnable that
     * referenced obj would prevent that.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 220630).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
