/*
 * Declares the JNI functions behind a native vector of LVVETrackType values, passing the vector's
 * address and the Java wrapper to the element calls and moving enum values as ints. The static
 * initializer loads the middle-bridge library on first class initialization so the natives can be
 * resolved.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfLVVETrackTypeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * capacity returns a long and reserve takes one; the element operations use int indices.
     */
    public static final native long VectorOfLVVETrackType_capacity(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native void VectorOfLVVETrackType_clear(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    /**
     * Appends one value; the __SWIG_1 overload below inserts at a given index.
     */
    public static final native void VectorOfLVVETrackType_doAdd__SWIG_0(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType, int value);

    public static final native void VectorOfLVVETrackType_doAdd__SWIG_1(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType, int index, int value);

    public static final native int VectorOfLVVETrackType_doGet(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType, int index);

    public static final native int VectorOfLVVETrackType_doRemove(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType, int index);

    /**
     * Drops every element between fromIndex and toIndex with one native call.
     */
    public static final native void VectorOfLVVETrackType_doRemoveRange(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType, int fromIndex, int toIndex);

    public static final native int VectorOfLVVETrackType_doSet(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType, int index, int value);

    public static final native int VectorOfLVVETrackType_doSize(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native boolean VectorOfLVVETrackType_isEmpty(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native void VectorOfLVVETrackType_reserve(long cPtr, VectorOfLVVETrackType vectorOfLVVETrackType, long capacity);

    /**
     * Accepts only an address, matching static callers that have no wrapper object.
     */
    public static final native void delete_VectorOfLVVETrackType(long cPtr);

    /**
     * Yields the address of a new native vector for the caller to own.
     */
    public static final native long new_VectorOfLVVETrackType();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 281910).a) {
            try {
                // An UnsatisfiedLinkError is caught and ignored, so initialization finishes and a
                // missing library shows up only when a native is first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VectorOfLVVETrackTypeModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 281911).a) {
        }
    }
}
