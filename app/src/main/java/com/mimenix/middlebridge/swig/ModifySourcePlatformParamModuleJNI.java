/*
 * Declares the native functions behind ModifySourcePlatformParam: creation, deletion, the upcast
 * its constructor uses, and get/set pairs for material_type, seg_id and source_platform. The
 * static initializer loads the middle-bridge library. registerCleaner attaches a wrapper's cleanup
 * Runnable to its Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ModifySourcePlatformParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a ModifySourcePlatformParam pointer into the value passed to the ActionParam
     * constructor.
     */
    public static final native long ModifySourcePlatformParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer plus its Java wrapper; material_type and seg_id are
     * Strings, and source_platform is an int.
     */
    public static final native String ModifySourcePlatformParam_material_type_get(long cPtr, ModifySourcePlatformParam modifySourcePlatformParam);

    public static final native void ModifySourcePlatformParam_material_type_set(long cPtr, ModifySourcePlatformParam modifySourcePlatformParam, String value);

    public static final native String ModifySourcePlatformParam_seg_id_get(long cPtr, ModifySourcePlatformParam modifySourcePlatformParam);

    public static final native void ModifySourcePlatformParam_seg_id_set(long cPtr, ModifySourcePlatformParam modifySourcePlatformParam, String value);

    public static final native int ModifySourcePlatformParam_source_platform_get(long cPtr, ModifySourcePlatformParam modifySourcePlatformParam);

    public static final native void ModifySourcePlatformParam_source_platform_set(long cPtr, ModifySourcePlatformParam modifySourcePlatformParam, int value);

    public static final native void delete_ModifySourcePlatformParam(long cPtr);

    public static final native long new_ModifySourcePlatformParam();

    // Runs the given action once the object has been garbage collected.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 234498).a) {
            // sun.misc.Cleaner keeps each cleaner it creates reachable on its own, so the returned
            // instance need not be stored.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // An UnsatisfiedLinkError here is caught, so the class still initializes and its
        // non-native members remain usable.
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 234499).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ModifySourcePlatformParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234500).a) {
        }
    }
}
