/*
 * Declares the native entry points for the split-text-template request and response objects. For
 * each object these create, destroy and upcast it to its base struct pointer, and get or set its
 * single field. Every field accessor takes the raw pointer together with the Java wrapper object.
 * The static initializer loads the native library before any of these can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a derived request pointer into the base-class pointer that the wrapper's constructor
     * hands to DraftReqStruct.
     */
    public static final native long SplitTextTemplateReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long SplitTextTemplateReqStruct_params_get(long j, SplitTextTemplateReqStruct splitTextTemplateReqStruct);

    public static final native void SplitTextTemplateReqStruct_params_set(long j, SplitTextTemplateReqStruct splitTextTemplateReqStruct, long j2, SplitTextParam splitTextParam);

    public static final native long SplitTextTemplateRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native String SplitTextTemplateRespStruct_split_new_seg_id_get(long j, SplitTextTemplateRespStruct splitTextTemplateRespStruct);

    public static final native void SplitTextTemplateRespStruct_split_new_seg_id_set(long j, SplitTextTemplateRespStruct splitTextTemplateRespStruct, String str);

    public static final native void delete_SplitTextTemplateReqStruct(long j);

    public static final native void delete_SplitTextTemplateRespStruct(long j);

    /**
     * Getter only, with no setter; returns a string constant kept on the native side.
     */
    public static final native String kSplitTextTemplate_get();

    public static final native long new_SplitTextTemplateReqStruct();

    public static final native long new_SplitTextTemplateRespStruct();

    public SplitTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261178).a) {
        }
    }

    static {
        // A failed load is caught and ignored, so the class still initializes. Any native method
        // here then throws UnsatisfiedLinkError on its first call.
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261177).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Wraps sun.misc.Cleaner. The runnable runs once after obj becomes phantom-reachable, so it
     * must hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SplitTextTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 261176).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
