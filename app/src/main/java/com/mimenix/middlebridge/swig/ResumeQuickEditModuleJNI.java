/*
 * Native entry points for the resume quick-edit request and response structs: create, delete and
 * base-struct upcast for each, get and set of the response's retCode, and kResumeQuickEdit_get.
 * The static block loads middle-bridge, and registerCleaner attaches a sun.misc.Cleaner that runs
 * the runnable once obj is phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResumeQuickEditModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ResumeQuickEditReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long ResumeQuickEditRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * The retCode accessors take the wrapper along with its address. This keeps the wrapper
     * reachable, so its cleaner cannot free the struct during the call.
     */
    public static final native int ResumeQuickEditRespStruct_retCode_get(long pointer, ResumeQuickEditRespStruct resumeQuickEditRespStruct);

    public static final native void ResumeQuickEditRespStruct_retCode_set(long pointer, ResumeQuickEditRespStruct resumeQuickEditRespStruct, int value);

    public static final native void delete_ResumeQuickEditReqStruct(long pointer);

    public static final native void delete_ResumeQuickEditRespStruct(long pointer);

    public static final native String kResumeQuickEdit_get();

    public static final native long new_ResumeQuickEditReqStruct();

    public static final native long new_ResumeQuickEditRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248281).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248282).a) {
            try {
                // A failed load is ignored here; native calls then fail with UnsatisfiedLinkError
                // if no other class has loaded the library.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ResumeQuickEditModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248283);
        }
    }
}
