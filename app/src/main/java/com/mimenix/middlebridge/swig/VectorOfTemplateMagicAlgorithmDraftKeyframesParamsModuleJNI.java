/*
 * Declares the native entry points used by VectorOfTemplateMagicAlgorithmDraftKeyframesParams, and
 * loads the library that provides them when the class is initialized. Each vector operation takes
 * the native vector address followed by the Java wrapper. Calls that move elements also take the
 * element's native address and its Java object. registerCleaner connects a wrapper to its cleanup
 * runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the native vector's capacity. Like every declaration below, it is resolved from the
     * library loaded in the static block.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftKeyframesParams_capacity(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams);

    public static final native void VectorOfTemplateMagicAlgorithmDraftKeyframesParams_clear(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams);

    /**
     * Appends at the end. The long is the element's native address, taken from getCPtr.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doAdd__SWIG_0(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams, long j2, TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams);

    /**
     * Inserts at the given int position.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doAdd__SWIG_1(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams, int i, long j2, TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams);

    /**
     * Returns the address of the element at the index. The caller decides whether the wrapper owns
     * it.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doGet(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams, int i);

    public static final native long VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doRemove(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams, int i);

    /**
     * Takes a start and an end index for a range removal.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doRemoveRange(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams, int i, int i2);

    /**
     * Replaces the element at the index and returns a native address, which the caller wraps.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doSet(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams, int i, long j2, TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams);

    public static final native int VectorOfTemplateMagicAlgorithmDraftKeyframesParams_doSize(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams);

    public static final native boolean VectorOfTemplateMagicAlgorithmDraftKeyframesParams_isEmpty(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams);

    /**
     * Takes the requested capacity as a long.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftKeyframesParams_reserve(long j, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams, long j2);

    /**
     * Frees the native vector at the given address. The cleanup runnable reaches it only through
     * releaseNative.
     */
    public static final native void delete_VectorOfTemplateMagicAlgorithmDraftKeyframesParams(long j);

    /**
     * Allocates a new native vector and returns its address. The no-argument vector constructor
     * takes ownership of it.
     */
    public static final native long new_VectorOfTemplateMagicAlgorithmDraftKeyframesParams();

    /**
     * Cleaner.create ties runnable to obj: the runnable runs once after obj becomes phantom
     * reachable. The runnable must not reference obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 285371).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfTemplateMagicAlgorithmDraftKeyframesParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285373).a) {
            // nothing else to do when the patch handles it
        }
    }

    static {
        // Loads the middle-bridge library unless the hook answers first.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285372).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so a load failure shows up later as
                // an UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
