/*
 * Declares the native functions behind VectorOfRecognizeTaskParam, each working on a vector given
 * by its raw address, and loads their library during class initialization. It also hands cleanup
 * runnables to sun.misc.Cleaner for lists that own their vector. The class has no instance state;
 * callers use its statics directly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfRecognizeTaskParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Instance-level functions take the vector address and then the Java list, so the list remains
     * reachable during the call; element arguments likewise come as an address plus the Java
     * object.
     */
    public static final native long VectorOfRecognizeTaskParam_capacity(long vectorPtr, VectorOfRecognizeTaskParam vector);

    public static final native void VectorOfRecognizeTaskParam_clear(long vectorPtr, VectorOfRecognizeTaskParam vector);

    public static final native void VectorOfRecognizeTaskParam_doAdd__SWIG_0(long vectorPtr, VectorOfRecognizeTaskParam vector, long paramPtr, RecognizeTaskParam param);

    public static final native void VectorOfRecognizeTaskParam_doAdd__SWIG_1(long vectorPtr, VectorOfRecognizeTaskParam vector, int index, long paramPtr, RecognizeTaskParam param);

    public static final native long VectorOfRecognizeTaskParam_doGet(long vectorPtr, VectorOfRecognizeTaskParam vector, int index);

    public static final native long VectorOfRecognizeTaskParam_doRemove(long vectorPtr, VectorOfRecognizeTaskParam vector, int index);

    public static final native void VectorOfRecognizeTaskParam_doRemoveRange(long vectorPtr, VectorOfRecognizeTaskParam vector, int fromIndex, int toIndex);

    public static final native long VectorOfRecognizeTaskParam_doSet(long vectorPtr, VectorOfRecognizeTaskParam vector, int index, long paramPtr, RecognizeTaskParam param);

    public static final native int VectorOfRecognizeTaskParam_doSize(long vectorPtr, VectorOfRecognizeTaskParam vector);

    public static final native boolean VectorOfRecognizeTaskParam_isEmpty(long vectorPtr, VectorOfRecognizeTaskParam vector);

    public static final native void VectorOfRecognizeTaskParam_reserve(long vectorPtr, VectorOfRecognizeTaskParam vector, long capacity);

    /**
     * Frees the native vector; called from VectorOfRecognizeTaskParam.releaseNative when the
     * cleanup runnable fires.
     */
    public static final native void delete_VectorOfRecognizeTaskParam(long vectorPtr);

    /**
     * Allocates a native vector and returns its address, which the no-argument list constructor
     * owns.
     */
    public static final native long new_VectorOfRecognizeTaskParam();

    public VectorOfRecognizeTaskParamModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 284118).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj is phantom reachable, which is why the runnable
     * must not point back at obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 284116).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 284117).a) {
            try {
                // A failed load is ignored, letting the class initialize; calls to the natives
                // then fail with UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
