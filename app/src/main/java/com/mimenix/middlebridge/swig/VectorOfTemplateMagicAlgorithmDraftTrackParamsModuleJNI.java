/*
 * Declares the JNI entry points behind the vector wrapper, loads the native library once when the
 * class initializes, and ties cleanup actions to object reachability. Each vector operation takes
 * the raw vector address together with its Java wrapper. Element arguments likewise come as an
 * address plus the Java object. As in the wrapper, a PatchProxy redirect may skip the body of each
 * Java method here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    static {
        if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 285496).a) {
            try {
                // A failed load is swallowed so class initialization still completes; the native
                // methods below would then throw UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfTemplateMagicAlgorithmDraftTrackParamsModuleJNI() {
        if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 285497).a) {
        }
    }

    /**
     * Cleaner.create runs the action once obj becomes phantom-reachable; the action must not
     * reference obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeRedirect == null || !PatchProxy.a(obj, runnable, null, changeRedirect, true, 285495).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long VectorOfTemplateMagicAlgorithmDraftTrackParams_capacity(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector);

    public static final native void VectorOfTemplateMagicAlgorithmDraftTrackParams_clear(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector);

    /**
     * The vector wrapper uses this form to append at the end.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftTrackParams_doAdd__SWIG_0(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector, long elementPtr, TemplateMagicAlgorithmDraftTrackParams element);

    /**
     * The vector wrapper uses this form to insert at the given index.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftTrackParams_doAdd__SWIG_1(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector, int index, long elementPtr, TemplateMagicAlgorithmDraftTrackParams element);

    /**
     * Returns an element address that the vector wrapper wraps without ownership.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftTrackParams_doGet(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector, int index);

    /**
     * Returns an element address that the vector wrapper wraps as owning.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftTrackParams_doRemove(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector, int index);

    public static final native void VectorOfTemplateMagicAlgorithmDraftTrackParams_doRemoveRange(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector, int fromIndex, int toIndex);

    public static final native long VectorOfTemplateMagicAlgorithmDraftTrackParams_doSet(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector, int index, long elementPtr, TemplateMagicAlgorithmDraftTrackParams element);

    public static final native int VectorOfTemplateMagicAlgorithmDraftTrackParams_doSize(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector);

    public static final native boolean VectorOfTemplateMagicAlgorithmDraftTrackParams_isEmpty(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector);

    public static final native void VectorOfTemplateMagicAlgorithmDraftTrackParams_reserve(long vectorPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vector, long count);

    /**
     * Called by the cleanup action with the owned vector address.
     */
    public static final native void delete_VectorOfTemplateMagicAlgorithmDraftTrackParams(long vectorPtr);

    /**
     * Returns a new vector address that the no-argument vector constructor takes ownership of.
     */
    public static final native long new_VectorOfTemplateMagicAlgorithmDraftTrackParams();
}
