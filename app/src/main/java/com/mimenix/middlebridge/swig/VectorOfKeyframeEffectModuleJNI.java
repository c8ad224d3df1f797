/*
 * Declares the native entry points for a native vector of KeyframeEffect values. Each entry point
 * takes the vector's native address together with its Java object. The class also loads the
 * "middle-bridge" library and offers a hook for registering cleanup. The static initializer runs
 * when the class is first initialized, and it must have loaded the library before any of these
 * native methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeEffectModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * In every method here, j is the native address of the vector. In the add and set calls, j2 is
     * the element's native address, passed alongside its Java object.
     */
    public static final native void VectorOfKeyframeEffect_clear(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect);

    public static final native void VectorOfKeyframeEffect_doAdd__SWIG_0(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect, long j2, KeyframeEffect keyframeEffect);

    public static final native void VectorOfKeyframeEffect_doAdd__SWIG_1(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect, int i, long j2, KeyframeEffect keyframeEffect);

    public static final native long VectorOfKeyframeEffect_doGet(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect, int i);

    public static final native long VectorOfKeyframeEffect_doRemove(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect, int i);

    /**
     * The two ints give the bounds of the range to remove. doGet, doRemove and doSet hand back
     * element addresses as longs.
     */
    public static final native void VectorOfKeyframeEffect_doRemoveRange(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect, int i, int i2);

    public static final native long VectorOfKeyframeEffect_doSet(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect, int i, long j2, KeyframeEffect keyframeEffect);

    public static final native int VectorOfKeyframeEffect_doSize(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect);

    public static final native boolean VectorOfKeyframeEffect_isEmpty(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect);

    public static final native void VectorOfKeyframeEffect_reserve(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect, long j2);

    public static final native long VectorOfKeyframeEffect_capacity(long j, VectorOfKeyframeEffect vectorOfKeyframeEffect);

    public static final native void delete_VectorOfKeyframeEffect(long j);

    public static final native long new_VectorOfKeyframeEffect();

    static {
        // If the hotfix redirect is set and reports the call as handled, the library is not loaded
        // here. A load failure is caught and ignored, so a missing library only shows up later, as
        // an UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281489).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfKeyframeEffectModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281490).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * hold a reference to obj, or obj would stay reachable and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 281488).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
