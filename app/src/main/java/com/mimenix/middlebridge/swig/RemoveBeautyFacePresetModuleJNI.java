/*
 * Declares the native entry points for the remove-beauty-face-preset request and response structs,
 * including string getters and setters for the request's face id and segment id. It loads the
 * middle-bridge library during class initialization. registerCleaner attaches a cleanup Runnable
 * to a wrapper object with sun.misc.Cleaner, which runs it after that object becomes phantom
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveBeautyFacePresetModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The Runnable should hold no reference to instance, since that would keep instance reachable
     * and the cleanup would never run.
     */
    public static void registerCleaner(Object instance, Runnable cleanupWrap) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeautyFacePresetModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(instance, cleanupWrap, null, changeQuickRedirect, true, 243280).a) {
            Cleaner.create(instance, cleanupWrap);
        }
    }

    /**
     * Converts a request pointer into the pointer form the base-class wrapper is built with.
     */
    public static final native long RemoveBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each string accessor takes the request pointer together with its Java wrapper.
     */
    public static final native String RemoveBeautyFacePresetReqStruct_face_id_get(long cPtr, RemoveBeautyFacePresetReqStruct removeBeautyFacePresetReqStruct);

    public static final native void RemoveBeautyFacePresetReqStruct_face_id_set(long cPtr, RemoveBeautyFacePresetReqStruct removeBeautyFacePresetReqStruct, String value);

    public static final native String RemoveBeautyFacePresetReqStruct_seg_id_get(long cPtr, RemoveBeautyFacePresetReqStruct removeBeautyFacePresetReqStruct);

    public static final native void RemoveBeautyFacePresetReqStruct_seg_id_set(long cPtr, RemoveBeautyFacePresetReqStruct removeBeautyFacePresetReqStruct, String value);

    public static final native long RemoveBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBeautyFacePresetReqStruct(long cPtr);

    public static final native void delete_RemoveBeautyFacePresetRespStruct(long cPtr);

    public static final native String kRemoveBeautyFacePreset_get();

    /**
     * Allocates a native request and returns its address; delete_RemoveBeautyFacePresetReqStruct
     * frees it.
     */
    public static final native long new_RemoveBeautyFacePresetReqStruct();

    public static final native long new_RemoveBeautyFacePresetRespStruct();

    public RemoveBeautyFacePresetModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeautyFacePresetModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243282).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeautyFacePresetModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243281).a) {
            try {
                // If loading throws UnsatisfiedLinkError, the error is swallowed, and the native
                // methods stay unbound until something else loads the library.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
