/*
 * Declares the native entry points for a request and response struct pair: upcasts, allocation,
 * deletion, accessors for the request's int option field and a string constant getter. The static
 * initializer loads the middle-bridge library when the class is first initialized, and
 * registerCleaner ties a cleanup runnable to a Java object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPriorityOptionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetPriorityOptionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The accessors take both the raw pointer and the Java wrapper; as an argument to a native
     * call, the wrapper stays reachable until the call returns, so its cleaner cannot free the
     * struct mid-call.
     */
    public static final native int SetPriorityOptionReqStruct_option_get(long cPtr, SetPriorityOptionReqStruct setPriorityOptionReqStruct);

    public static final native void SetPriorityOptionReqStruct_option_set(long cPtr, SetPriorityOptionReqStruct setPriorityOptionReqStruct, int option);

    public static final native long SetPriorityOptionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetPriorityOptionReqStruct(long cPtr);

    public static final native void delete_SetPriorityOptionRespStruct(long cPtr);

    public static final native String kSetPriorityOption_get();

    public static final native long new_SetPriorityOptionReqStruct();

    public static final native long new_SetPriorityOptionRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257507).a) {
            try {
                // A load failure is caught, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetPriorityOptionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257508).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257506).a) {
            // sun.misc.Cleaner keeps the cleaner it creates reachable on its own, so the returned
            // value need not be stored.
            Cleaner.create(obj, runnable);
        }
    }
}
