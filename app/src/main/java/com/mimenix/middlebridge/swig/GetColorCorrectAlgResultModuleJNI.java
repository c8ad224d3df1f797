/*
 * Declares the native entry points for the color-correct algorithm result request and response
 * structs: allocate, free, upcast, and get or set one string field on each. There is also a
 * no-argument native getter that returns a String. The static initializer loads the shared
 * library, and that must happen before any of these natives can be called. registerCleaner ties a
 * cleanup runnable to a wrapper object so native memory is released once that object is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetColorCorrectAlgResultModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns a derived-struct pointer into the pointer the base class expects; struct constructors
     * pass the result to super and keep the raw pointer for themselves.
     */
    public static final native long GetColorCorrectAlgResultReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetColorCorrectAlgResultReqStruct_segment_id_get(long cPtr, GetColorCorrectAlgResultReqStruct getColorCorrectAlgResultReqStruct);

    public static final native void GetColorCorrectAlgResultReqStruct_segment_id_set(long cPtr, GetColorCorrectAlgResultReqStruct getColorCorrectAlgResultReqStruct, String str);

    public static final native long GetColorCorrectAlgResultRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetColorCorrectAlgResultRespStruct_color_correct_alg_result_get(long cPtr, GetColorCorrectAlgResultRespStruct getColorCorrectAlgResultRespStruct);

    public static final native void GetColorCorrectAlgResultRespStruct_color_correct_alg_result_set(long cPtr, GetColorCorrectAlgResultRespStruct getColorCorrectAlgResultRespStruct, String str);

    /**
     * Reached only through the request struct's deleteNative, which its cleanup runnable calls at
     * most once per pointer.
     */
    public static final native void delete_GetColorCorrectAlgResultReqStruct(long cPtr);

    public static final native void delete_GetColorCorrectAlgResultRespStruct(long cPtr);

    public static final native String kGetColorCorrectAlgResult_get();

    /**
     * Returns the address of a newly allocated request struct; the no-argument Java constructor
     * wraps it with ownership set to true.
     */
    public static final native long new_GetColorCorrectAlgResultReqStruct();

    public static final native long new_GetColorCorrectAlgResultRespStruct();

    static {
        // When patchRedirect is null, or its dispatch result flag is false, the library is loaded;
        // an UnsatisfiedLinkError is swallowed, so class setup still completes and the error shows
        // up only at the first native call.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215100).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetColorCorrectAlgResultModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215101).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not hold a reference back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215099).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
