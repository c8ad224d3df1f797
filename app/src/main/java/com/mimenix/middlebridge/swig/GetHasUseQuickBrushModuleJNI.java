/*
 * Gathers the native functions for one module's request and response structs, including a boolean
 * has_use accessor pair and a string constant getter. The class loads their library on
 * initialization, and registerCleaner links a cleanup action to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetHasUseQuickBrushModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public static final native String kGetHasUseQuickBrush_get();

    public static final native long GetHasUseQuickBrushRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetHasUseQuickBrushReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Setter and getter take the struct's address together with its Java wrapper.
     */
    public static final native void GetHasUseQuickBrushRespStruct_has_use_set(long cPtr, GetHasUseQuickBrushRespStruct getHasUseQuickBrushRespStruct, boolean value);

    public static final native boolean GetHasUseQuickBrushRespStruct_has_use_get(long cPtr, GetHasUseQuickBrushRespStruct getHasUseQuickBrushRespStruct);

    public static final native void delete_GetHasUseQuickBrushRespStruct(long cPtr);

    public static final native void delete_GetHasUseQuickBrushReqStruct(long cPtr);

    public static final native long new_GetHasUseQuickBrushRespStruct();

    public static final native long new_GetHasUseQuickBrushReqStruct();

    public GetHasUseQuickBrushModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216853).a) {
        }
    }

    static {
        // An UnsatisfiedLinkError from loading middle-bridge is swallowed, so class initialization
        // still succeeds and any later native call raises the error instead.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216852).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create arranges for runnable to run once, after obj becomes phantom reachable;
     * nothing runs at registration.
     */
    public static
    void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216851).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
