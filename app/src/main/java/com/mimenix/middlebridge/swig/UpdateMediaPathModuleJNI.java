/*
 * Declares the native entry points for a request/response pair whose request has two string
 * fields, path and seg_id. They cover allocation, deletion, upcasts, field accessors and a string
 * constant. The static initializer loads the library behind them, and registerCleaner ties native
 * cleanup to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMediaPathModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long UpdateMediaPathReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Each accessor takes the raw pointer together with the Java wrapper, which keeps that wrapper
     * referenced during the native call.
     */
    public static final native String UpdateMediaPathReqStruct_path_get(long j, UpdateMediaPathReqStruct updateMediaPathReqStruct);

    public static final native void UpdateMediaPathReqStruct_path_set(long j, UpdateMediaPathReqStruct updateMediaPathReqStruct, String str);

    public static final native String UpdateMediaPathReqStruct_seg_id_get(long j, UpdateMediaPathReqStruct updateMediaPathReqStruct);

    public static final native void UpdateMediaPathReqStruct_seg_id_set(long j, UpdateMediaPathReqStruct updateMediaPathReqStruct, String str);

    public static final native long UpdateMediaPathRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_UpdateMediaPathReqStruct(long j);

    public static final native void delete_UpdateMediaPathRespStruct(long j);

    public static final native String kUpdateMediaPath_get();

    public static final native long new_UpdateMediaPathReqStruct();

    public static final native long new_UpdateMediaPathRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 271098).a) {
            try {
                // If loading fails the error is ignored, and any still-unlinked native method
                // throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 271097).a) {
            // The runnable runs once obj becomes phantom-reachable, so it must not reference obj.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMediaPathModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271099).a) {
        }
    }
}
