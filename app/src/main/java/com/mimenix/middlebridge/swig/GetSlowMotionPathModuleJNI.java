/*
 * Declares the native entry points for the slow-motion path request and response structs, and
 * loads the shared library that implements them. Each struct class calls new_ to allocate and the
 * upcast function to get its base-class pointer. It calls the field getters and setters with its
 * pointer plus itself, and delete_ to free. registerCleaner ties a struct's release to that struct
 * being garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSlowMotionPathModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetSlowMotionPathReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String GetSlowMotionPathReqStruct_segment_id_get(long pointer, GetSlowMotionPathReqStruct getSlowMotionPathReqStruct);

    public static final native void GetSlowMotionPathReqStruct_segment_id_set(long pointer, GetSlowMotionPathReqStruct getSlowMotionPathReqStruct, String value);

    public static final native long GetSlowMotionPathRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String GetSlowMotionPathRespStruct_absolute_path_get(long pointer, GetSlowMotionPathRespStruct getSlowMotionPathRespStruct);

    public static final native void GetSlowMotionPathRespStruct_absolute_path_set(long pointer, GetSlowMotionPathRespStruct getSlowMotionPathRespStruct, String value);

    public static final native String GetSlowMotionPathRespStruct_relative_path_get(long pointer, GetSlowMotionPathRespStruct getSlowMotionPathRespStruct);

    public static final native void GetSlowMotionPathRespStruct_relative_path_set(long pointer, GetSlowMotionPathRespStruct getSlowMotionPathRespStruct, String value);

    public static final native void delete_GetSlowMotionPathReqStruct(long pointer);

    public static final native void delete_GetSlowMotionPathRespStruct(long pointer);

    /**
     * Returns a constant string held by the native library, read fresh on each call.
     */
    public static final native String kGetSlowMotionPath_get();

    public static final native long new_GetSlowMotionPathReqStruct();

    public static final native long new_GetSlowMotionPathRespStruct();

    static {
        // Loads the native bridge; a missing library is ignored here.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 219656).a) {
            // If the load fails, class loading still succeeds. Each native method here then throws
            // UnsatisfiedLinkError when it is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 219655).a) {
            // The runnable runs once the struct becomes phantom reachable. It must not reference
            // the struct, or the struct would stay reachable and the runnable would never run.
            Cleaner.create(obj, runnable);
        }
    }

    public GetSlowMotionPathModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219657).a) {
        }
    }
}
