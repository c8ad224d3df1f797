/*
 * Declares the native entry points for the multi-camera audio info request and response structs,
 * loaded from the middle-bridge library during class initialisation.
 * UpdateMultiCameraAudioInfoReqStruct drives them in this order: new_ allocates a struct, the
 * get/set pairs read and write segment_id, camera_id and bOn through a raw pointer,
 * SWIGSmartPtrUpcast yields the pointer handed to the DraftReqStruct base, and delete_ frees it.
 * registerCleaner ties a cleanup runnable to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMultiCameraAudioInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each accessor takes the raw native pointer together with the Java wrapper that owns it.
     */
    public static final native boolean UpdateMultiCameraAudioInfoReqStruct_bOn_get(long j, UpdateMultiCameraAudioInfoReqStruct updateMultiCameraAudioInfoReqStruct);

    public static final native void UpdateMultiCameraAudioInfoReqStruct_bOn_set(long j, UpdateMultiCameraAudioInfoReqStruct updateMultiCameraAudioInfoReqStruct, boolean z);

    public static final native String UpdateMultiCameraAudioInfoReqStruct_camera_id_get(long j, UpdateMultiCameraAudioInfoReqStruct updateMultiCameraAudioInfoReqStruct);

    public static final native void UpdateMultiCameraAudioInfoReqStruct_camera_id_set(long j, UpdateMultiCameraAudioInfoReqStruct updateMultiCameraAudioInfoReqStruct, String str);

    /**
     * Converts a request pointer into the base-struct pointer that the wrapper's constructor
     * passes to DraftReqStruct.
     */
    public static final native long UpdateMultiCameraAudioInfoReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String UpdateMultiCameraAudioInfoReqStruct_segment_id_get(long j, UpdateMultiCameraAudioInfoReqStruct updateMultiCameraAudioInfoReqStruct);

    public static final native void UpdateMultiCameraAudioInfoReqStruct_segment_id_set(long j, UpdateMultiCameraAudioInfoReqStruct updateMultiCameraAudioInfoReqStruct, String str);

    public static final native long UpdateMultiCameraAudioInfoRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_UpdateMultiCameraAudioInfoReqStruct(long j);

    public static final native void delete_UpdateMultiCameraAudioInfoRespStruct(long j);

    public static final native String kUpdateMultiCameraAudioInfo_get();

    public static final native long new_UpdateMultiCameraAudioInfoReqStruct();

    public static final native long new_UpdateMultiCameraAudioInfoRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271125).a) {
            try {
                // A load failure is swallowed, so class initialisation still succeeds; any native
                // method here then throws UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 271124).a) {
            // Cleaner runs the runnable once obj becomes phantom reachable. If the runnable refers
            // to obj, that point is never reached.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMultiCameraAudioInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271126);
        }
    }
}
