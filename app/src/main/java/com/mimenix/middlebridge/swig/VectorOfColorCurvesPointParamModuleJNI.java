/*
 * Declares the static native functions behind VectorOfColorCurvesPointParam and loads the
 * middle-bridge library during class initialization. Apart from construction and deletion, each
 * function receives the vector's address followed by its Java wrapper, and
 * VectorOfColorCurvesPointParam routes its list operations through them. registerCleaner links the
 * deletion of an owned vector to its wrapper becoming unreachable. The class initializer, the
 * constructor and registerCleaner check the quickRedirect patch hook before their own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfColorCurvesPointParamModuleJNI {
    /**
     * Patch hook read by the initializer, the constructor and registerCleaner; while it is null,
     * each runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfColorCurvesPointParam_capacity(long ptr, VectorOfColorCurvesPointParam vector);

    public static final native void VectorOfColorCurvesPointParam_clear(long ptr, VectorOfColorCurvesPointParam vector);

    public static final native void VectorOfColorCurvesPointParam_doAdd__SWIG_0(long ptr, VectorOfColorCurvesPointParam vector, long elementPtr, ColorCurvesPointParam element);

    public static final native void VectorOfColorCurvesPointParam_doAdd__SWIG_1(long ptr, VectorOfColorCurvesPointParam vector, int index, long elementPtr, ColorCurvesPointParam element);

    public static final native long VectorOfColorCurvesPointParam_doGet(long ptr, VectorOfColorCurvesPointParam vector, int index);

    public static final native long VectorOfColorCurvesPointParam_doRemove(long ptr, VectorOfColorCurvesPointParam vector, int index);

    public static final native void VectorOfColorCurvesPointParam_doRemoveRange(long ptr, VectorOfColorCurvesPointParam vector, int fromIndex, int toIndex);

    public static final native long VectorOfColorCurvesPointParam_doSet(long ptr, VectorOfColorCurvesPointParam vector, int index, long elementPtr, ColorCurvesPointParam element);

    public static final native int VectorOfColorCurvesPointParam_doSize(long ptr, VectorOfColorCurvesPointParam vector);

    public static final native boolean VectorOfColorCurvesPointParam_isEmpty(long ptr, VectorOfColorCurvesPointParam vector);

    public static final native void VectorOfColorCurvesPointParam_reserve(long ptr, VectorOfColorCurvesPointParam vector, long capacity);

    /**
     * Frees the vector at the given address; VectorOfColorCurvesPointParam calls it through
     * deleteNativeVector when its cleanup action runs.
     */
    public static final native void delete_VectorOfColorCurvesPointParam(long ptr);

    /**
     * Allocates a vector and returns its address; VectorOfColorCurvesPointParam() adopts it with
     * ownership true.
     */
    public static final native long new_VectorOfColorCurvesPointParam();

    static {
        // Native methods in this class bind to middle-bridge. If loading fails, initialization
        // still succeeds, and each native method throws UnsatisfiedLinkError on its first call.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 280063).a) {
            // A missing native library is ignored here
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfColorCurvesPointParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 280064);
        }
    }

    /**
     * Registers the runnable with sun.misc.Cleaner, which runs it after owner becomes phantom
     * reachable. The runnable must not reference owner, or owner would never become collectable.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 280062).a) {
            return;
        }
        Cleaner.create(owner, runnable);
    }
}
