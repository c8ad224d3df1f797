/*
 * Declares the JNI entry points behind VectorOfSubtitleKeywordsInfoParam and loads the native
 * library that implements them when the class is initialized. Vector operations take the native
 * vector pointer followed by the Java wrapper that holds it, and element operations also take an
 * element pointer with its wrapper object. All pointers travel as long values. registerCleaner
 * ties a cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSubtitleKeywordsInfoParamModuleJNI {

    public static ChangeQuickRedirect redirect;

    static {
        // If loading fails, the error is swallowed here, and each native method then throws
        // UnsatisfiedLinkError when first called.
        if(redirect == null || !PatchProxy.a(null, redirect, true, 285229).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VectorOfSubtitleKeywordsInfoParamModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 285230).a) {
        }
    }

    /**
     * The action runs after obj becomes phantom-reachable. sun.misc.Cleaner keeps itself reachable
     * internally, so the returned Cleaner need not be stored. Because the action runs on the
     * reference handler thread, it must not refer back to obj and should finish quickly.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        if (redirect == null || !PatchProxy.a(obj, action, null, redirect, true, 285228).a) {
            Cleaner.create(obj, action);
        }
    }

    /**
     * Returns the address of a newly allocated native vector; the Java side owns it only if the
     * pointer is passed to the wrapper constructor with true.
     */
    public final static native long new_VectorOfSubtitleKeywordsInfoParam();

    /**
     * In the shown code, only releaseNative calls this, once per owning cleanup wrapper.
     */
    public final static native void delete_VectorOfSubtitleKeywordsInfoParam(long vectorPtr);

    /**
     * Passing the Java wrapper next to its raw pointer keeps that wrapper reachable during the
     * native call, so its cleaner cannot free the pointer mid-call.
     */
    public final static native long VectorOfSubtitleKeywordsInfoParam_capacity(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector);

    public final static native void VectorOfSubtitleKeywordsInfoParam_clear(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector);

    /**
     * __SWIG_0 appends to the end; __SWIG_1 below inserts at the given index.
     */
    public final static native void VectorOfSubtitleKeywordsInfoParam_doAdd__SWIG_0(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector, long elementPtr, SubtitleKeywordsInfoParam subtitlekeywordsinfoparam);

    public final static native void VectorOfSubtitleKeywordsInfoParam_doAdd__SWIG_1(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector, int index, long elementPtr, SubtitleKeywordsInfoParam subtitlekeywordsinfoparam);

    /**
     * Returns the raw address of the element at index; the caller wraps it in a
     * SubtitleKeywordsInfoParam.
     */
    public final static native long VectorOfSubtitleKeywordsInfoParam_doGet(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector, int index);

    public final static native long VectorOfSubtitleKeywordsInfoParam_doRemove(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector, int index);

    /**
     * Removes the elements between fromIndex and toIndex in one native call.
     */
    public final static native void VectorOfSubtitleKeywordsInfoParam_doRemoveRange(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector, int fromIndex, int toIndex);

    public final static native long VectorOfSubtitleKeywordsInfoParam_doSet(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector, int index, long elementPtr, SubtitleKeywordsInfoParam subtitlekeywordsinfoparam);

    public final static native int VectorOfSubtitleKeywordsInfoParam_doSize(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector);

    public final static native boolean VectorOfSubtitleKeywordsInfoParam_isEmpty(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector);

    /**
     * The requested capacity is passed as a long, matching the long returned by capacity.
     */
    public final static native void VectorOfSubtitleKeywordsInfoParam_reserve(long vectorPtr, VectorOfSubtitleKeywordsInfoParam subtitlekeywordsinfoparamVector, long newCapacity);

}
