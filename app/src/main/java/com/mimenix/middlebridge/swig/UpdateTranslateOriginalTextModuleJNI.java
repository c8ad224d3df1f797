/*
 * Declares the JNI entry points for the request and response structs that update a segment's
 * original text, including the string getter and setter for segment_id. The static initializer
 * loads the native library, and registerCleaner attaches a cleanup runnable that frees native
 * memory after a wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTranslateOriginalTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateTranslateOriginalTextReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Both accessors take the struct's raw pointer and its wrapper, and the string crosses JNI as
     * a Java String.
     */
    public static final native String UpdateTranslateOriginalTextReqStruct_segment_id_get(long ptr, UpdateTranslateOriginalTextReqStruct updateTranslateOriginalTextReqStruct);

    public static final native void UpdateTranslateOriginalTextReqStruct_segment_id_set(long ptr, UpdateTranslateOriginalTextReqStruct updateTranslateOriginalTextReqStruct, String str);

    public static final native long UpdateTranslateOriginalTextRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_UpdateTranslateOriginalTextReqStruct(long ptr);

    public static final native void delete_UpdateTranslateOriginalTextRespStruct(long ptr);

    public static final native String kUpdateTranslateOriginalText_get();

    public static final native long new_UpdateTranslateOriginalTextReqStruct();

    public static final native long new_UpdateTranslateOriginalTextRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274270).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTranslateOriginalTextModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 274272);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274271).a) {
            // UnsatisfiedLinkError is ignored, so a failed load appears only when a native method
            // is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
