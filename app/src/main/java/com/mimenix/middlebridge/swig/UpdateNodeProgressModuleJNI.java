/*
 * Declares the native entry points for the node-progress request and response structures, and
 * loads the shared library that provides them. Each structure has native new, delete and
 * smart-pointer upcast calls. The request also has get/set pairs for its node description and
 * progress value, which take the raw pointer plus the Java wrapper. register ties a Runnable to an
 * object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateNodeProgressModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public UpdateNodeProgressModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 271355).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once the object becomes phantom reachable. The runnable
     * must therefore not refer to the object, or the object never becomes unreachable.
     */
    public static void register(Object object, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(object, runnable, null, redirect, true, 271353).a) {
            return;
        }
        Cleaner.create(object, runnable);
    }

    public static final native String kUpdateNodeProgress_get();

    public static final native long new_UpdateNodeProgressReqStruct();

    public static final native void delete_UpdateNodeProgressReqStruct(long cPtr);

    public static final native long UpdateNodeProgressReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The node description comes back as a raw native pointer in a long, not as a Java object.
     */
    public static final native long UpdateNodeProgressReqStruct_node_desc_get(long cPtr, UpdateNodeProgressReqStruct self);

    public static final native void UpdateNodeProgressReqStruct_node_desc_set(long cPtr, UpdateNodeProgressReqStruct self, long valuePtr, ClipflowNodeDesc value);

    public static final native double UpdateNodeProgressReqStruct_progress_get(long cPtr, UpdateNodeProgressReqStruct self);

    public static final native void UpdateNodeProgressReqStruct_progress_set(long cPtr, UpdateNodeProgressReqStruct self, double value);

    public static final native long new_UpdateNodeProgressRespStruct();

    public static final native void delete_UpdateNodeProgressRespStruct(long cPtr);

    public static final native long UpdateNodeProgressRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 271354).a) {
            try {
                // Runs during class initialization, before any static native method here is
                // called. If loading fails, the native calls throw UnsatisfiedLinkError when they
                // are invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failures are ignored.
            }

        }
    }
}
