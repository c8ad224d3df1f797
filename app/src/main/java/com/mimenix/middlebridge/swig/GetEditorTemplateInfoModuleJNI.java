/*
 * Declares the native entry points for template-info request and response structs and loads the
 * library that implements them when the class is first initialized. The struct wrappers call these
 * functions to create, read, write and delete native structs, and call registerCleaner to tie
 * native frees to Java garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditorTemplateInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetEditorTemplateInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes both the raw pointer and its Java wrapper, so the wrapper stays
     * reachable, and its cleaner cannot run, while the native call uses the pointer.
     */
    public static final native String GetEditorTemplateInfoReqStruct_segment_id_get(long cPtr, GetEditorTemplateInfoReqStruct getEditorTemplateInfoReqStruct);

    public static final native void GetEditorTemplateInfoReqStruct_segment_id_set(long cPtr, GetEditorTemplateInfoReqStruct getEditorTemplateInfoReqStruct, String str);

    public static final native String GetEditorTemplateInfoReqStruct_template_id_get(long cPtr, GetEditorTemplateInfoReqStruct getEditorTemplateInfoReqStruct);

    public static final native void GetEditorTemplateInfoReqStruct_template_id_set(long cPtr, GetEditorTemplateInfoReqStruct getEditorTemplateInfoReqStruct, String str);

    public static final native long GetEditorTemplateInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native pointer to the nested template info rather than a Java object, so the
     * caller must wrap it.
     */
    public static final native long GetEditorTemplateInfoRespStruct_template_info_get(long cPtr, GetEditorTemplateInfoRespStruct getEditorTemplateInfoRespStruct);

    /**
     * The new value is passed both as its raw pointer and as its wrapper object.
     */
    public static final native void GetEditorTemplateInfoRespStruct_template_info_set(long cPtr, GetEditorTemplateInfoRespStruct getEditorTemplateInfoRespStruct, long valuePtr, AttachmentTemplateItemInfo attachmentTemplateItemInfo);

    public static final native void delete_GetEditorTemplateInfoReqStruct(long cPtr);

    public static final native void delete_GetEditorTemplateInfoRespStruct(long cPtr);

    public static final native String kGetEditorTemplateInfo_get();

    public static final native long new_GetEditorTemplateInfoReqStruct();

    public static final native long new_GetEditorTemplateInfoRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216324).a) {
            try {
                // A load failure is swallowed, so the class still initializes, but the first call
                // to any native method here then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetEditorTemplateInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216325).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216323).a) {
            // The cleaner runs the action once obj becomes phantom reachable. The action must not
            // reference obj, or obj would never become unreachable.
            Cleaner.create(obj, runnable);
        }
    }
}
