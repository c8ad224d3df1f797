/*
 * Declares the JNI functions behind the has-underline query. These cover allocation and deletion
 * of request and response structs by raw long handle, the request's rich_text string accessors,
 * the response's boolean result accessors, upcasts to base-struct handles, and a constant-string
 * getter. The middle-bridge library loads during static initialization unless PatchProxy claims
 * it. registerCleaner binds a wrapper's free routine to collection of that wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RichTextHasUnderlineModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The request wrapper passes this result, not the raw handle, to ReqStruct.
     */
    public static final native long RichTextHasUnderlineReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String RichTextHasUnderlineReqStruct_rich_text_get(long pointer, RichTextHasUnderlineReqStruct richTextHasUnderlineReqStruct);

    public static final native void RichTextHasUnderlineReqStruct_rich_text_set(long pointer, RichTextHasUnderlineReqStruct richTextHasUnderlineReqStruct, String str);

    public static final native long RichTextHasUnderlineRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Reads the boolean answer from a response handle; the setter writes it.
     */
    public static final native boolean RichTextHasUnderlineRespStruct_result_get(long pointer, RichTextHasUnderlineRespStruct richTextHasUnderlineRespStruct);

    public static final native void RichTextHasUnderlineRespStruct_result_set(long pointer, RichTextHasUnderlineRespStruct richTextHasUnderlineRespStruct, boolean value);

    public static final native void delete_RichTextHasUnderlineReqStruct(long pointer);

    public static final native void delete_RichTextHasUnderlineRespStruct(long pointer);

    public static final native String kRichTextHasUnderline_get();

    public static final native long new_RichTextHasUnderlineReqStruct();

    public static final native long new_RichTextHasUnderlineRespStruct();

    public RichTextHasUnderlineModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248699).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248697).a) {
            return;
        }
        // The runnable fires after obj becomes phantom reachable; a runnable that referenced obj
        // would keep it alive forever.
        Cleaner.create(obj, runnable);
    }

    static {
        boolean z;
        // z is true only when the patch check handled initialization, and in that case the library
        // is not loaded here.
        if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 248698).a) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            try {
                // The error is caught and ignored, so class initialization completes even without
                // the library, and native calls would then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
