/*
 * Declares the native entry points behind the outline-widths request and response wrappers. These
 * cover allocation and freeing of native instances by raw address, field getters and setters,
 * upcasts to a base-class address, and a string constant. The static initializer loads the
 * middle-bridge library before any of these can run. A wrapper calls new_ for an address, passes
 * it through the matching upcast to its superclass, and later frees it with delete_, either
 * directly or from the Runnable given to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetOutlineWidthsModuleJNI {
    // Set by the hotfix framework when a patch redirects calls of this class
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each accessor takes the raw native address together with the Java wrapper that holds it, so
     * the wrapper stays reachable while native code uses the address.
     */
    public static final native String GetOutlineWidthsReqStruct_rich_text_get(long j, GetOutlineWidthsReqStruct getOutlineWidthsReqStruct);

    public static final native void GetOutlineWidthsReqStruct_rich_text_set(long j, GetOutlineWidthsReqStruct getOutlineWidthsReqStruct, String str);

    public static final native long GetOutlineWidthsReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * The returned long is the native address of a RichTextSelectRange, not a range value, and the
     * caller must wrap it to use it.
     */
    public static final native long GetOutlineWidthsReqStruct_range_get(long j, GetOutlineWidthsReqStruct getOutlineWidthsReqStruct);

    public static final native void GetOutlineWidthsReqStruct_range_set(long j, GetOutlineWidthsReqStruct getOutlineWidthsReqStruct, long j2, RichTextSelectRange richTextSelectRange);

    public static final native long GetOutlineWidthsRespStruct_result_get(long j, GetOutlineWidthsRespStruct getOutlineWidthsRespStruct);

    /**
     * The vector is passed both as a native address and as its Java wrapper, in the same pairing
     * the getters use.
     */
    public static final native void GetOutlineWidthsRespStruct_result_set(long j, GetOutlineWidthsRespStruct getOutlineWidthsRespStruct, long j2, VectorOfFloat vectorOfFloat);

    public static final native long GetOutlineWidthsRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_GetOutlineWidthsReqStruct(long j);

    public static final native void delete_GetOutlineWidthsRespStruct(long j);

    public static final native long new_GetOutlineWidthsReqStruct();

    public static final native long new_GetOutlineWidthsRespStruct();

    public static final native String kGetOutlineWidths_get();

    static {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsModuleJNI.changeQuickRedirect;
        // The library is loaded unless a redirect is installed and reports the call handled; a
        // failed load is caught, so class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 218206).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetOutlineWidthsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218207).a) {
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GetOutlineWidthsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 218205).a) {
            return;
        }
        // Cleaner.create runs the Runnable once the object becomes phantom reachable. The Runnable
        // must not reference the object itself, or that point is never reached.
        Cleaner.create(object, runnable);
    }
}
