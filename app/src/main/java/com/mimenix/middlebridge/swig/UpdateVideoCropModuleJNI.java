/*
 * Declares the native entry points that create, delete, upcast and read or write the crop and
 * record fields of the crop request and response structs. It loads the library behind them when
 * the class is first initialised. register ties a cleanup action to an object's reachability;
 * UpdateVideoCropReqStruct uses it for structs it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoCropModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateVideoCropReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateVideoCropReqStruct_crop_get(long cPtr, UpdateVideoCropReqStruct updateVideoCropReqStruct);

    public static final native void UpdateVideoCropReqStruct_crop_set(long cPtr, UpdateVideoCropReqStruct updateVideoCropReqStruct, long cropPtr, TemplateVideoCropParams templateVideoCropParams);

    public static final native boolean UpdateVideoCropReqStruct_record_get(long cPtr, UpdateVideoCropReqStruct updateVideoCropReqStruct);

    public static final native void UpdateVideoCropReqStruct_record_set(long cPtr, UpdateVideoCropReqStruct updateVideoCropReqStruct, boolean record);

    public static final native long UpdateVideoCropRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateVideoCropReqStruct(long cPtr);

    public static final native void delete_UpdateVideoCropRespStruct(long cPtr);

    public static final native String kUpdateVideoCrop_get();

    public static final native long new_UpdateVideoCropReqStruct();

    public static final native long new_UpdateVideoCropRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274410).a) {
            try {
                // If loading fails the error is swallowed, so the class still initialises and the
                // failure surfaces later as an UnsatisfiedLinkError from the first native method
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A missing native library is tolerated here.
            }
        }
    }

    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274409).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable
            // must not refer to obj, or obj would never become unreachable and cleanup would never
            // happen.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateVideoCropModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274411).a) {
        }
    }
}
