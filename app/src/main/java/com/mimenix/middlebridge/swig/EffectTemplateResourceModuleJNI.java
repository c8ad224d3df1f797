/*
 * Declares the static native entry points for an effect template resource in the middle-bridge
 * library and loads that library when the class initializes. Callers pass the raw native pointer,
 * mostly together with the Java wrapper it belongs to, and get back strings or an int.
 * createCleaner attaches a release task to a Java object's reachability. Each non-native method
 * first checks the static changeQuickRedirect through PatchProxy before doing its own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EffectTemplateResourceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EffectTemplateResource_SWIGSmartPtrUpcast(long cPtr);

    public static final native String EffectTemplateResource_getNodeName(long cPtr, EffectTemplateResource effectTemplateResource);

    public static final native String EffectTemplateResource_getPanel(long cPtr, EffectTemplateResource effectTemplateResource);

    public static final native String EffectTemplateResource_getPath(long cPtr, EffectTemplateResource effectTemplateResource);

    public static final native String EffectTemplateResource_getResourceId(long cPtr, EffectTemplateResource effectTemplateResource);

    public static final native int EffectTemplateResource_getSourcePlatform(long cPtr, EffectTemplateResource effectTemplateResource);

    public static final native void EffectTemplateResource_restoreByDiff(long cPtr, EffectTemplateResource effectTemplateResource, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

    public static final native void delete_EffectTemplateResource(long cPtr);

    public EffectTemplateResourceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = EffectTemplateResourceModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210112).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = EffectTemplateResourceModuleJNI.changeQuickRedirect;
        // The library is loaded unless changeQuickRedirect is set and the PatchProxy result's a
        // flag is true. A failed load is caught and dropped, so it shows up only as an
        // UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210111).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner, so it runs once after obj becomes phantom
     * reachable. The runnable must not hold a reference to obj, or obj never becomes unreachable
     * and the task never runs.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = EffectTemplateResourceModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210110).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
