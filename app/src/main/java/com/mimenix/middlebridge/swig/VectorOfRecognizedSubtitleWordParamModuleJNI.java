/*
 * Declares the static native entry points for a vector of RecognizedSubtitleWordParam values, and
 * loads the middle-bridge library when the class is initialized. Each per-vector entry takes the
 * vector's raw native handle as a long, followed by its Java wrapper object. Element arguments are
 * passed the same way, as a handle plus a wrapper. Results that refer to an element come back as a
 * bare long handle, and turning that handle into a Java object is left to the caller.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfRecognizedSubtitleWordParamModuleJNI {
    /**
     * Hook read by the constructor and the static initializer; while it is null, both take their
     * normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native void VectorOfRecognizedSubtitleWordParam_clear(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    /**
     * Append form of doAdd: the element is passed both as its native handle and as its wrapper,
     * and nothing is returned.
     */
    public static final native void VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_0(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, long itemHandle, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    /**
     * Insert form of doAdd, which takes the position index before the element's handle and
     * wrapper.
     */
    public static final native void VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_1(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index, long itemHandle, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    /**
     * Returns a raw long handle, not a Java object, so wrapping it and handling a zero value are
     * up to the caller.
     */
    public static final native long VectorOfRecognizedSubtitleWordParam_doGet(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index);

    public static final native long VectorOfRecognizedSubtitleWordParam_doRemove(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index);

    /**
     * Range form that takes fromIndex and toIndex as two separate ints.
     */
    public static final native void VectorOfRecognizedSubtitleWordParam_doRemoveRange(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int fromIndex, int toIndex);

    public static final native long VectorOfRecognizedSubtitleWordParam_doSet(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index, long itemHandle, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    public static final native int VectorOfRecognizedSubtitleWordParam_doSize(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    public static final native boolean VectorOfRecognizedSubtitleWordParam_isEmpty(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    /**
     * The count is a long, although every index parameter in this class is an int.
     */
    public static final native void VectorOfRecognizedSubtitleWordParam_reserve(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, long count);

    public static final native void delete_VectorOfRecognizedSubtitleWordParam(long handle);

    /**
     * Takes no arguments and returns the handle of a newly created native vector.
     */
    public static final native long new_VectorOfRecognizedSubtitleWordParam();

    public static final native long VectorOfRecognizedSubtitleWordParam_capacity(long handle, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    public VectorOfRecognizedSubtitleWordParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The method may return early when a redirect is installed; in either case the constructor
        // allocates nothing native.
        if (redirect != null && PatchProxy.a(this, redirect, false, 284180).a) {
            return;
        }
    }

    static {
        // The library is loaded once, at class initialization, unless an installed redirect takes
        // over. An UnsatisfiedLinkError is caught and ignored, so initialization still succeeds,
        // and a missing library only shows up when one of the native methods above is first
        // called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 284179).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
