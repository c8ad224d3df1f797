/*
 * Declares the native entry points that create, read, write and delete the
 * LivePhotoAddCombineImages request and response structs, plus a string getter and two pointer
 * upcasts, all bound from the middle-bridge library loaded in the static initializer. Getters and
 * setters take a struct's raw pointer together with its Java object, and setters also take the
 * pointer and object of the value being stored. registerCleaner pairs an object with a Runnable
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoAddCombineImagesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long LivePhotoAddCombineImagesReqStruct_SWIGSmartPtrUpcast(long structPtr);

    public final static native long LivePhotoAddCombineImagesReqStruct_duration_get(long structPtr, LivePhotoAddCombineImagesReqStruct struct);

    public final static native void LivePhotoAddCombineImagesReqStruct_duration_set(long structPtr, LivePhotoAddCombineImagesReqStruct struct, long duration);

    public final static native long LivePhotoAddCombineImagesReqStruct_params_get(long structPtr, LivePhotoAddCombineImagesReqStruct struct);

    public final static native void LivePhotoAddCombineImagesReqStruct_params_set(long structPtr, LivePhotoAddCombineImagesReqStruct struct, long paramPtr, VideoAddParam param);

    public final static native long LivePhotoAddCombineImagesReqStruct_subDraftCanvasSize_get(long structPtr, LivePhotoAddCombineImagesReqStruct struct);

    public final static native void LivePhotoAddCombineImagesReqStruct_subDraftCanvasSize_set(long structPtr, LivePhotoAddCombineImagesReqStruct struct, long sizePtr, LVVESizeF size);

    public final static native long LivePhotoAddCombineImagesRespStruct_SWIGSmartPtrUpcast(long structPtr);

    public final static native void delete_LivePhotoAddCombineImagesReqStruct(long structPtr);

    public final static native void delete_LivePhotoAddCombineImagesRespStruct(long structPtr);

    public final static native String kLivePhotoAddCombineImages_get();

    public final static native long new_LivePhotoAddCombineImagesReqStruct();

    public final static native long new_LivePhotoAddCombineImagesRespStruct();

    static {
        // An UnsatisfiedLinkError from loading is swallowed, so the class still initializes and
        // the problem shows up later as an UnsatisfiedLinkError when a native method is first
        // called.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 228533).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public LivePhotoAddCombineImagesModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 228534);
        }
    }

    /**
     * Cleaner.create runs runnable once obj becomes phantom-reachable, so the runnable must not
     * hold obj or obj is never collected. Both branches create the same Cleaner; the patch result
     * can only suppress the registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            Cleaner.create(obj, runnable);
        } else if (!PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 228532).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
