/*
 * Declares JNI bindings for the task-description object and for a native vector of those
 * descriptions, plus the Cleaner hook and the library load that binds them. A description exposes
 * string fields, an int type, and a nested task-parameter object passed in and out as a raw
 * address. The vector exposes size, capacity, reserve and clear, plus indexed add, get, set and
 * remove calls that exchange element addresses. Every call that takes a Java handle also takes its
 * address, which keeps the handle reachable during the native call. The static block loads the
 * middle-bridge library when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowTaskDescModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native void ClipflowTaskDesc_cache_path_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, String str);

    public static final native void ClipflowTaskDesc_custom_task_type_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, String str);

    public static final native void ClipflowTaskDesc_draft_id_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, String str);

    public static final native void ClipflowTaskDesc_group_id_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, String str);

    public static final native void ClipflowTaskDesc_scene_id_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, String str);

    public static final native void ClipflowTaskDesc_task_id_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, String str);

    /**
     * The parameter handle is passed with its address so it stays reachable during the call;
     * nothing on the Java side ties its lifetime to the description afterwards.
     */
    public static final native void ClipflowTaskDesc_task_params_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, long paramPtr, ClipflowTaskBaseParam clipflowTaskBaseParam);

    public static final native long VectorOfClipflowTaskDesc_capacity(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc);

    public static final native void VectorOfClipflowTaskDesc_clear(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc);

    public static final native void VectorOfClipflowTaskDesc_doAdd__SWIG_0(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc, long elementPtr, ClipflowTaskDesc clipflowTaskDesc);

    /**
     * The __SWIG_1 overload takes an insert index and __SWIG_0 takes none; indices cross as int,
     * while capacity and reserve use long.
     */
    public static final native void VectorOfClipflowTaskDesc_doAdd__SWIG_1(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc, int index, long elementPtr, ClipflowTaskDesc clipflowTaskDesc);

    /**
     * Returns an element address rather than a handle; the caller wraps it, and the ownership flag
     * the caller picks decides whether a Cleaner later deletes it.
     */
    public static final native long VectorOfClipflowTaskDesc_doGet(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc, int index);

    public static final native long VectorOfClipflowTaskDesc_doRemove(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc, int index);

    public static final native void VectorOfClipflowTaskDesc_doRemoveRange(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc, int fromIndex, int toIndex);

    public static final native long VectorOfClipflowTaskDesc_doSet(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc, int index, long elementPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native int VectorOfClipflowTaskDesc_doSize(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc);

    public static final native boolean VectorOfClipflowTaskDesc_isEmpty(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc);

    public static final native void VectorOfClipflowTaskDesc_reserve(long cPtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc, long capacity);

    public static final native void delete_ClipflowTaskDesc(long cPtr);

    public static final native void delete_VectorOfClipflowTaskDesc(long cPtr);

    public static final native String ClipflowTaskDesc_cache_path_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native String ClipflowTaskDesc_custom_task_type_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native String ClipflowTaskDesc_draft_id_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native String ClipflowTaskDesc_group_id_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native String ClipflowTaskDesc_scene_id_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    /**
     * Returns the nested parameter object's address, not a handle.
     */
    public static final native long ClipflowTaskDesc_task_params_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native String ClipflowTaskDesc_task_id_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native int ClipflowTaskDesc_task_type_get(long cPtr, ClipflowTaskDesc clipflowTaskDesc);

    public static final native void ClipflowTaskDesc_task_type_set(long cPtr, ClipflowTaskDesc clipflowTaskDesc, int value);

    public static final native long new_ClipflowTaskDesc();

    public static final native long new_VectorOfClipflowTaskDesc();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 202628).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A load failure is swallowed, so the class still initializes and the error surfaces as
        // UnsatisfiedLinkError on the first native call instead; if the hook handles
        // initialization, no library is loaded here.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 202629).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ClipflowTaskDescModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202630).a) {
            return;
        }
    }
}
