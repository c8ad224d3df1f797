/*
 * Declares the native entry points for the chroma-pick request and response structs: allocate,
 * free, upcast, and read or write the request's params field, plus a string getter. It also
 * provides registerCleaner, which ties a cleanup action to a Java object's reachability.
 * EnterVideoChromaPickReqStruct calls these with its raw pointer, and the static initializer loads
 * the middle-bridge library before any of them can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnterVideoChromaPickModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public EnterVideoChromaPickModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 210895).a) {
        }
    }

    /**
     * Runs the given action once the object becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(obj, action, (Object)null, redirect, true, 210893).a) {
            // sun.misc.Cleaner runs the action once, after obj becomes phantom-reachable, so the
            // action must not refer to obj. The returned Cleaner is not kept here.
            Cleaner.create(obj, action);
        }
    }

    public static final native long new_EnterVideoChromaPickReqStruct();

    public static final native void delete_EnterVideoChromaPickReqStruct(long structPtr);

    public static final native long EnterVideoChromaPickReqStruct_SWIGSmartPtrUpcast(long structPtr);

    /**
     * Takes both the raw pointer and the Java wrapper; returns a pointer to the params, or 0.
     */
    public static final native long EnterVideoChromaPickReqStruct_params_get(long structPtr, EnterVideoChromaPickReqStruct struct);

    public static final native void EnterVideoChromaPickReqStruct_params_set(long structPtr, EnterVideoChromaPickReqStruct struct, long paramPtr, ChromaPickParam param);

    public static final native long new_EnterVideoChromaPickRespStruct();

    public static final native void delete_EnterVideoChromaPickRespStruct(long structPtr);

    public static final native long EnterVideoChromaPickRespStruct_SWIGSmartPtrUpcast(long structPtr);

    public static final native String kEnterVideoChromaPick_get();

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 210894).a) {
            try {
                // A failed load is swallowed, so the class still initializes and each native
                // method then throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (final UnsatisfiedLinkError e) {
            }

        }
    }
}
