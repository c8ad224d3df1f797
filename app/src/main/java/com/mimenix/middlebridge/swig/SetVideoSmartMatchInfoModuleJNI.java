/*
 * Declares the native functions behind one request structure and its response counterpart:
 * allocation, deletion, field getters and setters, pointer upcasts and a string constant, all
 * working on raw native addresses held as long values. The static initializer loads the
 * middle-bridge library so these can be bound. The request wrapper calls these functions and uses
 * registerCleaner to free its native struct after the Java object is collected. Each non-native
 * method first lets the patch dispatcher handle the call; when it does, the normal body is
 * skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoSmartMatchInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request-struct address into the address the base request wrapper expects; the
     * request constructor hands the result to its superclass.
     */
    public static final native long SetVideoSmartMatchInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes the raw address plus the wrapper that owns it; the wrapper
     * argument keeps the Java object reachable while native code reads or writes the field.
     */
    public static final native boolean SetVideoSmartMatchInfoReqStruct_is_hd_get(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct);

    public static final native void SetVideoSmartMatchInfoReqStruct_is_hd_set(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct, boolean isHd);

    public static final native String SetVideoSmartMatchInfoReqStruct_query_get(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct);

    public static final native void SetVideoSmartMatchInfoReqStruct_query_set(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct, String str);

    public static final native String SetVideoSmartMatchInfoReqStruct_seg_id_get(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct);

    public static final native void SetVideoSmartMatchInfoReqStruct_seg_id_set(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct, String str);

    public static final native int SetVideoSmartMatchInfoReqStruct_smart_match_type_get(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct);

    public static final native void SetVideoSmartMatchInfoReqStruct_smart_match_type_set(long cPtr,
            SetVideoSmartMatchInfoReqStruct setVideoSmartMatchInfoReqStruct, int i);

    public static final native long SetVideoSmartMatchInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetVideoSmartMatchInfoReqStruct(long cPtr);

    public static final native void delete_SetVideoSmartMatchInfoRespStruct(long cPtr);

    public static final native String kSetVideoSmartMatchInfo_get();

    public static final native long new_SetVideoSmartMatchInfoReqStruct();

    public static final native long new_SetVideoSmartMatchInfoRespStruct();

    static {
        // A load failure is caught, so class initialization still completes, but the native
        // methods then stay unbound.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259034).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetVideoSmartMatchInfoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259035).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259033).a) {
            // Cleaner runs the runnable once obj becomes phantom-reachable, so the runnable must
            // not reference obj or obj could never be collected.
            Cleaner.create(obj, runnable);
        }
    }
}
