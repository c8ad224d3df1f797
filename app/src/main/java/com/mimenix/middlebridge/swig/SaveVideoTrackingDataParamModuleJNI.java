/*
 * Declares the native entry points behind SaveVideoTrackingDataParam: a constructor and
 * destructor, an upcast, and a getter and setter for each of six string fields. Each accessor
 * takes the raw pointer plus the Java wrapper that owns it. The static initializer loads the
 * shared native library when the class is first used. registerCleaner ties a cleanup task to an
 * object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveVideoTrackingDataParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived pointer into the ActionParam pointer that is passed to the superclass
     * constructor.
     */
    public static final native long SaveVideoTrackingDataParam_SWIGUpcast(long j);

    /**
     * The Java object is passed beside its pointer. As a JNI argument it stays reachable for the
     * whole call, so its Cleaner cannot free the memory mid-call.
     */
    public static final native String SaveVideoTrackingDataParam_data_path_get(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam);

    public static final native void SaveVideoTrackingDataParam_data_path_set(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam, String str);

    public static final native String SaveVideoTrackingDataParam_map_path_get(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam);

    public static final native void SaveVideoTrackingDataParam_map_path_set(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam, String str);

    public static final native String SaveVideoTrackingDataParam_result_path_get(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam);

    public static final native void SaveVideoTrackingDataParam_result_path_set(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam, String str);

    public static final native String SaveVideoTrackingDataParam_seg_id_get(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam);

    public static final native void SaveVideoTrackingDataParam_seg_id_set(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam, String str);

    public static final native String SaveVideoTrackingDataParam_target_seg_id_get(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam);

    public static final native void SaveVideoTrackingDataParam_target_seg_id_set(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam, String str);

    public static final native String SaveVideoTrackingDataParam_version_get(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam);

    public static final native void SaveVideoTrackingDataParam_version_set(long j, SaveVideoTrackingDataParam saveVideoTrackingDataParam, String str);

    /**
     * Frees the object at the given address; SaveVideoTrackingDataParam.deleteInner calls it.
     */
    public static final native void delete_SaveVideoTrackingDataParam(long j);

    /**
     * Returns the address of a newly allocated object; the Java caller decides who owns it.
     */
    public static final native long new_SaveVideoTrackingDataParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 250543).a) {
            // Cleaner.create runs the task once obj becomes phantom reachable. The task must not
            // refer to obj, or obj would never reach that state.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 250544).a) {
            try {
                // A load failure is caught and ignored, so class initialization still completes;
                // any later native call would then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Instances carry no state; the constructor only performs the hook check.
     */
    public SaveVideoTrackingDataParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250545).a) {
        }
    }
}
