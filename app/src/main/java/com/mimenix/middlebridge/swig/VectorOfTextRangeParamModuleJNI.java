/*
 * Declares the native entry points behind VectorOfTextRangeParam and loads the library that
 * implements them when the class is first initialized. Every vector operation takes the native
 * handle first and the Java wrapper second. Element calls also take the param's native address
 * together with its Java object. registerCleaner ties the freeing of a native vector to the
 * collection of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextRangeParamModuleJNI {
    // When set, a hotfix patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The Java wrapper argument stays reachable until the native call returns, so its cleanup
     * cannot free the vector in the middle of a call.
     */
    public static final native void VectorOfTextRangeParam_clear(long cPtr, VectorOfTextRangeParam self);

    public static final native void VectorOfTextRangeParam_doAdd__SWIG_0(long cPtr, VectorOfTextRangeParam self, long paramPtr, TextRangeParam param);

    public static final native void VectorOfTextRangeParam_doAdd__SWIG_1(long cPtr, VectorOfTextRangeParam self, int index, long paramPtr, TextRangeParam param);

    /**
     * Returns a native address, which the wrapper then wraps in a Java param object.
     */
    public static final native long VectorOfTextRangeParam_doGet(long cPtr, VectorOfTextRangeParam self, int index);

    public static final native long VectorOfTextRangeParam_doRemove(long cPtr, VectorOfTextRangeParam self, int index);

    public static final native void VectorOfTextRangeParam_doRemoveRange(long cPtr, VectorOfTextRangeParam self, int fromIndex, int toIndex);

    public static final native long VectorOfTextRangeParam_doSet(long cPtr, VectorOfTextRangeParam self, int index, long paramPtr, TextRangeParam param);

    public static final native int VectorOfTextRangeParam_doSize(long cPtr, VectorOfTextRangeParam self);

    public static final native boolean VectorOfTextRangeParam_isEmpty(long cPtr, VectorOfTextRangeParam self);

    /**
     * The capacity argument is a long, as is the result of the capacity call below.
     */
    public static final native void VectorOfTextRangeParam_reserve(long cPtr, VectorOfTextRangeParam self, long capacity);

    public static final native long VectorOfTextRangeParam_capacity(long cPtr, VectorOfTextRangeParam self);

    /**
     * Returns the address of a new empty vector; delete_VectorOfTextRangeParam is its counterpart.
     */
    public static final native long new_VectorOfTextRangeParam();

    public static final native void delete_VectorOfTextRangeParam(long cPtr);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 285648).a) {
            try {
                // Runs once, during class initialization, before any native method in this class
                // can be called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public VectorOfTextRangeParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285649).a) {
        }
    }

    /**
     * The cleanup runs once the owner becomes phantom reachable, on the JVM's reference-handling
     * thread. The returned Cleaner need not be stored, because the Cleaner mechanism keeps its own
     * reference to it until it runs.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 285647).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
