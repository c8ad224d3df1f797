/*
 * Lists the native calls for the begin-edit-text-template request and response structs. These
 * calls construct and destroy the structs and get or set their pos, seg_id and text_name fields. A
 * static block loads the middle-bridge library the first time the class is initialized.
 * registerCleaner attaches a cleanup Runnable to an object through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginEditTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long BeginEditTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * pos is exposed as a native pointer. The setter takes both the RichTextPos pointer and its
     * Java object, so that object stays reachable during the call.
     */
    public static final native long BeginEditTextTemplateReqStruct_pos_get(long cPtr, BeginEditTextTemplateReqStruct self);

    public static final native void BeginEditTextTemplateReqStruct_pos_set(long cPtr, BeginEditTextTemplateReqStruct self, long posPtr, RichTextPos pos);

    public static final native String BeginEditTextTemplateReqStruct_seg_id_get(long cPtr, BeginEditTextTemplateReqStruct self);

    /**
     * The Java object is passed alongside its pointer in each accessor so it cannot be collected
     * while the native code is using it.
     */
    public static final native void BeginEditTextTemplateReqStruct_seg_id_set(long cPtr, BeginEditTextTemplateReqStruct self, String value);

    public static final native String BeginEditTextTemplateReqStruct_text_name_get(long cPtr, BeginEditTextTemplateReqStruct self);

    public static final native void BeginEditTextTemplateReqStruct_text_name_set(long cPtr, BeginEditTextTemplateReqStruct self, String value);

    public static final native long BeginEditTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_BeginEditTextTemplateReqStruct(long cPtr);

    public static final native void delete_BeginEditTextTemplateRespStruct(long cPtr);

    public static final native String kBeginEditTextTemplate_get();

    public static final native long new_BeginEditTextTemplateReqStruct();

    public static final native long new_BeginEditTextTemplateRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null,
                changeQuickRedirect, true, 198500).a) {
            // The runnable runs at most once, after obj becomes phantom reachable. If it
            // referenced obj, that would keep obj reachable and the runnable would never run.
            Cleaner.create(obj, runnable);
        }
    }

    public BeginEditTextTemplateModuleJNI() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 198502).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null,
                changeQuickRedirect, true, 198501).a) {
            try {
                // Class initialization runs this before any native method here is called. If the
                // library fails to load, later native calls throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a failed load is ignored here
            }
        }
    }
}
