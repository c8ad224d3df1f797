/*
 * Declares the JNI entry points for the set-filter-value request and response structs: native
 * allocation and deletion of each, smart-pointer upcasts to their base types, read and write
 * access to the request's UpdateValueParam params, and a getter for the kSetFilterValue string
 * held natively. The static initializer tries to load middle-bridge when the class is first used.
 * register attaches a cleanup Runnable to an object through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFilterValueModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetFilterValueReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the raw pointer of the request's params. SetFilterValueReqStruct treats 0 as no
     * params.
     */
    public static final native long SetFilterValueReqStruct_params_get(long cPtr, SetFilterValueReqStruct setFilterValueReqStruct);

    /**
     * Takes the params pointer together with its Java wrapper. A null wrapper arrives as pointer
     * 0.
     */
    public static final native void SetFilterValueReqStruct_params_set(long cPtr, SetFilterValueReqStruct setFilterValueReqStruct, long paramsCPtr, UpdateValueParam updateValueParam);

    public static final native long SetFilterValueRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetFilterValueReqStruct(long cPtr);

    public static final native void delete_SetFilterValueRespStruct(long cPtr);

    public static final native String kSetFilterValue_get();

    public static final native long new_SetFilterValueReqStruct();

    public static final native long new_SetFilterValueRespStruct();

    // Runs the cleanup once the object is no longer reachable.
    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254933).a) {
            // The Cleaner calls the Runnable at most once, after obj becomes phantom reachable. A
            // Runnable that references obj keeps that from ever happening.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254934).a) {
            try {
                // Load failures are ignored, so a missing library only shows up as
                // UnsatisfiedLinkError when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SetFilterValueModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254935).a) {
        }
    }
}
