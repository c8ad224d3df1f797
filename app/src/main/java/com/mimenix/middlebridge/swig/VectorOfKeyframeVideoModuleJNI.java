/*
 * Declares the JNI entry points for a native vector of KeyframeVideo elements and loads the
 * middle-bridge library that implements them. Each vector call takes the raw native address of the
 * vector together with its Java wrapper object. Element calls pass both the element's native
 * address and its KeyframeVideo wrapper, while doGet, doRemove and doSet return an element's
 * native address as a long. new_VectorOfKeyframeVideo and delete_VectorOfKeyframeVideo allocate
 * and free the native vector, and registerCleaner lets a wrapper attach a release action to its
 * own collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeVideoModuleJNI {
    /**
     * While null, each non-native method here runs its own body; when set, the method first hands
     * its arguments to PatchProxy.a and skips its body if the returned result has its a flag set.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfKeyframeVideo_capacity(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo);

    public static final native void VectorOfKeyframeVideo_clear(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo);

    public static final native void VectorOfKeyframeVideo_doAdd__SWIG_0(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo, long elementPtr, KeyframeVideo keyframeVideo);

    public static final native void VectorOfKeyframeVideo_doAdd__SWIG_1(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo, int i, long elementPtr, KeyframeVideo keyframeVideo);

    public static final native long VectorOfKeyframeVideo_doGet(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo, int i);

    public static final native long VectorOfKeyframeVideo_doRemove(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo, int i);

    public static final native void VectorOfKeyframeVideo_doRemoveRange(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo, int fromIndex, int toIndex);

    public static final native long VectorOfKeyframeVideo_doSet(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo, int i, long elementPtr, KeyframeVideo keyframeVideo);

    public static final native int VectorOfKeyframeVideo_doSize(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo);

    public static final native boolean VectorOfKeyframeVideo_isEmpty(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo);

    public static final native void VectorOfKeyframeVideo_reserve(long ptr, VectorOfKeyframeVideo vectorOfKeyframeVideo, long capacity);

    public static final native void delete_VectorOfKeyframeVideo(long ptr);

    public static final native long new_VectorOfKeyframeVideo();

    public VectorOfKeyframeVideoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 281676).a) {
                return;
            }
        }
    }

    /**
     * Uses sun.misc.Cleaner so that runnable runs once, after obj becomes phantom-reachable; the
     * runnable must not hold a strong reference back to obj, or obj would stay reachable and the
     * cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 281674).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs at class initialization, before any native method here can be linked. An
        // UnsatisfiedLinkError from loading is caught and dropped, so the class still initializes,
        // and a missing library surfaces only as an error from the first native call.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 281675).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
