/*
 * Declares the static JNI entry points for the task-parameter object: construction and deletion by
 * raw address, getter and setter pairs for its string, boolean and int fields, and the Cleaner
 * registration the Java handle uses. Each accessor takes the native address together with the Java
 * handle that owns it. Passing the handle keeps it reachable for the whole native call, so its
 * Cleaner cannot free the native object mid-call. The bodies bind to a loaded native library, and
 * calling one before a matching library is loaded throws UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowTaskBaseParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Getters and setters act directly on the native object at cPtr, so a value set here is what
     * the native side reads; cPtr must be a live address because nothing on the Java side checks
     * it.
     */
    public static final native String ClipflowTaskBaseParam_cache_dir_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_cache_dir_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, String str);

    public static final native boolean ClipflowTaskBaseParam_create_real_clipflow_algo_task_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_create_real_clipflow_algo_task_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, boolean value);

    public static final native String ClipflowTaskBaseParam_custom_task_type_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_custom_task_type_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, String str);

    public static final native String ClipflowTaskBaseParam_draft_id_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_draft_id_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, String str);

    public static final native String ClipflowTaskBaseParam_group_id_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_group_id_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, String str);

    public static final native boolean ClipflowTaskBaseParam_is_complete_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_is_complete_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, boolean value);

    public static final native String ClipflowTaskBaseParam_overlay_self_algo_id_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_overlay_self_algo_id_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, String str);

    public static final native boolean ClipflowTaskBaseParam_release_when_canceled_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_release_when_canceled_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, boolean value);

    public static final native boolean ClipflowTaskBaseParam_release_when_failed_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_release_when_failed_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, boolean value);

    public static final native boolean ClipflowTaskBaseParam_release_when_quit_draft_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_release_when_quit_draft_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, boolean value);

    public static final native boolean ClipflowTaskBaseParam_release_when_success_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_release_when_success_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, boolean value);

    public static final native String ClipflowTaskBaseParam_scene_id_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_scene_id_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, String str);

    public static final native String ClipflowTaskBaseParam_task_id_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_task_id_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, String str);

    /**
     * The task type crosses as a plain int, and no Java-side range check limits which values reach
     * the native field.
     */
    public static final native int ClipflowTaskBaseParam_task_type_get(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native void ClipflowTaskBaseParam_task_type_set(long cPtr, ClipflowTaskBaseParam clipflowTaskBaseParam, int value);

    /**
     * Frees the native object; it is reached through swigRelease from the cleanup wrapper, after
     * which the address must not be used again.
     */
    public static final native void delete_ClipflowTaskBaseParam(long cPtr);

    /**
     * Allocates a native object and returns its address; the handle's no-argument constructor
     * wraps that address with ownership requested.
     */
    public static final native long new_ClipflowTaskBaseParam();

    /**
     * Cleaner.create keeps the cleaner reachable itself, so the result need not be stored; the
     * runnable runs once obj becomes phantom-reachable. When the hook handles the call, no cleaner
     * is registered and an owned object is not freed from Java.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 202571).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The class holds no state; creating an instance only runs the hook check.
     */
    public ClipflowTaskBaseParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202572).a) {
            return;
        }
    }
}
