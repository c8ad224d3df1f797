/*
 * Declares the static native functions for a native vector of Segment, each taking the vector's
 * pointer and a VectorOfSegment object, and loads the middle-bridge library during class
 * initialisation; registerCleaner attaches a cleanup Runnable to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSegmentModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long VectorOfSegment_capacity(long cPtr, VectorOfSegment vectorOfSegment);

    public static final native void VectorOfSegment_clear(long cPtr, VectorOfSegment vectorOfSegment);

    public static final native void VectorOfSegment_doAdd__SWIG_0(long cPtr, VectorOfSegment vectorOfSegment, long itemPtr, Segment segment);

    /**
     * This index-taking form inserts at a position, whereas doAdd__SWIG_0 has no index and
     * appends.
     */
    public static final native void VectorOfSegment_doAdd__SWIG_1(long cPtr, VectorOfSegment vectorOfSegment, int index, long itemPtr, Segment segment);

    public static final native long VectorOfSegment_doGet(long cPtr, VectorOfSegment vectorOfSegment, int index);

    /**
     * Returns the removed element as a native pointer, for the caller to wrap.
     */
    public static final native long VectorOfSegment_doRemove(long cPtr, VectorOfSegment vectorOfSegment, int index);

    public static final native void VectorOfSegment_doRemoveRange(long cPtr, VectorOfSegment vectorOfSegment, int fromIndex, int toIndex);

    public static final native long VectorOfSegment_doSet(long cPtr, VectorOfSegment vectorOfSegment, int index, long itemPtr, Segment segment);

    public static final native int VectorOfSegment_doSize(long cPtr, VectorOfSegment vectorOfSegment);

    public static final native boolean VectorOfSegment_isEmpty(long cPtr, VectorOfSegment vectorOfSegment);

    public static final native void VectorOfSegment_reserve(long cPtr, VectorOfSegment vectorOfSegment, long capacity);

    public static final native void delete_VectorOfSegment(long cPtr);

    public static final native long new_VectorOfSegment();

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 284673).a) {
            try {
                // If the library cannot be loaded, the error is ignored here and only surfaces as
                // UnsatisfiedLinkError when one of these native methods is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 284672).a) {
            // Cleaner.create queues the Runnable to run once obj is phantom reachable, so the
            // Runnable must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfSegmentModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 284674).a) {
            return;
        }
    }
}
