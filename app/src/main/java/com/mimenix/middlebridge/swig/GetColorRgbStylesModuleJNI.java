/*
 * Declares the native entry points for the RGB styles request and response structs. The request
 * has an int flag, a range and a string; the response has a result held as an int vector. Struct
 * fields are read and written by raw pointer, and struct-typed fields pass as native addresses.
 * The static initializer loads the shared library before any native is used, and registerCleaner
 * ties a free-on-collection runnable to a struct wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetColorRgbStylesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetColorRgbStylesReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Int accessors pass the value by copy; the pointer argument must be a live request struct
     * address.
     */
    public static final native int GetColorRgbStylesReqStruct_flag_get(long cPtr, GetColorRgbStylesReqStruct getColorRgbStylesReqStruct);

    public static final native void GetColorRgbStylesReqStruct_flag_set(long cPtr, GetColorRgbStylesReqStruct getColorRgbStylesReqStruct, int value);

    /**
     * The range comes back as a native address in a long rather than a Java object.
     */
    public static final native long GetColorRgbStylesReqStruct_range_get(long cPtr, GetColorRgbStylesReqStruct getColorRgbStylesReqStruct);

    /**
     * The setter takes the range's native address together with its RichTextSelectRange wrapper
     * object.
     */
    public static final native void GetColorRgbStylesReqStruct_range_set(long cPtr, GetColorRgbStylesReqStruct getColorRgbStylesReqStruct, long valuePtr, RichTextSelectRange richTextSelectRange);

    public static final native String GetColorRgbStylesReqStruct_rich_text_get(long cPtr, GetColorRgbStylesReqStruct getColorRgbStylesReqStruct);

    public static final native void GetColorRgbStylesReqStruct_rich_text_set(long cPtr, GetColorRgbStylesReqStruct getColorRgbStylesReqStruct, String str);

    public static final native long GetColorRgbStylesRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The result vector also crosses as a native address; the setter pairs it with its VectorOfInt
     * wrapper.
     */
    public static final native long GetColorRgbStylesRespStruct_result_get(long cPtr, GetColorRgbStylesRespStruct getColorRgbStylesRespStruct);

    public static final native void GetColorRgbStylesRespStruct_result_set(long cPtr, GetColorRgbStylesRespStruct getColorRgbStylesRespStruct, long valuePtr, VectorOfInt vectorOfInt);

    public static final native void delete_GetColorRgbStylesReqStruct(long cPtr);

    public static final native void delete_GetColorRgbStylesRespStruct(long cPtr);

    public static final native String kGetColorRgbStyles_get();

    /**
     * Returns the address of a new request struct, which the no-argument Java constructor takes
     * ownership of.
     */
    public static final native long new_GetColorRgbStylesReqStruct();

    public static final native long new_GetColorRgbStylesRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Loads the library unless the patch dispatch takes over; a failed load is swallowed, and
        // the error reappears at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215127).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetColorRgbStylesModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215128).a) {
        }
    }

    /**
     * Cleaner.create fires the runnable after obj becomes phantom reachable; the runnable must not
     * keep obj alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215126).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
