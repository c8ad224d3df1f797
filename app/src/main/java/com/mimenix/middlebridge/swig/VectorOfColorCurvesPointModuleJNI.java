/*
 * Declares the static native entry points for a vector of ColorCurvesPoint and loads the
 * middle-bridge library when the class is initialized. Apart from construction and deletion, each
 * entry point takes the vector's address followed by its Java wrapper. VectorOfColorCurvesPoint
 * calls these for its list operations and uses registerCleaner to tie freeing an owned vector to
 * its wrapper becoming unreachable. The initializer, the constructor and registerCleaner check the
 * quickRedirect patch hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfColorCurvesPointModuleJNI {
    /**
     * Patch hook consulted by the initializer, the constructor and registerCleaner; while it is
     * null they run their own bodies.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfColorCurvesPoint_capacity(long ptr, VectorOfColorCurvesPoint vector);

    public static final native void VectorOfColorCurvesPoint_clear(long ptr, VectorOfColorCurvesPoint vector);

    public static final native void VectorOfColorCurvesPoint_doAdd__SWIG_0(long ptr, VectorOfColorCurvesPoint vector, long elementPtr, ColorCurvesPoint element);

    public static final native void VectorOfColorCurvesPoint_doAdd__SWIG_1(long ptr, VectorOfColorCurvesPoint vector, int index, long elementPtr, ColorCurvesPoint element);

    public static final native long VectorOfColorCurvesPoint_doGet(long ptr, VectorOfColorCurvesPoint vector, int index);

    public static final native long VectorOfColorCurvesPoint_doRemove(long ptr, VectorOfColorCurvesPoint vector, int index);

    public static final native void VectorOfColorCurvesPoint_doRemoveRange(long ptr, VectorOfColorCurvesPoint vector, int fromIndex, int toIndex);

    public static final native long VectorOfColorCurvesPoint_doSet(long ptr, VectorOfColorCurvesPoint vector, int index, long elementPtr, ColorCurvesPoint element);

    public static final native int VectorOfColorCurvesPoint_doSize(long ptr, VectorOfColorCurvesPoint vector);

    public static final native boolean VectorOfColorCurvesPoint_isEmpty(long ptr, VectorOfColorCurvesPoint vector);

    public static final native void VectorOfColorCurvesPoint_reserve(long ptr, VectorOfColorCurvesPoint vector, long capacity);

    /**
     * Frees the vector at the given address; VectorOfColorCurvesPoint reaches it through
     * deleteNativeVector from its cleanup action.
     */
    public static final native void delete_VectorOfColorCurvesPoint(long ptr);

    /**
     * Returns the address of a newly allocated vector, which VectorOfColorCurvesPoint() adopts
     * with ownership true.
     */
    public static final native long new_VectorOfColorCurvesPoint();

    static {
        // The native methods above resolve against middle-bridge. If loading fails, class
        // initialization still completes, and each native method throws UnsatisfiedLinkError when
        // it is first called.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 280032).a) {
            // A missing native library is ignored here
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfColorCurvesPointModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 280033);
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once owner becomes phantom reachable. The runnable must
     * not hold a reference to owner, or owner could never be collected.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 280031).a) {
            return;
        }
        Cleaner.create(owner, runnable);
    }
}
