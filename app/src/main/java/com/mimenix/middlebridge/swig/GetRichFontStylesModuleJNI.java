/*
 * Declares the middle-bridge native methods for the rich-font-styles request and response. They
 * cover constructors, destructors, upcasts to base-struct pointers, the request's richText string
 * and the response's path2Text map, which crosses as a MapOfStringString pointer rather than a
 * Java map. The static initializer attempts to load the same library as the lyrics-effect module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetRichFontStylesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetRichFontStylesReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetRichFontStylesReqStruct_richText_get(long cPtr, GetRichFontStylesReqStruct getRichFontStylesReqStruct);

    public static final native void GetRichFontStylesReqStruct_richText_set(long cPtr, GetRichFontStylesReqStruct getRichFontStylesReqStruct, String str);

    public static final native long GetRichFontStylesRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns the map's native pointer; the setter takes that pointer plus its wrapper.
     */
    public static final native long GetRichFontStylesRespStruct_path2Text_get(long cPtr, GetRichFontStylesRespStruct getRichFontStylesRespStruct);

    public static final native void GetRichFontStylesRespStruct_path2Text_set(long cPtr, GetRichFontStylesRespStruct getRichFontStylesRespStruct, long mapPtr, MapOfStringString mapOfStringString);

    public static final native String kGetRichFontStyles_get();

    public static final native long new_GetRichFontStylesReqStruct();

    public static final native long new_GetRichFontStylesRespStruct();

    public static final native void delete_GetRichFontStylesReqStruct(long cPtr);

    public static final native void delete_GetRichFontStylesRespStruct(long cPtr);

    public GetRichFontStylesModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218851).a) {
        }
    }

    /**
     * Same Cleaner registration as in the lyrics-effect module: the runnable fires once object
     * becomes phantom-reachable, and is skipped when the patch hook handles the call.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(object, runnable, null, patchRedirect, true, 218849).a) {
            Cleaner.create(object, runnable);
        }
    }

    static {
        // A failed load is caught, so initializing this class does not throw on a missing library.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218850).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
