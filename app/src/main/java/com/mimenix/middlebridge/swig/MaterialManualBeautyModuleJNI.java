/*
 * Declares the native accessors for a manual beauty material. Each takes the raw handle and its
 * MaterialManualBeauty wrapper, and returns strings, numbers or flags straight from native code.
 * MaterialManualBeauty_SWIGSmartPtrUpcast serves the wrapper's constructor, and
 * delete_MaterialManualBeauty serves its cleanup path. MaterialManualBeauty hands its cleanup
 * Runnable to registerCleaner, binding the native release to the wrapper's collection. The static
 * initializer loads middle-bridge so these declarations can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialManualBeautyModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialManualBeauty_SWIGSmartPtrUpcast(long cPtr);
    public static final native String MaterialManualBeauty_getApplyType(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native String MaterialManualBeauty_getEffectId(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native double MaterialManualBeauty_getIntensity(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native boolean MaterialManualBeauty_getLoadMakeupCache(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native String MaterialManualBeauty_getManualMakeupBeautyAlgorithmPath(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native String MaterialManualBeauty_getName(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native String MaterialManualBeauty_getNodeName(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native String MaterialManualBeauty_getResourceId(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native String MaterialManualBeauty_getResourcePath(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native int MaterialManualBeauty_getSize(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native int MaterialManualBeauty_getSourcePlatform(long cPtr, MaterialManualBeauty materialManualBeauty);
    public static final native String MaterialManualBeauty_getThirdResourceId(long cPtr, MaterialManualBeauty materialManualBeauty);
    /**
     * The six long arguments after the wrapper go straight to native code; this layer does not
     * interpret them.
     */
    public static final native void MaterialManualBeauty_restoreByDiff(long cPtr, MaterialManualBeauty materialManualBeauty, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);
    /**
     * Reached through MaterialManualBeauty.destroy, which the cleanup wrapper calls only while it
     * still owns the handle.
     */
    public static final native void delete_MaterialManualBeauty(long cPtr);

    /**
     * The runnable is run by sun.misc.Cleaner once obj becomes phantom-reachable; the returned
     * Cleaner is not kept, so it cannot be triggered early from here. If the redirect reports the
     * call handled, no cleaner is attached and this path never frees the object's native memory.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 232154).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
    public MaterialManualBeautyModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232156).a) {
        }
    }

    static {
        // Skipped when a hotfix patch takes over the initializer; load failures are ignored.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232155).a) {
            try {
                // A load failure is swallowed; the first native call then throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
