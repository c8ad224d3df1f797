/*
 * Declares the native entry points that back MaterialPictureAdjust and loads the library that
 * provides them. Each instance accessor is static and takes the raw native pointer together with
 * the Java wrapper. Getters return a boolean, a long or a String, while resetIsDirty and
 * restoreByDiff act on the native object and return nothing. The static initializer runs before
 * any of these methods can be called. registerCleaner ties a cleanup task to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialPictureAdjustModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;

    public MaterialPictureAdjustModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 232286).a) {
        }

    }

    /**
     * Passing self beside the pointer keeps the wrapper referenced while native code runs, so its
     * cleaner cannot delete the object in the middle of a call.
     */
    static public final native boolean MaterialPictureAdjust_getEnableAdjust(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableColorCorrectAdjust(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableHsl(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableSmartColorAdjust(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableColorCurves(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableColorMatchAdjust(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableLut(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableColorWheels(long cPtr, MaterialPictureAdjust self);

    static public final native boolean MaterialPictureAdjust_getEnableAdjustMask(long cPtr, MaterialPictureAdjust self);

    /**
     * Java sees only a long here; the native side decides what the value holds, so callers should
     * not infer more from this signature.
     */
    static public final native long MaterialPictureAdjust_getColorTemperature(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getHue(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getContrast(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getSaturation(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getBrightness(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getSharpening(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getVignetting(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getParticle(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getFilter(long cPtr, MaterialPictureAdjust self);

    /**
     * Called by MaterialPictureAdjust.getNodeName with the wrapper's raw pointer.
     */
    static public final native String MaterialPictureAdjust_getNodeName(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getLut(long cPtr, MaterialPictureAdjust self);

    static public final native String MaterialPictureAdjust_getAdjustPresetResourceId(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getColorCurves(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getColorMatch(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getSmartAdjustColor(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getHsl(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getAdjustMask(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getPrimaryColorWheels(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getLogColorWheels(long cPtr, MaterialPictureAdjust self);

    static public final native String MaterialPictureAdjust_getColorCorrectAlgResult(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getHighlight(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getShadow(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getFade(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getLightSensation(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getBlack(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getClear(long cPtr, MaterialPictureAdjust self);

    static public final native long MaterialPictureAdjust_getWhite(long cPtr, MaterialPictureAdjust self);

    /**
     * Returns nothing and only changes state inside the native object.
     */
    static public final native void MaterialPictureAdjust_resetIsDirty(long cPtr, MaterialPictureAdjust self);

    /**
     * Takes a bare pointer and no wrapper because the constructor calls it inside super, before
     * this can be referenced.
     */
    static public final native long MaterialPictureAdjust_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reached through MaterialPictureAdjust.deleteNative, which the cleanup task calls at most
     * once per task, since the task clears its ownership flag first.
     */
    static public final native void delete_MaterialPictureAdjust(long cPtr);

    /**
     * Besides the pointer and wrapper it takes six long arguments, which are handed to native code
     * unchanged.
     */
    static public final native void MaterialPictureAdjust_restoreByDiff(long cPtr, MaterialPictureAdjust self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * sun.misc.Cleaner runs the task once the owner becomes phantom reachable; the task must not
     * refer to the owner, or it would never run.
     */
    static public void registerCleaner(Object owner, Runnable cleanup) {
        // If the redirect reports the call handled, no cleaner is created, and this path never
        // frees the native object.
        if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 232284).a) {
            // Cleaner.create keeps the cleaner referenced internally, so the returned object need
            // not be stored.
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        // The library loads once, during class initialization, before any native method here can
        // be resolved.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 232285).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }
        }

    }
}
