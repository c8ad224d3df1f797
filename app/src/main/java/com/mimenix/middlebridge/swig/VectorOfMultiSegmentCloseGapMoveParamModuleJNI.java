/*
 * Declares the native entry points for the MultiSegmentCloseGapMoveParam vector and loads the
 * middle-bridge library when the class is initialized. Each vector method takes the native
 * vector's address first and its Java list second; methods that store an element also take that
 * element's address and its Java object. registerCleaner ties a cleanup action to a list through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMultiSegmentCloseGapMoveParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfMultiSegmentCloseGapMoveParam_capacity(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam);

    public static final native void VectorOfMultiSegmentCloseGapMoveParam_clear(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam);

    /**
     * Two add overloads: _0 appends and _1 also takes an insertion index; the list reaches them
     * through nativeAdd and nativeInsert.
     */
    public static final native void VectorOfMultiSegmentCloseGapMoveParam_doAdd__SWIG_0(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam, long elementPtr, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam);

    public static final native void VectorOfMultiSegmentCloseGapMoveParam_doAdd__SWIG_1(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam, int index, long elementPtr, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam);

    /**
     * Returns the element's native address rather than a Java object; the list wraps it in a
     * MultiSegmentCloseGapMoveParam.
     */
    public static final native long VectorOfMultiSegmentCloseGapMoveParam_doGet(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam, int index);

    public static final native long VectorOfMultiSegmentCloseGapMoveParam_doRemove(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam, int index);

    public static final native void VectorOfMultiSegmentCloseGapMoveParam_doRemoveRange(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam, int fromIndex, int toIndex);

    public static final native long VectorOfMultiSegmentCloseGapMoveParam_doSet(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam, int index, long elementPtr, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam);

    /**
     * Returns an int, which size() passes on unchanged.
     */
    public static final native int VectorOfMultiSegmentCloseGapMoveParam_doSize(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam);

    public static final native boolean VectorOfMultiSegmentCloseGapMoveParam_isEmpty(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam);

    public static final native void VectorOfMultiSegmentCloseGapMoveParam_reserve(long cPtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam, long count);

    /**
     * Frees the vector at cPtr; releaseNative calls this once the cleanup wrapper has cleared its
     * owned flag.
     */
    public static final native void delete_VectorOfMultiSegmentCloseGapMoveParam(long cPtr);

    /**
     * Returns the address of a new native vector, which the no-argument list constructor then
     * owns.
     */
    public static final native long new_VectorOfMultiSegmentCloseGapMoveParam();

    /**
     * Cleaner.create keeps the cleaner reachable internally and runs runnable once obj is
     * phantom-reachable; the returned Cleaner is not kept, so freeing happens only after garbage
     * collection.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 283105).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // An UnsatisfiedLinkError from loading is caught and dropped, so class initialization
        // still succeeds and the error shows up later, when a native method is first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 283106).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Holds only the hook check; the class is used through its static members.
     */
    public VectorOfMultiSegmentCloseGapMoveParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 283107).a) {
        }
    }
}
