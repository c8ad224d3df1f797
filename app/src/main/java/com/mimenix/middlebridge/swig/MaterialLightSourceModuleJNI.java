/*
 * Declares the JNI entry points for MaterialLightSource and loads the native library when the
 * class initializes. Every getter takes the raw address plus the wrapper and returns numbers,
 * strings or int codes straight from native code. registerCleaner binds cleanup runnables to owned
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialLightSourceModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(null, redirect, true, 232055).a) {
            try {
                // An UnsatisfiedLinkError is swallowed so initialization finishes; calling any
                // native below then throws instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public MaterialLightSourceModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(this, redirect, false, 232056).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 232054).a) {
            // The runnable must not hold the owner, since the Cleaner only fires after the owner
            // becomes phantom-reachable.
            Cleaner.create(owner, cleanup);
        }
    }

    public static final native long MaterialLightSource_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Returns a bare int whose values are defined by the native side.
     */
    public static final native int MaterialLightSource_getActionObject(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getAlpha(long jarg1, MaterialLightSource jarg1_);

    /**
     * The colour comes back as a String, in whatever format the native side writes.
     */
    public static final native String MaterialLightSource_getColor(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getColorChangedSpeed(long jarg1, MaterialLightSource jarg1_);

    public static final native String MaterialLightSource_getConstantMaterialId(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getIntensity(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getIntensityChangedSpeed(long jarg1, MaterialLightSource jarg1_);

    /**
     * Another int code defined natively, not a Java enum.
     */
    public static final native int MaterialLightSource_getLightSourceType(long jarg1, MaterialLightSource jarg1_);

    public static final native String MaterialLightSource_getNodeName(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getRadius(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getReflectance(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getSpecularLightIntensity(long jarg1, MaterialLightSource jarg1_);

    /**
     * getX, getY and getZ each return one coordinate as a double.
     */
    public static final native double MaterialLightSource_getX(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getXyChangedSpeed(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getY(long jarg1, MaterialLightSource jarg1_);

    public static final native double MaterialLightSource_getZ(long jarg1, MaterialLightSource jarg1_);

    /**
     * Same shape as the other modules' restoreByDiff: the object pair, then six further long
     * arguments.
     */
    public static final native void MaterialLightSource_restoreByDiff(long jarg1, MaterialLightSource jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native void delete_MaterialLightSource(long jarg1);
}
