/*
 * Declares the native entry points that create, free and upcast the native request and response
 * structs for setting a default hint text template, read and write the request's fields, and fetch
 * a native string constant. The static block loads the "middle-bridge" library before any of these
 * are called. registerCleaner lets wrapper objects tie a native free to their own garbage
 * collection. Each method with a body first consults sPatchRedirect, so a non-null patch can
 * replace that body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDefaultHintTextTemplateModuleJNI {
    /**
     * Null in normal runs; when set, each guarded method asks PatchProxy first and skips its own
     * body if the result's a flag is true.
     */
    public static ChangeQuickRedirect sPatchRedirect;

    /**
     * Field accessors take both the raw native pointer and the Java wrapper object; hint_text and
     * seg_id are strings, is_rich_text is a boolean.
     */
    public static final native String SetDefaultHintTextTemplateReqStruct_hint_text_get(long cPtr, SetDefaultHintTextTemplateReqStruct struct);

    public static final native void SetDefaultHintTextTemplateReqStruct_hint_text_set(long cPtr, SetDefaultHintTextTemplateReqStruct struct, String value);

    public static final native boolean SetDefaultHintTextTemplateReqStruct_is_rich_text_get(long cPtr, SetDefaultHintTextTemplateReqStruct struct);

    public static final native void SetDefaultHintTextTemplateReqStruct_is_rich_text_set(long cPtr, SetDefaultHintTextTemplateReqStruct struct, boolean value);

    /**
     * Turns a request pointer into the pointer its base type expects; the wrapper's constructor
     * hands this to ReqStruct.
     */
    public static final native long SetDefaultHintTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SetDefaultHintTextTemplateReqStruct_seg_id_get(long cPtr, SetDefaultHintTextTemplateReqStruct struct);

    public static final native void SetDefaultHintTextTemplateReqStruct_seg_id_set(long cPtr, SetDefaultHintTextTemplateReqStruct struct, String value);

    public static final native long SetDefaultHintTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDefaultHintTextTemplateReqStruct(long cPtr);

    public static final native void delete_SetDefaultHintTextTemplateRespStruct(long cPtr);

    public static final native String kSetDefaultHintTextTemplate_get();

    public static final native long new_SetDefaultHintTextTemplateReqStruct();

    public static final native long new_SetDefaultHintTextTemplateRespStruct();

    // Loads the native bridge unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254327).a) {
            try {
                // A missing library is swallowed here, so the failure shows up later as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SetDefaultHintTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 254328);
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254326).a) {
                return;
            }
        }
        // Cleaner runs runnable once, after obj becomes phantom reachable, so runnable must not
        // hold a reference to obj or obj would never be collected.
        Cleaner.create(obj, runnable);
    }
}
