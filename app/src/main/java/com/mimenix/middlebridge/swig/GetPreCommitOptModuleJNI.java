/*
 * Declares the native entry points for the pre-commit option call: a string constant getter,
 * allocation, deletion and pointer upcasts for the request and response structs, and get/set for
 * the response's boolean is_pre_commit_opt field. The static block loads the middle-bridge library
 * when the class is first initialized. registerCleaner lets the struct wrappers tie a free routine
 * to their own lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPreCommitOptModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native String kGetPreCommitOpt_get();

    public static final native long GetPreCommitOptReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long GetPreCommitOptRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Each field accessor takes both the raw native address and the Java wrapper that holds it.
     */
    public static final native boolean GetPreCommitOptRespStruct_is_pre_commit_opt_get(long pointer, GetPreCommitOptRespStruct getPreCommitOptRespStruct);

    public static final native void GetPreCommitOptRespStruct_is_pre_commit_opt_set(long pointer, GetPreCommitOptRespStruct getPreCommitOptRespStruct, boolean value);

    public static final native void delete_GetPreCommitOptReqStruct(long pointer);

    public static final native void delete_GetPreCommitOptRespStruct(long pointer);

    public static final native long new_GetPreCommitOptReqStruct();

    public static final native long new_GetPreCommitOptRespStruct();

    static {
        // A failed load is swallowed here, so the problem only shows up later as an
        // UnsatisfiedLinkError from the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218420).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetPreCommitOptModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218421).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner runs the Runnable once, after obj becomes phantom reachable, so the Runnable
        // must not hold a reference to obj or it will never run.
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 218419).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
