/*
 * Declares the native functions for the clear-selected text template command: allocation, deletion
 * and upcasting of its request and response structs, get/set of the request's
 * TextTemplateClearSelectedCmdParam field, and the command key getter. Wrapper classes pass raw
 * pointers and their own Java objects to these statics. The static block loads middle-bridge,
 * which must succeed before any native method links, and registerCleaner lets a wrapper's Runnable
 * free native memory when its owner becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearSelectedTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ClearSelectedTextTemplateReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long ClearSelectedTextTemplateReqStruct_params_get(long ptr, ClearSelectedTextTemplateReqStruct clearSelectedTextTemplateReqStruct);

    public static final native void ClearSelectedTextTemplateReqStruct_params_set(long ptr, ClearSelectedTextTemplateReqStruct clearSelectedTextTemplateReqStruct, long paramPtr, TextTemplateClearSelectedCmdParam textTemplateClearSelectedCmdParam);

    public static final native long ClearSelectedTextTemplateRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_ClearSelectedTextTemplateReqStruct(long ptr);

    public static final native void delete_ClearSelectedTextTemplateRespStruct(long ptr);

    public static final native String kClearSelectedTextTemplate_get();

    public static final native long new_ClearSelectedTextTemplateReqStruct();

    public static final native long new_ClearSelectedTextTemplateRespStruct();

    public static void registerCleaner(final Object obj, final Runnable runnable) {
        // When a ChangeQuickRedirect patch reports the call as handled, no Cleaner is registered.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201757).a) {
            return;
        }
        // The Runnable runs at most once, after obj becomes phantom-reachable, and must not itself
        // reference obj.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201758).a) {
            try {
                // A failed load is caught so class initialization completes; native calls then
                // throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ClearSelectedTextTemplateModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201759).a) {
            return;
        }
    }
}
