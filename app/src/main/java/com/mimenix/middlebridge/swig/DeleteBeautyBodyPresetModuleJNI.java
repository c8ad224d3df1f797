/*
 * Declares the native entry points for the delete-beauty-body-preset request and response structs,
 * and loads the middle-bridge library when the class initialises. The request handle allocates
 * with new_* and reads or writes preset_id through the get/set pair. It passes the upcast address
 * to its base class and frees with delete_*. registerCleaner schedules that free for after the
 * handle is collected. Non-native methods defer to an installed patch whenever PatchProxy reports
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteBeautyBodyPresetModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kDeleteBeautyBodyPreset_get();

    public final static native long new_DeleteBeautyBodyPresetReqStruct();

    public final static native void delete_DeleteBeautyBodyPresetReqStruct(long j);

    public final static native long new_DeleteBeautyBodyPresetRespStruct();

    public final static native void delete_DeleteBeautyBodyPresetRespStruct(long j);

    public final static native String DeleteBeautyBodyPresetReqStruct_preset_id_get(long j, DeleteBeautyBodyPresetReqStruct deleteBeautyBodyPresetReqStruct);

    /**
     * Writes str into the preset_id field of the native struct at address j; the handle is passed
     * as well, so it stays reachable during the call.
     */
    public final static native void DeleteBeautyBodyPresetReqStruct_preset_id_set(long j, DeleteBeautyBodyPresetReqStruct deleteBeautyBodyPresetReqStruct, String str);

    public final static native long DeleteBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native long DeleteBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(long j);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206521).a) {
            try {
                // A failed load is caught and ignored, so the class still initialises.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DeleteBeautyBodyPresetModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206522).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable delegate) {
        if (changeQuickRedirect == null || !PatchProxy.a(owner, delegate, null, changeQuickRedirect, true, 206520).a) {
            // The delegate runs once owner becomes phantom-reachable, so it must hold no reference
            // to owner.
            Cleaner.create(owner, delegate);
        }
    }
}
