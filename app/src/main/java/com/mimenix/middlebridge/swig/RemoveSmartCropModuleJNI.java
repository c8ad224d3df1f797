/*
 * Declares the JNI entry points for the remove-smart-crop request and response: allocation,
 * deletion, smart-pointer upcasts, and get/set of the request's segment id string. The static
 * initializer loads the native library before any native call, and registerCleaner lets an owning
 * wrapper free its native memory once it is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveSmartCropModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts the request pointer to its parent type's pointer for the parent constructor.
     */
    public static final native long RemoveSmartCropReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String RemoveSmartCropReqStruct_seg_id_get(long j, RemoveSmartCropReqStruct removeSmartCropReqStruct);

    public static final native void RemoveSmartCropReqStruct_seg_id_set(long j, RemoveSmartCropReqStruct removeSmartCropReqStruct, String str);

    public static final native long RemoveSmartCropRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_RemoveSmartCropReqStruct(long j);

    public static final native void delete_RemoveSmartCropRespStruct(long j);

    /**
     * Returns a string constant read from the native side.
     */
    public static final native String kRemoveSmartCrop_get();

    public static final native long new_RemoveSmartCropReqStruct();

    public static final native long new_RemoveSmartCropRespStruct();

    static {
        // A load failure is swallowed; the first native method called afterwards throws
        // UnsatisfiedLinkError.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 244587).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveSmartCropModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244588).a) {
        }
    }

    /**
     * The runnable must not reference obj, or obj could never become phantom reachable and the
     * runnable would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 244586).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
