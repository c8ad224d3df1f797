/*
 * Declares the native entry points for the select-handle-rect-text-template call: creating,
 * deleting and upcasting its request and response objects, reading and writing the response's
 * result, and reading a native string constant. Any native method needs the "middle-bridge"
 * library, which the static block loads when the class is first used. registerCleaner gives
 * response wrappers a way to free native memory when the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSelectHandleRectTextTemplateModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219333).a) {
            // An UnsatisfiedLinkError is swallowed here, so the class still initializes; the
            // natives then fail only when they are called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetSelectHandleRectTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219334).a) {
            return;
        }
    }

    public static final native long GetSelectHandleRectTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetSelectHandleRectTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the result as a raw native pointer, given the response pointer and its Java wrapper.
     */
    public static final native long GetSelectHandleRectTextTemplateRespStruct_result_get(long cPtr, GetSelectHandleRectTextTemplateRespStruct getSelectHandleRectTextTemplateRespStruct);

    /**
     * The new value arrives as both a raw pointer and its RichTextSelectHandle wrapper.
     */
    public static final native void GetSelectHandleRectTextTemplateRespStruct_result_set(long cPtr, GetSelectHandleRectTextTemplateRespStruct getSelectHandleRectTextTemplateRespStruct, long valueCPtr, RichTextSelectHandle richTextSelectHandle);

    public static final native void delete_GetSelectHandleRectTextTemplateReqStruct(long cPtr);

    public static final native void delete_GetSelectHandleRectTextTemplateRespStruct(long cPtr);

    public static final native String kGetSelectHandleRectTextTemplate_get();

    public static final native long new_GetSelectHandleRectTextTemplateReqStruct();

    public static final native long new_GetSelectHandleRectTextTemplateRespStruct();

    /**
     * Cleaner.create queues the runnable to run after obj becomes phantom reachable. The runnable
     * has to avoid referencing obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219332).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
