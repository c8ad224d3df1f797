/*
 * Declares the static native functions behind VectorOfSegmentCutCopyParam, each taking the
 * vector's native pointer and the Java vector object, and loads the middle-bridge library when the
 * class is initialised. registerCleaner lets the owning vector constructor attach its cleanup
 * Runnable to a Cleaner. delete_VectorOfSegmentCutCopyParam is the call that this cleanup ends in.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSegmentCutCopyParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long VectorOfSegmentCutCopyParam_capacity(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam);

    public static final native void VectorOfSegmentCutCopyParam_clear(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam);

    public static final native void VectorOfSegmentCutCopyParam_doAdd__SWIG_0(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam, long itemPtr, SegmentCutCopyParam segmentCutCopyParam);

    /**
     * The insert form takes the index before the element pointer, whereas doAdd__SWIG_0 has no
     * index and appends.
     */
    public static final native void VectorOfSegmentCutCopyParam_doAdd__SWIG_1(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam, int index, long itemPtr, SegmentCutCopyParam segmentCutCopyParam);

    public static final native long VectorOfSegmentCutCopyParam_doGet(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam, int index);

    public static final native long VectorOfSegmentCutCopyParam_doRemove(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam, int index);

    public static final native void VectorOfSegmentCutCopyParam_doRemoveRange(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam, int fromIndex, int toIndex);

    /**
     * Returns a pointer for the replaced element, which VectorOfSegmentCutCopyParam wraps with
     * ownership true.
     */
    public static final native long VectorOfSegmentCutCopyParam_doSet(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam, int index, long itemPtr, SegmentCutCopyParam segmentCutCopyParam);

    public static final native int VectorOfSegmentCutCopyParam_doSize(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam);

    public static final native boolean VectorOfSegmentCutCopyParam_isEmpty(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam);

    public static final native void VectorOfSegmentCutCopyParam_reserve(long cPtr, VectorOfSegmentCutCopyParam vectorOfSegmentCutCopyParam, long capacity);

    public static final native void delete_VectorOfSegmentCutCopyParam(long cPtr);

    public static final native long new_VectorOfSegmentCutCopyParam();

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 284670).a) {
            // An UnsatisfiedLinkError here is swallowed, so class initialisation still succeeds
            // and the failure shows up as an UnsatisfiedLinkError on the first native call
            // instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 284669).a) {
            // Cleaner.create runs the Runnable once obj becomes phantom reachable; the Runnable
            // must hold no reference to obj, or it will never run.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfSegmentCutCopyParamModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 284671).a) {
            return;
        }
    }
}
