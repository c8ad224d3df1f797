/*
 * Declares the native entry points for the remove-text-animation request and response: allocation,
 * deletion, pointer upcasts, a params getter and setter, and a string constant getter. The static
 * initializer loads the middle-bridge library when the class is initialized, and register ties a
 * cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTextAnimModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RemoveTextAnimReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the request's params, which callers treat as absent when 0.
     */
    public static final native long RemoveTextAnimReqStruct_params_get(long cPtr, RemoveTextAnimReqStruct removeTextAnimReqStruct);

    /**
     * Takes the target request and the new params each as a raw pointer with its Java wrapper next
     * to it.
     */
    public static final native void RemoveTextAnimReqStruct_params_set(long cPtr, RemoveTextAnimReqStruct removeTextAnimReqStruct, long paramsCPtr, RemoveTextAnimParam removeTextAnimParam);

    public static final native long RemoveTextAnimRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveTextAnimReqStruct(long cPtr);

    public static final native void delete_RemoveTextAnimRespStruct(long cPtr);

    public static final native String kRemoveTextAnim_get();

    public static final native long new_RemoveTextAnimReqStruct();

    public static final native long new_RemoveTextAnimRespStruct();

    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 244798).a) {
            // Cleaner.create runs the Runnable once obj becomes phantom reachable; the Runnable
            // must not reference obj, or obj never becomes so.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244799).a) {
            try {
                // A failed load is swallowed, so a missing library surfaces as
                // UnsatisfiedLinkError from the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RemoveTextAnimModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 244800);
        }
    }
}
