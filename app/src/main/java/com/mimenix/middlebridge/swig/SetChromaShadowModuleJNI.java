/*
 * Declares the native entry points for the chroma-shadow request and response structs: allocate,
 * free, upcast to a base pointer, get and set params, and read a string constant. The static block
 * loads the "middle-bridge" library when the class initialises. SWIGNoFinalizerCleaner lets the
 * request wrappers free native memory without a finalizer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetChromaShadowModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SetChromaShadowModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253855).a) {
            return;
        }
    }

    /**
     * Converts a derived pointer into the pointer form the base-class wrapper expects.
     */
    public static final native long SetChromaShadowReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetChromaShadowReqStruct_params_get(long cPtr, SetChromaShadowReqStruct setChromaShadowReqStruct);

    public static final native void SetChromaShadowReqStruct_params_set(long cPtr, SetChromaShadowReqStruct setChromaShadowReqStruct, long paramsPtr, ChromaShadowParam chromaShadowParam);

    public static final native long SetChromaShadowRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetChromaShadowReqStruct(long cPtr);

    public static final native void delete_SetChromaShadowRespStruct(long cPtr);

    public static final native String kSetChromaShadow_get();

    public static final native long new_SetChromaShadowReqStruct();

    public static final native long new_SetChromaShadowRespStruct();

    public static void SWIGNoFinalizerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253853).a) {
            return;
        }
        // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable
        // must not reference obj, or it would never run.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253854).a) {
            try {
                // A failed load is swallowed: the class still initialises, and each native method
                // then throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
