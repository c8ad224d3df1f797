/*
 * Declares the native entry points for the request and response structs that set a default text
 * style on text. They allocate, free and upcast these structs and get or set the request's
 * text_style string. A getter returns a native string constant. The static block loads
 * "middle-bridge" ahead of any native call. registerCleaner binds a native free to a wrapper's
 * collection, and each method with a body yields to sPatchRedirect when it is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDefaultTextStyleTextModuleJNI {
    /**
     * Null in normal runs; once set, guarded methods ask PatchProxy first and return early when it
     * reports the call handled.
     */
    public static ChangeQuickRedirect sPatchRedirect;

    /**
     * Gives the base-type pointer that the request wrapper hands to ReqStruct.
     */
    public static final native long SetDefaultTextStyleTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the raw native pointer together with the Java wrapper object.
     */
    public static final native String SetDefaultTextStyleTextReqStruct_text_style_get(long cPtr, SetDefaultTextStyleTextReqStruct struct);

    public static final native void SetDefaultTextStyleTextReqStruct_text_style_set(long cPtr, SetDefaultTextStyleTextReqStruct struct, String value);

    public static final native long SetDefaultTextStyleTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDefaultTextStyleTextReqStruct(long cPtr);

    public static final native void delete_SetDefaultTextStyleTextRespStruct(long cPtr);

    public static final native String kSetDefaultTextStyleText_get();

    public static final native long new_SetDefaultTextStyleTextReqStruct();

    public static final native long new_SetDefaultTextStyleTextRespStruct();

    // Loads the native bridge unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254381).a) {
            try {
                // Link failures are swallowed, so an absent library only shows as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SetDefaultTextStyleTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 254382);
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254380).a) {
                return;
            }
        }
        // The runnable fires once, after obj becomes phantom reachable, and must not reference
        // obj.
        Cleaner.create(obj, runnable);
    }
}
