/*
 * Declares the JNI entry points for the play-progress callback structs. These cover native
 * creation and deletion of the request and response structs, get/set pairs for the response's time
 * and is_seek fields, a native string constant, and upcast calls for wrapper base classes. The
 * static initializer loads the middle-bridge library, and registerCleanup attaches native frees to
 * garbage collection through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayProgressCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * time crosses the boundary as a Java long, read and written directly in the native struct at
     * address jarg1. The wrapper argument keeps that struct's Java object reachable during the
     * call.
     */
    public final static native long RegisterPlayProgressCallbackRespStruct_time_get(long jarg1, RegisterPlayProgressCallbackRespStruct jarg1_);

    public final static native void RegisterPlayProgressCallbackRespStruct_time_set(long jarg1, RegisterPlayProgressCallbackRespStruct jarg1_, long jarg2);

    /**
     * is_seek is passed as a Java boolean with no conversion on the Java side.
     */
    public final static native boolean RegisterPlayProgressCallbackRespStruct_is_seek_get(long jarg1, RegisterPlayProgressCallbackRespStruct jarg1_);

    public final static native void RegisterPlayProgressCallbackRespStruct_is_seek_set(long jarg1, RegisterPlayProgressCallbackRespStruct jarg1_, boolean jarg2);

    public final static native long new_RegisterPlayProgressCallbackReqStruct();

    public final static native void delete_RegisterPlayProgressCallbackReqStruct(long jarg1);

    public final static native long new_RegisterPlayProgressCallbackRespStruct();

    public final static native void delete_RegisterPlayProgressCallbackRespStruct(long jarg1);

    /**
     * Returns a string constant held by the native library.
     */
    public final static native String kRegisterPlayProgressCallback_get();

    public final static native long RegisterPlayProgressCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long RegisterPlayProgressCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load runs unless the hotfix hook reports the call handled. An UnsatisfiedLinkError
        // is swallowed, so a missing library fails later on the first native call rather than
        // during class initialization.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241920).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RegisterPlayProgressCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241921).a) {
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241919).a) {
            // The runnable must not reference obj, or obj would never become phantom-reachable and
            // the runnable would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
