/*
 * Declares native calls for the select-content-text action: creating, freeing and upcasting its
 * request and response structs, and reading a String constant. It also gets or sets the request's
 * RichTextRange. The library is loaded on class initialisation. registerCleaner is what
 * SelectContentTextReqStruct uses to free an owned struct once its wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SelectContentTextModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native void delete_SelectContentTextReqStruct(long cPtr);

    public static final native void delete_SelectContentTextRespStruct(long cPtr);

    public static final native String kSelectContentText_get();

    public static final native long new_SelectContentTextReqStruct();

    public static final native long new_SelectContentTextRespStruct();

    public static final native long SelectContentTextReqStruct_range_get(long cPtr, SelectContentTextReqStruct selectContentTextReqStruct);

    /**
     * Passes both the range's address and its wrapper, keeping the wrapper reachable while the
     * native setter reads from it.
     */
    public static final native void SelectContentTextReqStruct_range_set(long cPtr, SelectContentTextReqStruct selectContentTextReqStruct, long rangePtr, RichTextRange richTextRange);

    public static final native long SelectContentTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SelectContentTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 252520).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Frees the native object through the runnable once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, (Object) null, quickRedirect, true, 252519).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SelectContentTextModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252521).a) {
        }
    }
}
