/*
 * Declares the native entry points for a vector of RecognizeTask, each working on a vector given
 * by its raw address, and loads the library that implements them during class initialization. It
 * also hands cleanup runnables to sun.misc.Cleaner for lists that own their native vector. The
 * class keeps no instance state; VectorOfRecognizeTask calls its statics directly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfRecognizeTaskModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Instance-level functions take the vector address first and the Java list second, which keeps
     * the list reachable during the call; element arguments likewise come as an address plus the
     * Java object.
     */
    public static final native long VectorOfRecognizeTask_capacity(long vectorPtr, VectorOfRecognizeTask vector);

    public static final native void VectorOfRecognizeTask_clear(long vectorPtr, VectorOfRecognizeTask vector);

    public static final native void VectorOfRecognizeTask_doAdd__SWIG_0(long vectorPtr, VectorOfRecognizeTask vector, long taskPtr, RecognizeTask task);

    public static final native void VectorOfRecognizeTask_doAdd__SWIG_1(long vectorPtr, VectorOfRecognizeTask vector, int index, long taskPtr, RecognizeTask task);

    public static final native long VectorOfRecognizeTask_doGet(long vectorPtr, VectorOfRecognizeTask vector, int index);

    public static final native long VectorOfRecognizeTask_doRemove(long vectorPtr, VectorOfRecognizeTask vector, int index);

    public static final native void VectorOfRecognizeTask_doRemoveRange(long vectorPtr, VectorOfRecognizeTask vector, int fromIndex, int toIndex);

    public static final native long VectorOfRecognizeTask_doSet(long vectorPtr, VectorOfRecognizeTask vector, int index, long taskPtr, RecognizeTask task);

    public static final native int VectorOfRecognizeTask_doSize(long vectorPtr, VectorOfRecognizeTask vector);

    public static final native boolean VectorOfRecognizeTask_isEmpty(long vectorPtr, VectorOfRecognizeTask vector);

    public static final native void VectorOfRecognizeTask_reserve(long vectorPtr, VectorOfRecognizeTask vector, long capacity);

    /**
     * Frees the native vector at the given address; reached through
     * VectorOfRecognizeTask.releaseNative from the cleanup runnable.
     */
    public static final native void delete_VectorOfRecognizeTask(long vectorPtr);

    /**
     * Returns the address of a newly allocated native vector, which the no-argument list
     * constructor takes ownership of.
     */
    public static final native long new_VectorOfRecognizeTask();

    public VectorOfRecognizeTaskModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 284087).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once after obj becomes phantom reachable; the runnable must
     * not refer to obj, or obj never reaches that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 284085).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 284086).a) {
            try {
                // UnsatisfiedLinkError is swallowed, so the class still initializes; a missing
                // library then surfaces as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
