/*
 * Declares the JNI functions behind SyncTextParam: allocation, deletion, the pointer upcast to the
 * base type, and get/set of the segment id string. The static initializer loads the middle-bridge
 * library on first use of the class. setupCleanup ties a cleanup runnable to an object's
 * collection via Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SyncTextParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SyncTextParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes both the raw pointer and the Java object. This keeps the object
     * reachable, and its cleanup from freeing the memory, while the native call runs.
     */
    public static final native String SyncTextParam_seg_id_get(long cPtr, SyncTextParam syncTextParam);

    public static final native void SyncTextParam_seg_id_set(long cPtr, SyncTextParam syncTextParam, String segId);

    public static final native void delete_SyncTextParam(long cPtr);

    public static final native long new_SyncTextParam();

    public SyncTextParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SyncTextParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263550).a) {
        }
    }

    /**
     * The cleaner runs the runnable after obj becomes phantom reachable, so the runnable must not
     * hold obj itself.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SyncTextParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263548).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SyncTextParamModuleJNI.changeQuickRedirect;
        // A failed load is caught; native calls then fail only when first made.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263549).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
