/*
 * Declares the JNI entry points for the frame-skipped request and response structs: pointer
 * upcasts to each base, getters and setters for the response's f and type fields, native
 * allocation and deletion, and a String getter. The static initializer loads the middle-bridge
 * library that these natives resolve against. registerCleaner ties a Runnable to an object's
 * reachability so that the struct wrappers can free native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerFrameSkippedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RegisterPlayerFrameSkippedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterPlayerFrameSkippedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterPlayerFrameSkippedRespStruct_f_get(long cPtr, RegisterPlayerFrameSkippedRespStruct registerPlayerFrameSkippedRespStruct);

    public static final native void RegisterPlayerFrameSkippedRespStruct_f_set(long cPtr, RegisterPlayerFrameSkippedRespStruct registerPlayerFrameSkippedRespStruct, long value);

    public static final native int RegisterPlayerFrameSkippedRespStruct_type_get(long cPtr, RegisterPlayerFrameSkippedRespStruct registerPlayerFrameSkippedRespStruct);

    public static final native void RegisterPlayerFrameSkippedRespStruct_type_set(long cPtr, RegisterPlayerFrameSkippedRespStruct registerPlayerFrameSkippedRespStruct, int value);

    public static final native void delete_RegisterPlayerFrameSkippedReqStruct(long cPtr);

    public static final native void delete_RegisterPlayerFrameSkippedRespStruct(long cPtr);

    public static final native String kRegisterPlayerFrameSkipped_get();

    public static final native long new_RegisterPlayerFrameSkippedReqStruct();

    public static final native long new_RegisterPlayerFrameSkippedRespStruct();

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom-reachable; the runnable must not
     * reference obj, or obj never becomes unreachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 242114).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 242115).a) {
            try {
                // A failed load is ignored and class initialization still completes; native
                // methods that cannot then be linked throw UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The class holds only static members; the constructor does nothing beyond offering the call
     * to the redirect.
     */
    public RegisterPlayerFrameSkippedModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242116).a) {
        }
    }
}
