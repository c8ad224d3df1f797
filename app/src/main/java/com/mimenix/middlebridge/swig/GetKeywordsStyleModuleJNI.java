/*
 * Declares the native entry points for the keywords-style request and response structs and loads
 * the library that provides them. The response struct calls these entry points to allocate,
 * upcast, read and free native memory. registerCleaner runs a release action after its object
 * becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetKeywordsStyleModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetKeywordsStyleReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetKeywordsStyleRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Both accessors take the wrapper object beside its pointer, which keeps the object reachable,
     * and its cleaner idle, for the length of the native call.
     */
    public static final native String GetKeywordsStyleRespStruct_keyword_style_get(long cPtr, GetKeywordsStyleRespStruct getKeywordsStyleRespStruct);

    public static final native void GetKeywordsStyleRespStruct_keyword_style_set(long cPtr, GetKeywordsStyleRespStruct getKeywordsStyleRespStruct, String str);

    public static final native String kGetKeywordsStyle_get();

    public static final native void delete_GetKeywordsStyleReqStruct(long cPtr);

    public static final native void delete_GetKeywordsStyleRespStruct(long cPtr);

    public static final native long new_GetKeywordsStyleReqStruct();

    public static final native long new_GetKeywordsStyleRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 217177).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The class initializes before any of its static native methods first runs, so the library
        // loads here ahead of every call, unless an installed hotfix redirect reports the load as
        // handled.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217178).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }

    public GetKeywordsStyleModuleJNI() {
        // Hotfix dispatch only; the constructor has no other work.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217179).a) {
        }
    }
}
