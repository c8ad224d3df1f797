/*
 * Declares the native functions behind the clear-selected text layer command: allocation and
 * deletion of its request and response structs, upcasts to the base struct pointers, and get/set
 * of the request's TextClearSelectedCmdParam field. The wrapper classes hand their raw pointers to
 * these statics. The static initializer must load middle-bridge before any of them can link, and
 * registerCleaner ties a freeing Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearSelectedTextLayerCmdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ClearSelectedTextLayerCmdReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long ClearSelectedTextLayerCmdReqStruct_params_get(long ptr, ClearSelectedTextLayerCmdReqStruct clearSelectedTextLayerCmdReqStruct);

    public static final native void ClearSelectedTextLayerCmdReqStruct_params_set(long ptr, ClearSelectedTextLayerCmdReqStruct clearSelectedTextLayerCmdReqStruct, long paramPtr, TextClearSelectedCmdParam textClearSelectedCmdParam);

    public static final native long ClearSelectedTextLayerCmdRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_ClearSelectedTextLayerCmdReqStruct(long ptr);

    public static final native void delete_ClearSelectedTextLayerCmdRespStruct(long ptr);

    public static final native String kClearSelectedTextLayerCmd_get();

    public static final native long new_ClearSelectedTextLayerCmdReqStruct();

    public static final native long new_ClearSelectedTextLayerCmdRespStruct();

    public static void registerCleaner(final Object obj, final Runnable runnable) {
        // A patch registered through ChangeQuickRedirect can take over the call, in which case no
        // Cleaner is created.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201732).a) {
            return;
        }
        // The Runnable is held strongly by the Cleaner until it runs once, after obj becomes
        // phantom-reachable; it must not reference obj.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201733).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, and the native methods then throw on
                // first use.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ClearSelectedTextLayerCmdModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201734).a) {
            return;
        }
    }
}
