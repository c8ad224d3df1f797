package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Static JNI entry points for the native vector. Each vector method takes the raw native address
 * plus the Java wrapper, and passing the wrapper keeps it reachable for the length of the call.
 */
public class VectorOfChangeSegmentPositionParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfChangeSegmentPositionParam_capacity(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam);

    public static final native void VectorOfChangeSegmentPositionParam_clear(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam);

    public static final native void VectorOfChangeSegmentPositionParam_doAdd__SWIG_0(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam, long elementPtr, ChangeSegmentPositionParam changeSegmentPositionParam);

    public static final native void VectorOfChangeSegmentPositionParam_doAdd__SWIG_1(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam, int i, long elementPtr, ChangeSegmentPositionParam changeSegmentPositionParam);

    public static final native long VectorOfChangeSegmentPositionParam_doGet(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam, int i);

    public static final native long VectorOfChangeSegmentPositionParam_doRemove(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam, int i);

    public static final native void VectorOfChangeSegmentPositionParam_doRemoveRange(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam, int fromIndex, int toIndex);

    public static final native long VectorOfChangeSegmentPositionParam_doSet(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam, int i, long elementPtr, ChangeSegmentPositionParam changeSegmentPositionParam);

    public static final native int VectorOfChangeSegmentPositionParam_doSize(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam);

    public static final native boolean VectorOfChangeSegmentPositionParam_isEmpty(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam);

    public static final native void VectorOfChangeSegmentPositionParam_reserve(long ptr, VectorOfChangeSegmentPositionParam vectorOfChangeSegmentPositionParam, long capacity);

    /**
     * Frees the native vector; in this package it is reached through releaseNative, which the
     * cleanup wrapper calls at most once.
     */
    public static final native void delete_VectorOfChangeSegmentPositionParam(long ptr);

    public static final native long new_VectorOfChangeSegmentPositionParam();

    /**
     * The runnable runs once perform becomes phantom-reachable. It must not reference perform, or
     * it never runs.
     */
    public static void registerCleaner(Object perform, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(perform, runnable, null, changeQuickRedirect, true, 279776).a) {
            Cleaner.create(perform, runnable);
        }
    }

    public VectorOfChangeSegmentPositionParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279778).a) {
            // The patch hook runs for its side effects only.
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A missing library is swallowed here, so class initialization still succeeds and the
        // first native call fails with UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 279777).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
