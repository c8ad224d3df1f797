/*
 * Lists the JNI functions that VectorOfTextSegParam calls, and loads their native library during
 * class initialization. Each vector call receives the native handle and the Java wrapper, and
 * element calls add the param's native address and its Java object. registerCleaner links the
 * release of a native vector to the collection of the wrapper that owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextSegParamModuleJNI {
    // When set, a hotfix patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Because the wrapper is passed as an argument, it stays reachable for the duration of the
     * native call, so the vector cannot be freed mid-call.
     */
    public static final native void VectorOfTextSegParam_clear(long cPtr, VectorOfTextSegParam self);

    public static final native void VectorOfTextSegParam_doAdd__SWIG_0(long cPtr, VectorOfTextSegParam self, long paramPtr, TextSegParam param);

    public static final native void VectorOfTextSegParam_doAdd__SWIG_1(long cPtr, VectorOfTextSegParam self, int index, long paramPtr, TextSegParam param);

    /**
     * The returned native address is wrapped in a Java param object by the caller.
     */
    public static final native long VectorOfTextSegParam_doGet(long cPtr, VectorOfTextSegParam self, int index);

    public static final native long VectorOfTextSegParam_doRemove(long cPtr, VectorOfTextSegParam self, int index);

    public static final native void VectorOfTextSegParam_doRemoveRange(long cPtr, VectorOfTextSegParam self, int fromIndex, int toIndex);

    public static final native long VectorOfTextSegParam_doSet(long cPtr, VectorOfTextSegParam self, int index, long paramPtr, TextSegParam param);

    public static final native int VectorOfTextSegParam_doSize(long cPtr, VectorOfTextSegParam self);

    public static final native boolean VectorOfTextSegParam_isEmpty(long cPtr, VectorOfTextSegParam self);

    /**
     * capacity is passed as a long, and the capacity call below also returns a long.
     */
    public static final native void VectorOfTextSegParam_reserve(long cPtr, VectorOfTextSegParam self, long capacity);

    public static final native long VectorOfTextSegParam_capacity(long cPtr, VectorOfTextSegParam self);

    /**
     * Gives the address of a new empty vector, later released through delete_VectorOfTextSegParam.
     */
    public static final native long new_VectorOfTextSegParam();

    public static final native void delete_VectorOfTextSegParam(long cPtr);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 285679).a) {
            try {
                // Executed once, while the class initializes, before any native method declared
                // here runs.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public VectorOfTextSegParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285680).a) {
        }
    }

    /**
     * The Cleaner invokes cleanup after owner becomes phantom reachable, on the JVM's
     * reference-handling thread. The result of create is discarded, because the Cleaner mechanism
     * holds the Cleaner itself until it fires.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 285678).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
