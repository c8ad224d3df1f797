/*
 * Declares the static native entry points for a lyric effect material. Each getter takes a raw
 * native handle plus the MaterialLyricEffect wrapper it belongs to. Getters return primitives and
 * strings directly, while those returning long hand back further native handles. registerCleaner
 * ties a Runnable to a Java object so native memory can be released once that object is collected.
 * The static initializer loads the middle-bridge library, and every native method here links only
 * if that load succeeded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialLyricEffectModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialLyricEffect_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Like the other long-returning getters below, this returns a native handle rather than Java
     * data.
     */
    public static final native long MaterialLyricEffect_getBackgroundEffects(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native long MaterialLyricEffect_getCanvasConfig(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native int MaterialLyricEffect_getColorSpace(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native double MaterialLyricEffect_getFps(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native long MaterialLyricEffect_getLyricCanvasBlend(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native long MaterialLyricEffect_getLyricCanvasColor(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native String MaterialLyricEffect_getLyricGroupId(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native int MaterialLyricEffect_getMaterialSaveMode(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native int MaterialLyricEffect_getMaxStickerTrackId(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native String MaterialLyricEffect_getMotionBlurPath(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native String MaterialLyricEffect_getNodeName(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native int MaterialLyricEffect_getRenderIndex(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native boolean MaterialLyricEffect_getRenderIndexTrackModeOn(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native String MaterialLyricEffect_getSourceFrom(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native long MaterialLyricEffect_getStickers(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native long MaterialLyricEffect_getVideoAnimations(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native long MaterialLyricEffect_getVideoCapacity(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native long MaterialLyricEffect_getVideoEffects(long cPtr, MaterialLyricEffect materialLyricEffect);
    public static final native void MaterialLyricEffect_resetIsDirty(long cPtr, MaterialLyricEffect materialLyricEffect);
    /**
     * The six long arguments after the wrapper are passed straight to native code; nothing on the
     * Java side reads them.
     */
    public static final native void MaterialLyricEffect_restoreByDiff(long cPtr, MaterialLyricEffect materialLyricEffect, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);
    /**
     * Takes only the raw handle, with no wrapper argument, so it can be called after the wrapper
     * object is gone.
     */
    public static final native void delete_MaterialLyricEffect(long cPtr);

    /**
     * Uses sun.misc.Cleaner, so the runnable runs once after obj becomes phantom-reachable. The
     * runnable must not hold a reference to obj, or obj never becomes unreachable and the cleanup
     * never runs. When the redirect reports the call as handled, nothing is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 232130).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
    public MaterialLyricEffectModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232132).a) {
        }
    }

    static {
        // Skipped when a hotfix patch takes over the initializer; load failures are ignored.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232131).a) {
            try {
                // A missing library is swallowed here and shows up later as UnsatisfiedLinkError
                // from the first native method that is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
