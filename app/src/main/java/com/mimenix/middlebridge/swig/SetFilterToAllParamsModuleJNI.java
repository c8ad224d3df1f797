/*
 * Declares the JNI entry points for the native filter-to-all parameter object: allocation,
 * deletion, an upcast of its pointer, and get/set pairs for its seg_id string and time value. The
 * static initializer tries to load the middle-bridge library when the class is first used.
 * register ties a cleanup Runnable to an object's reachability through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFilterToAllParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetFilterToAllParams_SWIGUpcast(long cPtr);

    /**
     * The owning Java object is passed along with its pointer, which keeps it reachable, and so
     * not yet cleaned, until the native call returns.
     */
    public static final native String SetFilterToAllParams_seg_id_get(long cPtr, SetFilterToAllParams setFilterToAllParams);

    public static final native void SetFilterToAllParams_seg_id_set(long cPtr, SetFilterToAllParams setFilterToAllParams, String segId);

    public static final native long SetFilterToAllParams_time_get(long cPtr, SetFilterToAllParams setFilterToAllParams);

    public static final native void SetFilterToAllParams_time_set(long cPtr, SetFilterToAllParams setFilterToAllParams, long time);

    public static final native void delete_SetFilterToAllParams(long cPtr);

    public static final native long new_SetFilterToAllParams();

    // Runs the cleanup once the object is no longer reachable.
    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254908).a) {
            // The Runnable must not reference obj, because then obj never becomes unreachable and
            // the cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254909).a) {
            try {
                // A missing library is swallowed here, so class loading still succeeds and the
                // failure shows up as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SetFilterToAllParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254910).a) {
        }
    }
}
