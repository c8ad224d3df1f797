/*
 * Declares the native entry points for splitting rich text. It provides a getter for the
 * kSplitRichText constant and, for both the request and the response structs, allocation,
 * deletion, an upcast and field accessors. The request carries rich_text and split_index, and the
 * response carries left and right strings. The static block loads the middle-bridge library on
 * class initialization, and registerCleaner attaches a Runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitRichTextModuleJNI {
    /**
     * Fetches the constant's value from native code on each call; nothing is cached on the Java
     * side.
     */
    public final static native String kSplitRichText_get();
    public final static native long new_SplitRichTextReqStruct();
    public final static native void delete_SplitRichTextReqStruct(long jarg1);

    public final static native void SplitRichTextReqStruct_rich_text_set(long jarg1, SplitRichTextReqStruct jarg1_, String jarg2);

    public final static native String SplitRichTextReqStruct_rich_text_get(long jarg1, SplitRichTextReqStruct jarg1_);

    public final static native void SplitRichTextReqStruct_split_index_set(long jarg1, SplitRichTextReqStruct jarg1_, int jarg2);

    public final static native int SplitRichTextReqStruct_split_index_get(long jarg1, SplitRichTextReqStruct jarg1_);

    /**
     * Converts a request pointer to the one its base class stores; the response has its own upcast
     * below.
     */
    public final static native long SplitRichTextReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_SplitRichTextRespStruct();
    public final static native void delete_SplitRichTextRespStruct(long jarg1);

    public final static native void SplitRichTextRespStruct_left_set(long jarg1, SplitRichTextRespStruct jarg1_, String jarg2);

    public final static native String SplitRichTextRespStruct_left_get(long jarg1, SplitRichTextRespStruct jarg1_);

    public final static native void SplitRichTextRespStruct_right_set(long jarg1, SplitRichTextRespStruct jarg1_, String jarg2);

    public final static native String SplitRichTextRespStruct_right_get(long jarg1, SplitRichTextRespStruct jarg1_);

    public final static native long SplitRichTextRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
        // A missing library is ignored at load time, and the first native call then throws
        // UnsatisfiedLinkError.
        try {
            // The redirect field is declared after this block with no initializer, so it is null
            // here and the load is attempted.
            if(SplitRichTextModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, SplitRichTextModuleJNI.changeQuickRedirect, true, 260369).a) {
                System.loadLibrary("middle-bridge");
            }
        } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public SplitRichTextModuleJNI() {
        // Hotfix hook; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260370).a) {
        }
    }

    /**
     * The action runs once the referent becomes phantom-reachable and must hold no reference to
     * it. A patch redirect that reports the call handled skips registration.
     */
    public static void registerCleaner(Object referent, Runnable action) {
        ChangeQuickRedirect changeQuickRedirect = SplitRichTextModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 260368).a) {
            Cleaner.create(referent, action);
        }
    }
}
