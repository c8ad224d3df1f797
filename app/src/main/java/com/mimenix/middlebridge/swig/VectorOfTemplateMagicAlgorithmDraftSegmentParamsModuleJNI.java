/*
 * Holds the JNI entry points that the vector wrapper calls and loads the native library when the
 * class is initialized. Each instance function takes the raw vector handle together with its Java
 * wrapper. The static block runs before any of these methods is first used, because calling a
 * static method initializes the class. registerCleaner links an owner object to the cleanup action
 * that frees its native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        // Loading is skipped if a patch handles this block. A failed load is swallowed, so the
        // failure appears only later, as an UnsatisfiedLinkError on the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 285465).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here
            }
        }
    }

    /**
     * The constructor has no effect, since every useful member here is static.
     */
    public VectorOfTemplateMagicAlgorithmDraftSegmentParamsModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285466).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs cleanup once owner becomes phantom-reachable, and the returned Cleaner
     * need not be stored because the class keeps its pending instances reachable itself.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 285464).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }

    public static final native long VectorOfTemplateMagicAlgorithmDraftSegmentParams_capacity(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector);

    public static final native void VectorOfTemplateMagicAlgorithmDraftSegmentParams_clear(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector);

    /**
     * SWIG_0 appends to the end; appendParams reaches it through doAdd.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftSegmentParams_doAdd__SWIG_0(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector, long paramsPtr, TemplateMagicAlgorithmDraftSegmentParams params);

    /**
     * SWIG_1 inserts at index; insertAt reaches it through doAddAt.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftSegmentParams_doAdd__SWIG_1(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector, int index, long paramsPtr, TemplateMagicAlgorithmDraftSegmentParams params);

    /**
     * Returns a raw element pointer, which doGet wraps with false as the ownership flag.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftSegmentParams_doGet(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector, int index);

    public static final native long VectorOfTemplateMagicAlgorithmDraftSegmentParams_doRemove(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector, int index);

    public static final native void VectorOfTemplateMagicAlgorithmDraftSegmentParams_doRemoveRange(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector, int fromIndex, int toIndex);

    /**
     * Returns a raw pointer, which doSet wraps with true as the ownership flag.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftSegmentParams_doSet(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector, int index, long paramsPtr, TemplateMagicAlgorithmDraftSegmentParams params);

    public static final native int VectorOfTemplateMagicAlgorithmDraftSegmentParams_doSize(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector);

    public static final native boolean VectorOfTemplateMagicAlgorithmDraftSegmentParams_isEmpty(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector);

    public static final native void VectorOfTemplateMagicAlgorithmDraftSegmentParams_reserve(long swigCPtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vector, long capacity);

    /**
     * Takes only the handle, so the cleanup wrapper can call it after the Java wrapper is gone.
     */
    public static final native void delete_VectorOfTemplateMagicAlgorithmDraftSegmentParams(long swigCPtr);

    /**
     * Returns the handle of a newly created native vector, which the no-argument wrapper
     * constructor then owns.
     */
    public static final native long new_VectorOfTemplateMagicAlgorithmDraftSegmentParams();
}
