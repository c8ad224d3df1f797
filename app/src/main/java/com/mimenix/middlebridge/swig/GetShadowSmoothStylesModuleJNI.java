/*
 * Declares the JNI entry points for the shadow smooth-styles request and response structs:
 * allocation, deletion, pointer upcasts, field accessors and a string constant. The static
 * initializer loads the native library behind them. registerCleaner links a wrapper's reachability
 * to its cleanup action, and the request and response wrapper classes use both it and the natives.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetShadowSmoothStylesModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long GetShadowSmoothStylesReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getters of object fields return a raw native address that the caller must wrap, and setters
     * take each object's address together with its Java object.
     */
    public static final native long GetShadowSmoothStylesReqStruct_range_get(long cPtr, GetShadowSmoothStylesReqStruct self);

    public static final native void GetShadowSmoothStylesReqStruct_range_set(long cPtr, GetShadowSmoothStylesReqStruct self, long rangePtr, RichTextSelectRange range);

    public static final native String GetShadowSmoothStylesReqStruct_rich_text_get(long cPtr, GetShadowSmoothStylesReqStruct self);

    public static final native void GetShadowSmoothStylesReqStruct_rich_text_set(long cPtr, GetShadowSmoothStylesReqStruct self, String richText);

    public static final native long GetShadowSmoothStylesRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetShadowSmoothStylesRespStruct_result_get(long cPtr, GetShadowSmoothStylesRespStruct self);

    public static final native void GetShadowSmoothStylesRespStruct_result_set(long cPtr, GetShadowSmoothStylesRespStruct self, long resultPtr, VectorOfFloat result);

    public static final native void delete_GetShadowSmoothStylesReqStruct(long cPtr);

    public static final native void delete_GetShadowSmoothStylesRespStruct(long cPtr);

    public static final native String kGetShadowSmoothStyles_get();

    /**
     * Each new_ call returns the address of a freshly allocated struct, which the matching delete_
     * call frees.
     */
    public static final native long new_GetShadowSmoothStylesReqStruct();

    public static final native long new_GetShadowSmoothStylesRespStruct();

    /**
     * sun.misc.Cleaner runs the action once, after obj becomes phantom-reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219531).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public GetShadowSmoothStylesModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 219533);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219532).a) {
            try {
                // A load failure is swallowed here, so it surfaces later as an
                // UnsatisfiedLinkError from the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
