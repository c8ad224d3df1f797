/*
 * Declares the JNI functions for a native vector of KeyframeHandwrite elements and loads the
 * "middle-bridge" library that implements them when the class initializes. Every vector operation
 * takes the native vector address first and its Java proxy second. new_VectorOfKeyframeHandwrite
 * returns an address that should reach delete_VectorOfKeyframeHandwrite once, and registerCleaner
 * can arrange this by tying a Runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeHandwriteModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfKeyframeHandwrite_capacity(long vectorPtr, VectorOfKeyframeHandwrite vector);

    public static final native void VectorOfKeyframeHandwrite_clear(long vectorPtr, VectorOfKeyframeHandwrite vector);

    /**
     * _SWIG_0 takes no position, while _SWIG_1 also takes the index to insert at. Both pass the
     * element's native address together with the element itself, which keeps that Java object
     * reachable for the length of the native call.
     */
    public static final native void VectorOfKeyframeHandwrite_doAdd__SWIG_0(long vectorPtr, VectorOfKeyframeHandwrite vector, long elementPtr, KeyframeHandwrite element);

    public static final native void VectorOfKeyframeHandwrite_doAdd__SWIG_1(long vectorPtr, VectorOfKeyframeHandwrite vector, int index, long elementPtr, KeyframeHandwrite element);

    public static final native long VectorOfKeyframeHandwrite_doGet(long vectorPtr, VectorOfKeyframeHandwrite vector, int index);

    public static final native long VectorOfKeyframeHandwrite_doRemove(long vectorPtr, VectorOfKeyframeHandwrite vector, int index);

    public static final native void VectorOfKeyframeHandwrite_doRemoveRange(long vectorPtr, VectorOfKeyframeHandwrite vector, int fromIndex, int toIndex);

    public static final native long VectorOfKeyframeHandwrite_doSet(long vectorPtr, VectorOfKeyframeHandwrite vector, int index, long elementPtr, KeyframeHandwrite element);

    public static final native int VectorOfKeyframeHandwrite_doSize(long vectorPtr, VectorOfKeyframeHandwrite vector);

    public static final native boolean VectorOfKeyframeHandwrite_isEmpty(long vectorPtr, VectorOfKeyframeHandwrite vector);

    public static final native void VectorOfKeyframeHandwrite_reserve(long vectorPtr, VectorOfKeyframeHandwrite vector, long capacity);

    public static final native void delete_VectorOfKeyframeHandwrite(long vectorPtr);

    public static final native long new_VectorOfKeyframeHandwrite();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The library loads only when no patch redirect takes over this block. An
        // UnsatisfiedLinkError is caught, so class initialization still completes without the
        // library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 281551).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfKeyframeHandwriteModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281552).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // sun.misc.Cleaner runs the Runnable once, after obj becomes phantom reachable, so the
        // Runnable must not reference obj or it would never run.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 281550).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
