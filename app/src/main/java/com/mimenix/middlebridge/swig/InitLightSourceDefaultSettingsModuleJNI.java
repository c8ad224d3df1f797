/*
 * Declares the native entry points for the light-source default-settings request and response
 * objects, and loads their library when the class initialises. The struct wrappers call the
 * upcast, new and delete functions here and register their cleanup Runnables through
 * registerCleaner. The response's lightSource field is read and written by pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitLightSourceDefaultSettingsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223915).a) {
            try {
                // A failed load is swallowed, so the failure only surfaces as an
                // UnsatisfiedLinkError when a native method here is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here.
            }
        }
    }

    public InitLightSourceDefaultSettingsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 223916);
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223914).a) {
            // Cleaner runs the Runnable once obj becomes phantom-reachable. The Runnable must not
            // reference obj, or obj never reaches that state.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long InitLightSourceDefaultSettingsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long InitLightSourceDefaultSettingsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer. The owning Java wrapper is passed too, which keeps it reachable, so
     * its Cleaner cannot free the object during the native call.
     */
    public static final native long InitLightSourceDefaultSettingsRespStruct_lightSource_get(long cPtr,
            InitLightSourceDefaultSettingsRespStruct initLightSourceDefaultSettingsRespStruct);

    /**
     * Takes both the pointer and the LightSource wrapper, keeping the value reachable while it is
     * stored.
     */
    public static final native void InitLightSourceDefaultSettingsRespStruct_lightSource_set(long cPtr,
            InitLightSourceDefaultSettingsRespStruct initLightSourceDefaultSettingsRespStruct, long lightSourceCPtr,
            LightSource lightSource);

    public static final native void delete_InitLightSourceDefaultSettingsReqStruct(long cPtr);

    public static final native void delete_InitLightSourceDefaultSettingsRespStruct(long cPtr);

    public static final native String kInitLightSourceDefaultSettings_get();

    public static final native long new_InitLightSourceDefaultSettingsReqStruct();

    public static final native long new_InitLightSourceDefaultSettingsRespStruct();
}
