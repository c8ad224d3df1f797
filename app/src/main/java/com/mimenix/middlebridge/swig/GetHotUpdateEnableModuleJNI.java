/*
 * Holds the JNI entry points for the hot-update-enable request and response structs: allocation,
 * freeing, upcasts to the base struct type, the response's boolean result accessors and a native
 * string constant. The static block loads the middle-bridge native library when the class is first
 * initialised. createCleaner schedules native freeing for when a wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetHotUpdateEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_GetHotUpdateEnableReqStruct();

    public final static native void delete_GetHotUpdateEnableReqStruct(long jarg1);

    public final static native long GetHotUpdateEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetHotUpdateEnableRespStruct();

    public final static native void delete_GetHotUpdateEnableRespStruct(long jarg1);

    public final static native void GetHotUpdateEnableRespStruct_result_set(long jarg1, GetHotUpdateEnableRespStruct jarg1_, boolean jarg2);

    public final static native boolean GetHotUpdateEnableRespStruct_result_get(long jarg1, GetHotUpdateEnableRespStruct jarg1_);

    public final static native long GetHotUpdateEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native String kGetHotUpdateEnable_get();

    public GetHotUpdateEnableModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216959).a) {
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216957).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The library is loaded only when the changeQuickRedirect check does not take over. A
        // failed load is swallowed here, so the failure shows up later as an UnsatisfiedLinkError
        // on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216958).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
