/*
 * Declares the JNI entry points for a native vector of LVVETrackFlagType values; each element call
 * takes the vector's address and the Java wrapper, and enum values travel as ints. The static
 * initializer loads the middle-bridge library when the class is first initialized, so these
 * natives can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfLVVETrackFlagTypeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Capacity and reserve use long values, while the element calls use int indices.
     */
    public static final native long VectorOfLVVETrackFlagType_capacity(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    public static final native void VectorOfLVVETrackFlagType_clear(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    /**
     * The __SWIG_0 form appends a value; __SWIG_1 below takes an insertion index before the value.
     */
    public static final native void VectorOfLVVETrackFlagType_doAdd__SWIG_0(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int value);

    public static final native void VectorOfLVVETrackFlagType_doAdd__SWIG_1(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int index, int value);

    public static final native int VectorOfLVVETrackFlagType_doGet(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int index);

    public static final native int VectorOfLVVETrackFlagType_doRemove(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int index);

    /**
     * Removes the elements between fromIndex and toIndex in a single native call.
     */
    public static final native void VectorOfLVVETrackFlagType_doRemoveRange(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int fromIndex, int toIndex);

    public static final native int VectorOfLVVETrackFlagType_doSet(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int index, int value);

    public static final native int VectorOfLVVETrackFlagType_doSize(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    public static final native boolean VectorOfLVVETrackFlagType_isEmpty(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    public static final native void VectorOfLVVETrackFlagType_reserve(long cPtr, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, long capacity);

    /**
     * Takes only the address because it is called from static cleanup code that has no wrapper
     * instance.
     */
    public static final native void delete_VectorOfLVVETrackFlagType(long cPtr);

    /**
     * Returns the address of a newly created native vector, which the caller then owns.
     */
    public static final native long new_VectorOfLVVETrackFlagType();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 281879).a) {
            try {
                // A missing library is swallowed here, so class initialization still succeeds and
                // the failure surfaces later as UnsatisfiedLinkError when a native method is first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VectorOfLVVETrackFlagTypeModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 281880).a) {
        }
    }
}
