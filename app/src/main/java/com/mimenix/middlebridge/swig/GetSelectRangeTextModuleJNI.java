/*
 * Declares the native entry points for the select-range-text call: allocating, deleting and
 * upcasting its request and response objects, and accessing two response fields, a boolean result
 * and a RichTextRange range. The static block loads the "middle-bridge" library before any native
 * can be invoked. registerCleaner ties a cleanup action to a response wrapper's collection. Range
 * accessors pass raw native pointers, while the result accessors pass a plain boolean.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSelectRangeTextModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219358).a) {
            // A load failure is ignored so the class still initializes; any later native call then
            // throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetSelectRangeTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219359).a) {
            return;
        }
    }

    public static final native long GetSelectRangeTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetSelectRangeTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the range as a raw native pointer, so the caller wraps it.
     */
    public static final native long GetSelectRangeTextRespStruct_range_get(long cPtr, GetSelectRangeTextRespStruct getSelectRangeTextRespStruct);

    /**
     * The new range is passed both as its native pointer valueCPtr and as its RichTextRange
     * wrapper.
     */
    public static final native void GetSelectRangeTextRespStruct_range_set(long cPtr, GetSelectRangeTextRespStruct getSelectRangeTextRespStruct, long valueCPtr, RichTextRange richTextRange);

    /**
     * The result, unlike the range, crosses as a Java boolean and needs no pointer handling.
     */
    public static final native boolean GetSelectRangeTextRespStruct_result_get(long cPtr, GetSelectRangeTextRespStruct getSelectRangeTextRespStruct);

    public static final native void GetSelectRangeTextRespStruct_result_set(long cPtr, GetSelectRangeTextRespStruct getSelectRangeTextRespStruct, boolean value);

    public static final native void delete_GetSelectRangeTextReqStruct(long cPtr);

    public static final native void delete_GetSelectRangeTextRespStruct(long cPtr);

    public static final native String kGetSelectRangeText_get();

    public static final native long new_GetSelectRangeTextReqStruct();

    public static final native long new_GetSelectRangeTextRespStruct();

    /**
     * Cleaner.create runs the runnable once obj is only phantom reachable. A runnable that
     * references obj would keep it alive and never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219357).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
