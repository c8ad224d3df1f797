/*
 * Declares the native entry points for DigitalHumanDressupMetaParam: allocation, freeing, and
 * get/set of its cloth_path and dressup_image_path strings. Each accessor takes the raw pointer
 * plus the Java wrapper. The static block loads middle-bridge at class initialisation, and every
 * native method needs that load. registerCleaner is what DigitalHumanDressupMetaParam uses to free
 * an owned native object once its wrapper is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanDressupMetaParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String DigitalHumanDressupMetaParam_cloth_path_get(long cPtr, DigitalHumanDressupMetaParam digitalHumanDressupMetaParam);

    public static final native void DigitalHumanDressupMetaParam_cloth_path_set(long cPtr, DigitalHumanDressupMetaParam digitalHumanDressupMetaParam, String str);

    public static final native String DigitalHumanDressupMetaParam_dressup_image_path_get(long cPtr, DigitalHumanDressupMetaParam digitalHumanDressupMetaParam);

    public static final native void DigitalHumanDressupMetaParam_dressup_image_path_set(long cPtr, DigitalHumanDressupMetaParam digitalHumanDressupMetaParam, String str);

    /**
     * Expects a pointer from new_DigitalHumanDressupMetaParam. The wrapper's cleanup flags are
     * what keep it from being called twice.
     */
    public static final native void delete_DigitalHumanDressupMetaParam(long cPtr);

    public static final native long new_DigitalHumanDressupMetaParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207466).a) {
            try {
                // A load failure is swallowed, so it shows up only as UnsatisfiedLinkError when a
                // native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaParamModuleJNI.changeQuickRedirect;
        // When PatchProxy.a's result has its flag a true, no Cleaner is created and the Runnable
        // is never scheduled.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 207465).a) {
            // Cleaner runs the Runnable once after obj becomes phantom-reachable. The Runnable
            // must not hold obj, or obj can never be collected.
            Cleaner.create(obj, runnable);
        }
    }

    public DigitalHumanDressupMetaParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207467).a) {
        }
    }
}
