/*
 * Declares the native entry points for the first-letter full-style request and response structs
 * and loads the middle-bridge library when the class initializes. The struct classes call the
 * upcast, new_ and delete_ functions while constructing and freeing, and each field accessor takes
 * both the raw address and the Java object. registerCleaner ties a struct's cleanup Runnable to
 * the struct's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFirstLetterFullStyleModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes a request struct's address and returns the address the request class hands to its
     * ReqStruct superclass.
     */
    public static final native long GetFirstLetterFullStyleReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetFirstLetterFullStyleReqStruct_rich_text_get(long cPtr, GetFirstLetterFullStyleReqStruct getFirstLetterFullStyleReqStruct);

    public static final native void GetFirstLetterFullStyleReqStruct_rich_text_set(long cPtr, GetFirstLetterFullStyleReqStruct getFirstLetterFullStyleReqStruct, String value);

    public static final native long GetFirstLetterFullStyleRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetFirstLetterFullStyleRespStruct_result_get(long cPtr, GetFirstLetterFullStyleRespStruct getFirstLetterFullStyleRespStruct);

    public static final native void GetFirstLetterFullStyleRespStruct_result_set(long cPtr, GetFirstLetterFullStyleRespStruct getFirstLetterFullStyleRespStruct, long valuePtr, TextMaterialParam textMaterialParam);

    public static final native String kGetFirstLetterFullStyle_get();

    public static final native long new_GetFirstLetterFullStyleReqStruct();

    public static final native void delete_GetFirstLetterFullStyleReqStruct(long cPtr);

    public static final native long new_GetFirstLetterFullStyleRespStruct();

    public static final native void delete_GetFirstLetterFullStyleRespStruct(long cPtr);

    /**
     * Cleaner.create runs the Runnable once, after obj becomes phantom-reachable; if the Runnable
     * held a reference to obj, obj would never become unreachable and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216550);
            if (proxy.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    public GetFirstLetterFullStyleModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216552);
            if (proxy.a) {
                return;
            }
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216551).a) {
            // A failed load is swallowed, so class initialization still succeeds; unless the
            // library is loaded by other means, the first native call then throws
            // UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
