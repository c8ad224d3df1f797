/*
 * Declares the native entry points for a request struct and a response struct used to update
 * material info, plus a native getter for kUpdateMaterialInfo, and loads the native library when
 * the class is initialized. The request struct exposes seg_id and path strings, int fields w, h
 * and type, a long duration and three boolean flags. Each of these has a get/set pair that takes
 * the raw pointer and its Java wrapper. The response struct has only creation, upcast and deletion
 * entry points. createCleaner lets a wrapper hand over a Runnable that frees its native struct
 * once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMaterialInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateMaterialInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 270961);
        }
    }

    /**
     * Each call goes to native code; nothing is cached on the Java side.
     */
    public static final native String kUpdateMaterialInfo_get();

    /**
     * Returns a raw native address; each new_ call should be paired with exactly one matching
     * delete_ call, as the wrappers' cleanup runnables do.
     */
    public static final native long new_UpdateMaterialInfoReqStruct();

    public static final native long UpdateMaterialInfoReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_UpdateMaterialInfoReqStruct(long ptr);

    public static final native void UpdateMaterialInfoReqStruct_seg_id_set(long ptr, UpdateMaterialInfoReqStruct struct, String value);

    public static final native String UpdateMaterialInfoReqStruct_seg_id_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native void UpdateMaterialInfoReqStruct_path_set(long ptr, UpdateMaterialInfoReqStruct struct, String value);

    public static final native String UpdateMaterialInfoReqStruct_path_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native void UpdateMaterialInfoReqStruct_w_set(long ptr, UpdateMaterialInfoReqStruct struct, int value);

    public static final native int UpdateMaterialInfoReqStruct_w_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native void UpdateMaterialInfoReqStruct_h_set(long ptr, UpdateMaterialInfoReqStruct struct, int value);

    public static final native int UpdateMaterialInfoReqStruct_h_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native void UpdateMaterialInfoReqStruct_duration_set(long ptr, UpdateMaterialInfoReqStruct struct, long value);

    public static final native long UpdateMaterialInfoReqStruct_duration_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native void UpdateMaterialInfoReqStruct_type_set(long ptr, UpdateMaterialInfoReqStruct struct, int value);

    public static final native int UpdateMaterialInfoReqStruct_type_get(long ptr, UpdateMaterialInfoReqStruct struct);

    /**
     * The three boolean fields are independent native members, each with its own get/set pair;
     * setting one does not change the others from the Java side.
     */
    public static final native void UpdateMaterialInfoReqStruct_need_clear_video_effects_set(long ptr, UpdateMaterialInfoReqStruct struct, boolean value);

    public static final native boolean UpdateMaterialInfoReqStruct_need_clear_video_effects_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native void UpdateMaterialInfoReqStruct_update_has_audio_set(long ptr, UpdateMaterialInfoReqStruct struct, boolean value);

    public static final native boolean UpdateMaterialInfoReqStruct_update_has_audio_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native void UpdateMaterialInfoReqStruct_has_audio_set(long ptr, UpdateMaterialInfoReqStruct struct, boolean value);

    public static final native boolean UpdateMaterialInfoReqStruct_has_audio_get(long ptr, UpdateMaterialInfoReqStruct struct);

    public static final native long new_UpdateMaterialInfoRespStruct();

    /**
     * Like the request struct, the response struct's upcast result is a separate pointer meant for
     * the superclass wrapper.
     */
    public static final native long UpdateMaterialInfoRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_UpdateMaterialInfoRespStruct(long ptr);

    static {
        // This loads the same library name as the flower module. System.loadLibrary does nothing
        // when a library is already loaded, so whichever module initializes first performs the
        // load.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270960).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }

    }

    public static void createCleaner(Object referent, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 270959).a) {
            // Cleaner.create keeps cleanup strongly reachable until it runs. It runs at most once,
            // after referent becomes phantom-reachable, so cleanup must hold no reference to
            // referent or it will never run.
            Cleaner.create(referent, cleanup);
        }
    }
}
