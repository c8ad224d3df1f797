/*
 * Declares the native functions for the motion-blur-path request and response structs and loads
 * middle-bridge when the class initializes. The request carries one string field, segment_id; the
 * response carries relative_path and absolute_path. Each accessor takes the raw struct pointer
 * plus its Java wrapper, the new_ and delete_ pairs allocate and free, and the upcast functions
 * produce the pointer form the wrapper superclasses receive.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMotionBlurPathModuleJNI {
    // Set by the hotfix runtime; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirect;

    /**
     * Reads a string from the native library on each call.
     */
    public static final native String kGetMotionBlurPath_get();

    public static final native long new_GetMotionBlurPathReqStruct();

    public static final native void delete_GetMotionBlurPathReqStruct(long j);

    public static final native void GetMotionBlurPathReqStruct_segment_id_set(long j, GetMotionBlurPathReqStruct getMotionBlurPathReqStruct, String str);

    public static final native String GetMotionBlurPathReqStruct_segment_id_get(long j, GetMotionBlurPathReqStruct getMotionBlurPathReqStruct);

    public static final native long GetMotionBlurPathReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_GetMotionBlurPathRespStruct();

    public static final native void delete_GetMotionBlurPathRespStruct(long j);

    public static final native void GetMotionBlurPathRespStruct_relative_path_set(long j, GetMotionBlurPathRespStruct getMotionBlurPathRespStruct, String str);

    public static final native String GetMotionBlurPathRespStruct_relative_path_get(long j, GetMotionBlurPathRespStruct getMotionBlurPathRespStruct);

    public static final native void GetMotionBlurPathRespStruct_absolute_path_set(long j, GetMotionBlurPathRespStruct getMotionBlurPathRespStruct, String str);

    public static final native String GetMotionBlurPathRespStruct_absolute_path_get(long j, GetMotionBlurPathRespStruct getMotionBlurPathRespStruct);

    public static final native long GetMotionBlurPathRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Cleaner runs runnable once obj becomes phantom reachable; a patch that handles the call
     * skips registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 217812).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public GetMotionBlurPathModuleJNI() {
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 217814);
        }
    }

    static {
        // If a patch handles class initialization, the library is not loaded here; a failed load
        // is swallowed and resurfaces as UnsatisfiedLinkError on the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 217813).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
