package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDigitalHumanModelDressingModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each accessor takes the raw native pointer together with the Java wrapper that holds it. The
     * wrapper argument stays referenced for the length of the native call, so its cleaner cannot
     * free the memory while the call is running.
     */
    public static final native int UpdateDigitalHumanModelDressingParam_new_status_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_new_status_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, int value);

    /**
     * String fields cross as Java strings in both directions.
     */
    public static final native String UpdateDigitalHumanModelDressingParam_re_new_task_id_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_re_new_task_id_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, String value);

    public static final native String UpdateDigitalHumanModelDressingParam_result_vid_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_result_vid_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, String value);

    public static final native String UpdateDigitalHumanModelDressingParam_seg_id_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_seg_id_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, String value);

    public static final native boolean UpdateDigitalHumanModelDressingParam_update_status_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_update_status_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, boolean value);

    public static final native boolean UpdateDigitalHumanModelDressingParam_update_task_id_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_update_task_id_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, boolean value);

    public static final native boolean UpdateDigitalHumanModelDressingParam_update_video_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native boolean UpdateDigitalHumanModelDressingParam_update_video_id_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_update_video_id_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, boolean value);

    public static final native void UpdateDigitalHumanModelDressingParam_update_video_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, boolean value);

    /**
     * Object-valued fields cross as raw pointers: the getter returns an address, and the setter
     * takes the value's pointer along with its Java wrapper.
     */
    public static final native long UpdateDigitalHumanModelDressingParam_video_param_get(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native void UpdateDigitalHumanModelDressingParam_video_param_set(long cPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam, long valueCPtr, VideoParam videoParam);

    /**
     * Turns a request pointer into the pointer the base wrapper class expects; the request
     * wrapper's constructor hands the result to super().
     */
    public static final native long UpdateDigitalHumanModelDressingReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateDigitalHumanModelDressingReqStruct_param_get(long cPtr, UpdateDigitalHumanModelDressingReqStruct updateDigitalHumanModelDressingReqStruct);

    public static final native void UpdateDigitalHumanModelDressingReqStruct_param_set(long cPtr, UpdateDigitalHumanModelDressingReqStruct updateDigitalHumanModelDressingReqStruct, long valueCPtr, UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam);

    public static final native long UpdateDigitalHumanModelDressingRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Free native objects; the parameter and request wrappers reach these through deleteInner,
     * which their cleanup wrappers call once per owned pointer.
     */
    public static final native void delete_UpdateDigitalHumanModelDressingParam(long cPtr);

    public static final native void delete_UpdateDigitalHumanModelDressingReqStruct(long cPtr);

    public static final native void delete_UpdateDigitalHumanModelDressingRespStruct(long cPtr);

    /**
     * Returns a string constant defined in the native library.
     */
    public static final native String kUpdateDigitalHumanModelDressing_get();

    /**
     * Allocate a native object and return its address; the wrapper constructors that call these
     * take ownership of the result.
     */
    public static final native long new_UpdateDigitalHumanModelDressingParam();

    public static final native long new_UpdateDigitalHumanModelDressingReqStruct();

    public static final native long new_UpdateDigitalHumanModelDressingRespStruct();

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable. The runnable must not
     * reference obj, or obj would never become unreachable. When the patch hook claims the call,
     * no cleanup is scheduled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269701).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A load failure is swallowed, so class initialization still succeeds, and the error
        // appears instead as an UnsatisfiedLinkError on the first native call. System.loadLibrary
        // does nothing when the same library is already loaded by this class loader, so several
        // module classes can each request it.
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269702).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Has no fields of its own; every other member of the class is static.
     */
    public UpdateDigitalHumanModelDressingModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269703).a) {
            return;
        }
    }
}
