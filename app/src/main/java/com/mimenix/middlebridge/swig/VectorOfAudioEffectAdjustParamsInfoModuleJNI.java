/*
 * Declares the static native entry points that VectorOfAudioEffectAdjustParamsInfo calls for its
 * native vector, and loads the library that implements them when the class initializes. Every
 * vector call takes the raw native address first and the Java list second, and element calls also
 * pass the element's address together with the element object. new_ supplies the address a list
 * wraps, delete_ is what that list's cleanup passes it to, and registerCleaner attaches the
 * cleanup to the list's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAudioEffectAdjustParamsInfoModuleJNI {
    /**
     * Hotfix hook; while it is null, the static block, constructor and registerCleaner run their
     * own bodies.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAudioEffectAdjustParamsInfo_capacity(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector);

    public static final native void VectorOfAudioEffectAdjustParamsInfo_clear(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector);

    public static final native void VectorOfAudioEffectAdjustParamsInfo_doAdd__SWIG_0(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector, long elementPtr, AudioEffectAdjustParamsInfo element);

    public static final native void VectorOfAudioEffectAdjustParamsInfo_doAdd__SWIG_1(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector, int index, long elementPtr, AudioEffectAdjustParamsInfo element);

    public static final native long VectorOfAudioEffectAdjustParamsInfo_doGet(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector, int index);

    public static final native void VectorOfAudioEffectAdjustParamsInfo_doRemoveRange(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector, int fromIndex, int toIndex);

    public static final native int VectorOfAudioEffectAdjustParamsInfo_doSize(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector);

    public static final native boolean VectorOfAudioEffectAdjustParamsInfo_isEmpty(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector);

    public static final native void VectorOfAudioEffectAdjustParamsInfo_reserve(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector, long capacity);

    public static final native void delete_VectorOfAudioEffectAdjustParamsInfo(long cPtr);

    public static final native long new_VectorOfAudioEffectAdjustParamsInfo();

    static {
        // Runs once at class initialization, so the library is loaded before any native method
        // here is first called; an intercepting hook skips the load.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 279187).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so the class still initializes; each
                // native method then throws UnsatisfiedLinkError when first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Declaring these after the static block changes nothing, as native methods are linked on
     * first call, not in declaration order.
     */
    public static final native long VectorOfAudioEffectAdjustParamsInfo_doRemove(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector, int index);

    public static final native long VectorOfAudioEffectAdjustParamsInfo_doSet(long cPtr, VectorOfAudioEffectAdjustParamsInfo vector, int index, long elementPtr, AudioEffectAdjustParamsInfo element);

    public VectorOfAudioEffectAdjustParamsInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The hook result is only read for its side effect; the constructor body does nothing
        // either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279188).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 279186).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable; the returned
            // Cleaner is dropped, so the cleanup cannot be triggered early from here.
            Cleaner.create(obj, runnable);
        }
    }
}
