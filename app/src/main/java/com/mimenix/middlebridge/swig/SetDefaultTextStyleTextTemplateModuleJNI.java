/*
 * Declares the native entry points for the request and response structs that set a default text
 * style on a text template. They allocate, free and upcast these structs and get or set the
 * request's text_style string. A getter returns a native string constant. The static block loads
 * "middle-bridge" so the natives resolve before first use. registerCleaner lets a wrapper tie a
 * native free to its own collection, and any method with a body hands control to sPatchRedirect
 * first when that is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDefaultTextStyleTextTemplateModuleJNI {
    /**
     * Null in normal runs; when set, guarded methods defer to PatchProxy and return early if it
     * reports the call handled.
     */
    public static ChangeQuickRedirect sPatchRedirect;

    /**
     * Returns the base-type pointer that a request wrapper would pass to ReqStruct.
     */
    public static final native long SetDefaultTextStyleTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the raw native pointer along with the Java wrapper object.
     */
    public static final native String SetDefaultTextStyleTextTemplateReqStruct_text_style_get(long cPtr, SetDefaultTextStyleTextTemplateReqStruct struct);

    public static final native void SetDefaultTextStyleTextTemplateReqStruct_text_style_set(long cPtr, SetDefaultTextStyleTextTemplateReqStruct struct, String value);

    public static final native long SetDefaultTextStyleTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDefaultTextStyleTextTemplateReqStruct(long cPtr);

    public static final native void delete_SetDefaultTextStyleTextTemplateRespStruct(long cPtr);

    public static final native String kSetDefaultTextStyleTextTemplate_get();

    public static final native long new_SetDefaultTextStyleTextTemplateReqStruct();

    public static final native long new_SetDefaultTextStyleTextTemplateRespStruct();

    // Loads the native bridge unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254406).a) {
            try {
                // Because link errors are swallowed, a missing library surfaces only as an
                // UnsatisfiedLinkError when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SetDefaultTextStyleTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 254407);
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254405).a) {
                return;
            }
        }
        // The runnable runs once, after obj becomes phantom reachable, so it must hold no
        // reference to obj or collection would never happen.
        Cleaner.create(obj, runnable);
    }
}
