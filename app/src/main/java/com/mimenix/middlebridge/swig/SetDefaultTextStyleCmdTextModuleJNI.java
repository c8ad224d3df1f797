/*
 * Declares the native entry points for the request and response structs that set a default text
 * style on a command text. They allocate, free and upcast those structs and read or write the
 * request's seg_id string. A getter returns a native string constant. The static block loads
 * "middle-bridge" before any native call. registerCleaner attaches a native free to a wrapper's
 * garbage collection, and each method with a body defers to sPatchRedirect when that redirect is
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDefaultTextStyleCmdTextModuleJNI {
    /**
     * Null in normal runs; when set, guarded methods let PatchProxy decide first and return early
     * if it reports the call handled.
     */
    public static ChangeQuickRedirect sPatchRedirect;

    /**
     * Produces the base-type pointer that the request wrapper passes to ReqStruct.
     */
    public static final native long SetDefaultTextStyleCmdTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getter and setter take the raw native pointer along with the Java wrapper object.
     */
    public static final native String SetDefaultTextStyleCmdTextReqStruct_seg_id_get(long cPtr, SetDefaultTextStyleCmdTextReqStruct struct);

    public static final native void SetDefaultTextStyleCmdTextReqStruct_seg_id_set(long cPtr, SetDefaultTextStyleCmdTextReqStruct struct, String value);

    public static final native long SetDefaultTextStyleCmdTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDefaultTextStyleCmdTextReqStruct(long cPtr);

    public static final native void delete_SetDefaultTextStyleCmdTextRespStruct(long cPtr);

    public static final native String kSetDefaultTextStyleCmdText_get();

    public static final native long new_SetDefaultTextStyleCmdTextReqStruct();

    public static final native long new_SetDefaultTextStyleCmdTextRespStruct();

    // Loads the native bridge unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254356).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library surfaces only
                // when the first native method is invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SetDefaultTextStyleCmdTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 254357);
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254355).a) {
                return;
            }
        }
        // The runnable runs once, after obj becomes phantom reachable, so it must not reference
        // obj itself.
        Cleaner.create(obj, runnable);
    }
}
