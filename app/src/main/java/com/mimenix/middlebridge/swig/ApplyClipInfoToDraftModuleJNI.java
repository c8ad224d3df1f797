/*
 * Declares the native entry points for the clip-info request and response structs, and loads the
 * native library they live in. Wrapper classes call the new_ functions to allocate a struct and
 * the field get and set functions to read and write it through its pointer. They call the upcast
 * functions to get the pointer their base class keeps, and the delete_ functions to free the
 * struct. registerCleaner ties that freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyClipInfoToDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The constructor does nothing beyond the redirect check, and every useful member is static.
     */
    public ApplyClipInfoToDraftModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189611).a) {
        }
    }

    // Runs the runnable once obj is no longer reachable, so the native memory gets freed.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // When a redirect is installed and reports the call handled, no cleaner is registered, and
        // the struct is then freed only by an explicit delete().
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189609).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Each accessor takes the raw pointer together with its Java wrapper. Passing the wrapper
     * keeps it reachable, so its cleaner cannot free the struct while the native call is still
     * using it.
     */
    public static final native String ApplyClipInfoToDraftReqStruct_clipinfo_get(long cPtr, ApplyClipInfoToDraftReqStruct applyClipInfoToDraftReqStruct);

    public static final native void ApplyClipInfoToDraftReqStruct_clipinfo_set(long cPtr, ApplyClipInfoToDraftReqStruct applyClipInfoToDraftReqStruct, String value);

    public static final native int ApplyClipInfoToDraftReqStruct_main_sid_get(long cPtr, ApplyClipInfoToDraftReqStruct applyClipInfoToDraftReqStruct);

    public static final native void ApplyClipInfoToDraftReqStruct_main_sid_set(long cPtr, ApplyClipInfoToDraftReqStruct applyClipInfoToDraftReqStruct, int value);

    public static final native long ApplyClipInfoToDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void ApplyClipInfoToDraftRespStruct_addErrorInfo(long cPtr, ApplyClipInfoToDraftRespStruct applyClipInfoToDraftRespStruct, int code, String message);

    public static final native int ApplyClipInfoToDraftRespStruct_error_code_get(long cPtr, ApplyClipInfoToDraftRespStruct applyClipInfoToDraftRespStruct);

    public static final native void ApplyClipInfoToDraftRespStruct_error_code_set(long cPtr, ApplyClipInfoToDraftRespStruct applyClipInfoToDraftRespStruct, int value);

    public static final native String ApplyClipInfoToDraftRespStruct_error_msg_get(long cPtr, ApplyClipInfoToDraftRespStruct applyClipInfoToDraftRespStruct);

    public static final native void ApplyClipInfoToDraftRespStruct_error_msg_set(long cPtr, ApplyClipInfoToDraftRespStruct applyClipInfoToDraftRespStruct, String value);

    public static final native long ApplyClipInfoToDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ApplyClipInfoToDraftReqStruct(long cPtr);

    public static final native void delete_ApplyClipInfoToDraftRespStruct(long cPtr);

    public static final native String kApplyClipInfoToDraft_get();

    public static final native long new_ApplyClipInfoToDraftReqStruct();

    public static final native long new_ApplyClipInfoToDraftRespStruct();

    static {
        // If loading fails the error is swallowed, so the class still initialises and the first
        // native call throws UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189610).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
