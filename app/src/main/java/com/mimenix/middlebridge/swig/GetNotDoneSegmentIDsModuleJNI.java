/*
 * Declares the native entry points for the not-done-segment-IDs request and response structs and
 * loads the shared middle-bridge library before any of them can be called. The struct wrappers
 * allocate with new_, free with delete_, and register native release through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetNotDoneSegmentIDsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The segment_ids vector crosses as a raw native pointer; the setter takes the vector's
     * pointer and its Java wrapper alongside the struct's.
     */
    public static final native long GetNotDoneSegmentIDsRespStruct_segment_ids_get(long cPtr, GetNotDoneSegmentIDsRespStruct getNotDoneSegmentIDsRespStruct);

    public static final native void GetNotDoneSegmentIDsRespStruct_segment_ids_set(long cPtr, GetNotDoneSegmentIDsRespStruct getNotDoneSegmentIDsRespStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native long GetNotDoneSegmentIDsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetNotDoneSegmentIDsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kGetNotDoneSegmentIDs_get();

    public static final native void delete_GetNotDoneSegmentIDsReqStruct(long cPtr);

    public static final native void delete_GetNotDoneSegmentIDsRespStruct(long cPtr);

    public static final native long new_GetNotDoneSegmentIDsReqStruct();

    public static final native long new_GetNotDoneSegmentIDsRespStruct();

    static {
        // A hotfix patch may take over the library loading.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218079).a) {
            try {
                // The catch swallows a load failure, so class initialization does not fail here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetNotDoneSegmentIDsModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218080).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 218078).a) {
            // The runnable must not reference obj, or obj stays reachable and the cleanup never
            // runs.
            Cleaner.create(obj, runnable);
        }
    }
}
