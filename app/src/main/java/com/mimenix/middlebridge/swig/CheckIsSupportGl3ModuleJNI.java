/*
 * Declares the native entry points for the Gl3 support check: create, upcast and delete calls for
 * the request and response objects, accessors for the response's boolean result, and a getter for
 * a string constant. Each accessor takes the raw pointer together with the wrapper it belongs to.
 * The static initializer loads middle-bridge before any native here is bound, and SWIG_addCleaner
 * ties a release Runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CheckIsSupportGl3ModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public CheckIsSupportGl3ModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201023).a) {
        }
    }

    public static final native long CheckIsSupportGl3ReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CheckIsSupportGl3ReqStruct(long cPtr);

    public static final native long CheckIsSupportGl3RespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CheckIsSupportGl3RespStruct(long cPtr);

    public static final native boolean CheckIsSupportGl3RespStruct_result_get(long cPtr, CheckIsSupportGl3RespStruct struct);

    public static final native void CheckIsSupportGl3RespStruct_result_set(long cPtr, CheckIsSupportGl3RespStruct struct, boolean value);

    public static final native long new_CheckIsSupportGl3ReqStruct();

    public static final native long new_CheckIsSupportGl3RespStruct();

    public static final native String kCheckIsSupportGl3_get();

    public static void SWIG_addCleaner(Object owner, Runnable cleaner) {
        if (patchRedirect == null || !PatchProxy.a(owner, cleaner, null, patchRedirect, true, 201021).a) {
            // sun.misc.Cleaner runs the Runnable once, after owner becomes phantom-reachable; the
            // returned Cleaner is not stored because the class keeps it registered until it runs.
            Cleaner.create(owner, cleaner);
        }

    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 201022).a) {
            try {
                // A failed load is caught here, so the class still initializes, and the failure
                // shows up only as an UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
