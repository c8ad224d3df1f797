/*
 * Declares the native entry points for the select-handle-rect-text call: allocating, deleting and
 * upcasting its request and response objects, reading and writing the response's result, and
 * reading a native string constant. The static block loads the "middle-bridge" library, which has
 * to happen before any of these natives can run. registerCleaner lets response wrappers tie native
 * cleanup to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSelectHandleRectTextModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219308).a) {
            // A load failure is caught and ignored, so class initialization still completes, but
            // any native call here then throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetSelectHandleRectTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219309).a) {
            return;
        }
    }

    public static final native long GetSelectHandleRectTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetSelectHandleRectTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the raw pointer together with its Java wrapper and returns the result as a raw
     * pointer, not as a wrapper object.
     */
    public static final native long GetSelectHandleRectTextRespStruct_result_get(long cPtr, GetSelectHandleRectTextRespStruct getSelectHandleRectTextRespStruct);

    /**
     * valueCPtr is the native pointer of the RichTextSelectHandle passed beside it.
     */
    public static final native void GetSelectHandleRectTextRespStruct_result_set(long cPtr, GetSelectHandleRectTextRespStruct getSelectHandleRectTextRespStruct, long valueCPtr, RichTextSelectHandle richTextSelectHandle);

    public static final native void delete_GetSelectHandleRectTextReqStruct(long cPtr);

    public static final native void delete_GetSelectHandleRectTextRespStruct(long cPtr);

    public static final native String kGetSelectHandleRectText_get();

    public static final native long new_GetSelectHandleRectTextReqStruct();

    public static final native long new_GetSelectHandleRectTextRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * refer to obj, or obj stays reachable and the action never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219307).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
