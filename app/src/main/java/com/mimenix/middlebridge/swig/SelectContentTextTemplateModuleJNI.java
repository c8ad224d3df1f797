/*
 * Declares native calls for the select-content-text-template action: creating, freeing and
 * upcasting its request and response structs, and reading a String constant. It also gets or sets
 * the request's RichTextRange. The library is loaded once on class initialisation, with a load
 * failure caught. registerCleaner lets a request wrapper have an owned struct freed once the
 * wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SelectContentTextTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native void delete_SelectContentTextTemplateReqStruct(long cPtr);

    public static final native void delete_SelectContentTextTemplateRespStruct(long cPtr);

    public static final native String kSelectContentTextTemplate_get();

    public static final native long new_SelectContentTextTemplateReqStruct();

    public static final native long new_SelectContentTextTemplateRespStruct();

    /**
     * Returns the range as a bare address. The struct wrapper is passed so it stays reachable
     * while the native getter runs.
     */
    public static final native long SelectContentTextTemplateReqStruct_range_get(long cPtr, SelectContentTextTemplateReqStruct selectContentTextTemplateReqStruct);

    /**
     * Passes the range's address together with its wrapper, so the range cannot be released while
     * the native setter is still reading it.
     */
    public static final native void SelectContentTextTemplateReqStruct_range_set(long cPtr, SelectContentTextTemplateReqStruct selectContentTextTemplateReqStruct, long rangePtr, RichTextRange richTextRange);

    public static final native long SelectContentTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SelectContentTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 252545).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Frees the native object through the runnable once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, (Object) null, quickRedirect, true, 252544).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SelectContentTextTemplateModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252546).a) {
        }
    }
}
