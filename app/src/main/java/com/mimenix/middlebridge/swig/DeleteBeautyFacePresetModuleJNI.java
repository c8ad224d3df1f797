/*
 * Declares the native entry points for the delete-beauty-face-preset request and response structs,
 * and loads the middle-bridge library when the class initialises. A request handle allocates with
 * new_* and reads or writes preset_id through the get/set pair. It gives its base class the upcast
 * address and frees with delete_*. registerCleaner schedules that free once the handle is
 * collected. Non-native methods skip their body when PatchProxy reports an installed patch handled
 * the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteBeautyFacePresetModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kDeleteBeautyFacePreset_get();

    public final static native long new_DeleteBeautyFacePresetReqStruct();

    public final static native void delete_DeleteBeautyFacePresetReqStruct(long j);

    public final static native long new_DeleteBeautyFacePresetRespStruct();

    public final static native void delete_DeleteBeautyFacePresetRespStruct(long j);

    public final static native String DeleteBeautyFacePresetReqStruct_preset_id_get(long j, DeleteBeautyFacePresetReqStruct deleteBeautyFacePresetReqStruct);

    /**
     * Writes str into preset_id of the native struct at address j, with the handle passed so it
     * stays reachable for the call.
     */
    public final static native void DeleteBeautyFacePresetReqStruct_preset_id_set(long j, DeleteBeautyFacePresetReqStruct deleteBeautyFacePresetReqStruct, String str);

    public final static native long DeleteBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native long DeleteBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long j);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206546).a) {
            try {
                // A failed load is caught and ignored, so the class still finishes initialising.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DeleteBeautyFacePresetModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206547).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable delegate) {
        if (changeQuickRedirect == null || !PatchProxy.a(owner, delegate, null, changeQuickRedirect, true, 206545).a) {
            // The delegate runs after owner becomes phantom-reachable, so it must not refer back
            // to owner.
            Cleaner.create(owner, delegate);
        }
    }
}
