/*
 * Declares the native entry points for AddObjectLockedParam: a constructor and destructor, an
 * upcast, and a get/set pair per field, plus the cleaner registration the wrapper uses. The static
 * initializer loads the middle-bridge library when the class is initialized, which happens before
 * any of its static native methods can run. Each accessor takes the raw pointer together with the
 * Java wrapper that holds it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddObjectLockedParamModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer converted to the base type; AddObjectLockedParam passes this result to
     * its superclass constructor.
     */
    public static final native long AddObjectLockedParam_SWIGUpcast(long ptr);

    /**
     * Passing the wrapper object alongside its pointer keeps that object reachable for the
     * duration of the native call, so its cleaner cannot free the pointer mid-call.
     */
    public static final native boolean AddObjectLockedParam_adjust_blur_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_adjust_blur_set(long ptr, AddObjectLockedParam addObjectLockedParam, boolean value);

    public static final native boolean AddObjectLockedParam_adjust_fit_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_adjust_fit_set(long ptr, AddObjectLockedParam addObjectLockedParam, boolean value);

    public static final native double AddObjectLockedParam_adjust_rotate_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_adjust_rotate_set(long ptr, AddObjectLockedParam addObjectLockedParam, double value);

    public static final native boolean AddObjectLockedParam_adjust_size_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_adjust_size_set(long ptr, AddObjectLockedParam addObjectLockedParam, boolean value);

    public static final native String AddObjectLockedParam_cache_path_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_cache_path_set(long ptr, AddObjectLockedParam addObjectLockedParam, String str);

    /**
     * Returns a raw native address for the struct-valued field, not a Java wrapper.
     */
    public static final native long AddObjectLockedParam_effect_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    /**
     * Object-valued setters take the value's pointer and its wrapper, the same pattern as the
     * target pointer and wrapper in the first two arguments.
     */
    public static final native void AddObjectLockedParam_effect_set(long ptr, AddObjectLockedParam addObjectLockedParam, long valuePtr, MaterialEffectParam materialEffectParam);

    public static final native long AddObjectLockedParam_locked_id_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_locked_id_set(long ptr, AddObjectLockedParam addObjectLockedParam, long value);

    public static final native long AddObjectLockedParam_locked_pts_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_locked_pts_set(long ptr, AddObjectLockedParam addObjectLockedParam, long value);

    public static final native long AddObjectLockedParam_locked_result_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_locked_result_set(long ptr, AddObjectLockedParam addObjectLockedParam, long valuePtr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native int AddObjectLockedParam_locked_status_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_locked_status_set(long ptr, AddObjectLockedParam addObjectLockedParam, int value);

    public static final native long AddObjectLockedParam_locked_time_ranges_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_locked_time_ranges_set(long ptr, AddObjectLockedParam addObjectLockedParam, long valuePtr, VectorOfTimeRangeParam vectorOfTimeRangeParam);

    public static final native int AddObjectLockedParam_locked_type_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_locked_type_set(long ptr, AddObjectLockedParam addObjectLockedParam, int value);

    public static final native String AddObjectLockedParam_segment_id_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_segment_id_set(long ptr, AddObjectLockedParam addObjectLockedParam, String str);

    public static final native long AddObjectLockedParam_stable_object_box_get(long ptr, AddObjectLockedParam addObjectLockedParam);

    public static final native void AddObjectLockedParam_stable_object_box_set(long ptr, AddObjectLockedParam addObjectLockedParam, long valuePtr, VectorOfDouble vectorOfDouble);

    /**
     * Frees the native object; AddObjectLockedParam reaches it only through deleteInner, which
     * CustomCleanupWrapper.run calls.
     */
    public static final native void delete_AddObjectLockedParam(long ptr);

    /**
     * Allocates a native object and returns its address; the no-argument AddObjectLockedParam
     * constructor wraps that address as owned.
     */
    public static final native long new_AddObjectLockedParam();

    /**
     * sun.misc.Cleaner.create runs the runnable once obj becomes phantom reachable. The Cleaner
     * keeps itself strongly referenced, so the returned instance need not be stored.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185797).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185798).a) {
            try {
                // The other ModuleJNI classes load the same library name. A repeated
                // System.loadLibrary for a library already loaded in the same class loader has no
                // further effect.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Holds only static members; the constructor body is empty apart from the PatchProxy check.
     */
    public AddObjectLockedParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddObjectLockedParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185799).a) {
        }
    }
}
