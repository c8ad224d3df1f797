/*
 * Binds the native vector operations that VectorOfKeyframeSticker calls for KeyframeSticker
 * elements: allocation and deletion, size, emptiness and capacity queries, and adding, inserting,
 * getting, setting and removing elements by index. The static block runs on the first use of the
 * class, so it tries to load the "middle-bridge" library before any of these natives can be
 * called. registerCleaner is how VectorOfKeyframeSticker attaches its cleanup Runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeStickerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfKeyframeSticker_capacity(long vectorPtr, VectorOfKeyframeSticker vector);

    public static final native void VectorOfKeyframeSticker_clear(long vectorPtr, VectorOfKeyframeSticker vector);

    public static final native void VectorOfKeyframeSticker_doAdd__SWIG_0(long vectorPtr, VectorOfKeyframeSticker vector, long elementPtr, KeyframeSticker element);

    public static final native void VectorOfKeyframeSticker_doAdd__SWIG_1(long vectorPtr, VectorOfKeyframeSticker vector, int index, long elementPtr, KeyframeSticker element);

    /**
     * doGet, doRemove and doSet return an element address as a long. VectorOfKeyframeSticker turns
     * 0 into null and wraps any other value in a new KeyframeSticker.
     */
    public static final native long VectorOfKeyframeSticker_doGet(long vectorPtr, VectorOfKeyframeSticker vector, int index);

    public static final native long VectorOfKeyframeSticker_doRemove(long vectorPtr, VectorOfKeyframeSticker vector, int index);

    public static final native void VectorOfKeyframeSticker_doRemoveRange(long vectorPtr, VectorOfKeyframeSticker vector, int fromIndex, int toIndex);

    public static final native long VectorOfKeyframeSticker_doSet(long vectorPtr, VectorOfKeyframeSticker vector, int index, long elementPtr, KeyframeSticker element);

    public static final native int VectorOfKeyframeSticker_doSize(long vectorPtr, VectorOfKeyframeSticker vector);

    public static final native boolean VectorOfKeyframeSticker_isEmpty(long vectorPtr, VectorOfKeyframeSticker vector);

    public static final native void VectorOfKeyframeSticker_reserve(long vectorPtr, VectorOfKeyframeSticker vector, long capacity);

    /**
     * The shown code calls this only from VectorOfKeyframeSticker.destroy, which the cleanup
     * Runnable reaches for owned vectors.
     */
    public static final native void delete_VectorOfKeyframeSticker(long vectorPtr);

    public static final native long new_VectorOfKeyframeSticker();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Load errors are caught, so initializing this class does not throw.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 281582).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfKeyframeStickerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281583).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Cleaner.create keeps the registration reachable on its own and runs the Runnable once,
        // after obj is phantom reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 281581).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
