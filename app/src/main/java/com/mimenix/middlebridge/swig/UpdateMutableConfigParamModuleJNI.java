/*
 * Declares the JNI entry points for the update-mutable-config parameter: the base-class upcast,
 * construction, deletion, and getter/setter pairs for its new material id, platform and target
 * material id strings. Every accessor takes the raw native pointer, and the field accessors take
 * the Java wrapper as well. The static initializer loads the middle-bridge library when the class
 * is first initialised. registerCleaner ties a cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMutableConfigParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a derived pointer into the base-class pointer that the wrapper hands to its superclass
     * constructor.
     */
    public static final native long UpdateMutableConfigParam_SWIGUpcast(long cPtr);

    /**
     * Because the wrapper is passed next to its pointer, it stays reachable during the native
     * call, so its cleaner cannot free the object mid-call.
     */
    public static final native String UpdateMutableConfigParam_new_material_id_get(long cPtr, UpdateMutableConfigParam updateMutableConfigParam);

    public static final native void UpdateMutableConfigParam_new_material_id_set(long cPtr, UpdateMutableConfigParam updateMutableConfigParam, String value);

    public static final native String UpdateMutableConfigParam_platform_get(long cPtr, UpdateMutableConfigParam updateMutableConfigParam);

    public static final native void UpdateMutableConfigParam_platform_set(long cPtr, UpdateMutableConfigParam updateMutableConfigParam, String value);

    public static final native String UpdateMutableConfigParam_target_material_id_get(long cPtr, UpdateMutableConfigParam updateMutableConfigParam);

    public static final native void UpdateMutableConfigParam_target_material_id_set(long cPtr, UpdateMutableConfigParam updateMutableConfigParam, String value);

    public static final native void delete_UpdateMutableConfigParam(long cPtr);

    public static final native long new_UpdateMutableConfigParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableConfigParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271225).a) {
            try {
                // A failed load is swallowed here, so it only shows up as an UnsatisfiedLinkError
                // at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 271224).a) {
            // The runnable runs once obj becomes phantom-reachable, so it must not reference obj
            // itself.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMutableConfigParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableConfigParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271226).a) {
        }
    }
}
