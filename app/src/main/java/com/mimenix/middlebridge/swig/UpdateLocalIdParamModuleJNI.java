/*
 * Declares the native entry points for the local-id parameter: upcast, flower_id and
 * flower_local_id get/set, create and delete. The middle-bridge library is loaded during class
 * initialization. The accessors take the raw pointer along with the owning Java object.
 * createCleaner schedules a Runnable for when an object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLocalIdParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateLocalIdParam_SWIGUpcast(long ptr);

    public static final native String UpdateLocalIdParam_flower_id_get(long ptr, UpdateLocalIdParam updateLocalIdParam);

    public static final native void UpdateLocalIdParam_flower_id_set(long ptr, UpdateLocalIdParam updateLocalIdParam, String value);

    public static final native String UpdateLocalIdParam_flower_local_id_get(long ptr, UpdateLocalIdParam updateLocalIdParam);

    public static final native void UpdateLocalIdParam_flower_local_id_set(long ptr, UpdateLocalIdParam updateLocalIdParam, String value);

    public static final native void delete_UpdateLocalIdParam(long ptr);

    public static final native long new_UpdateLocalIdParam();

    public static void createCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270761).a)) {
            // Cleaner.create queues the runnable to run once after obj becomes phantom reachable;
            // the Cleaner it returns is dropped.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateLocalIdParamModuleJNI() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270763).a)) {
        }
    }

    static {
        // If the library cannot be loaded, the error is ignored and initialization finishes; each
        // native method then throws UnsatisfiedLinkError on use.
        if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 270762).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Native library unavailable; ignored.
            }
        }
    }
}
