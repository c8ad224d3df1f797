/*
 * Declares the native entry points for the tracking-parameter type and loads the native library
 * when the class initializes. new_ and delete_ allocate and free the struct. Each field has a get
 * and set pair that takes the raw pointer and the Java object. The upcast call converts the
 * pointer to the base-type pointer that ActionParam uses. registerCleaner is what owning wrapper
 * constructors call so that their memory is freed after the object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoTrackingParamModuleJNI {
    /**
     * Patch hook: when set and PatchProxy reports a call handled, the call's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateVideoTrackingParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274826).a) {
        }
    }

    /**
     * Cleaner.create runs cleanup once, on the reference-handling thread, after target becomes
     * phantom reachable. The cleanup must not reference target, or target would never become
     * unreachable.
     */
    public static void registerCleaner(Object target, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 274824).a) {
            Cleaner.create(target, cleanup);
        }
    }

    public static final native long new_UpdateVideoTrackingParam();

    public static final native void delete_UpdateVideoTrackingParam(long cPtr);

    /**
     * The self argument keeps the wrapper reachable for the length of the native call, so its
     * Cleaner cannot free the struct mid-call. The same holds for each accessor below.
     */
    public static final native String UpdateVideoTrackingParam_seg_id_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_seg_id_set(long cPtr, UpdateVideoTrackingParam self, String value);

    public static final native String UpdateVideoTrackingParam_version_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_version_set(long cPtr, UpdateVideoTrackingParam self, String value);

    public static final native int UpdateVideoTrackingParam_tracking_time_range_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_tracking_time_range_set(long cPtr, UpdateVideoTrackingParam self, int value);

    public static final native boolean UpdateVideoTrackingParam_enable_scale_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_enable_scale_set(long cPtr, UpdateVideoTrackingParam self, boolean value);

    public static final native boolean UpdateVideoTrackingParam_enable_relative_distance_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_enable_relative_distance_set(long cPtr, UpdateVideoTrackingParam self, boolean value);

    public static final native boolean UpdateVideoTrackingParam_enable_video_tracking_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_enable_video_tracking_set(long cPtr, UpdateVideoTrackingParam self, boolean value);

    public static final native int UpdateVideoTrackingParam_tracker_data_id_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_tracker_data_id_set(long cPtr, UpdateVideoTrackingParam self, int value);

    /**
     * Returns the pointer adjusted to the ActionParam base, which the wrapper constructor passes
     * to its superclass.
     */
    public static final native long UpdateVideoTrackingParam_SWIGUpcast(long cPtr);

    public static final native int UpdateVideoTrackingParam_tracker_type_get(long cPtr, UpdateVideoTrackingParam self);

    public static final native void UpdateVideoTrackingParam_tracker_type_set(long cPtr, UpdateVideoTrackingParam self, int value);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 274825).a) {
            try {
                // A failed load is caught and discarded, so the class still initializes and each
                // native method throws UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
