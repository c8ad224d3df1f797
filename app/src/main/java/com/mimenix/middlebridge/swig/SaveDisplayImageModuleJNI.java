/*
 * Declares the native entry points for the display-image request and response structs and loads
 * the middle-bridge library behind them. The request struct carries an image path and integer
 * height and width; the response struct carries an integer result. Pointers cross as longs, and
 * each accessor takes the pointer together with its Java wrapper. registerCleaner lets an owning
 * wrapper have its struct freed after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveDisplayImageModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SaveDisplayImageModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250324).a) {
            return;
        }
    }

    /**
     * Returns a pointer to a newly allocated request struct that must be released once through
     * delete_SaveDisplayImageReqStruct.
     */
    public final static native long new_SaveDisplayImageReqStruct();

    public final static native void delete_SaveDisplayImageReqStruct(long cPtr);

    /**
     * The Java wrapper is passed alongside its pointer, which keeps it reachable while the native
     * call runs.
     */
    public final static native void SaveDisplayImageReqStruct_image_path_set(long cPtr, SaveDisplayImageReqStruct self, String value);

    public final static native String SaveDisplayImageReqStruct_image_path_get(long cPtr, SaveDisplayImageReqStruct self);

    /**
     * Height and width are plain ints; no range is enforced on this side.
     */
    public final static native void SaveDisplayImageReqStruct_height_set(long cPtr, SaveDisplayImageReqStruct self, int value);

    public final static native int SaveDisplayImageReqStruct_height_get(long cPtr, SaveDisplayImageReqStruct self);

    public final static native void SaveDisplayImageReqStruct_width_set(long cPtr, SaveDisplayImageReqStruct self, int value);

    public final static native int SaveDisplayImageReqStruct_width_get(long cPtr, SaveDisplayImageReqStruct self);

    /**
     * Its result is the pointer SaveDisplayImageReqStruct passes to ReqStruct.
     */
    public final static native long SaveDisplayImageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SaveDisplayImageRespStruct();

    public final static native void delete_SaveDisplayImageRespStruct(long cPtr);

    /**
     * The result field is an int written and read through the response struct's pointer.
     */
    public final static native void SaveDisplayImageRespStruct_result_set(long cPtr, SaveDisplayImageRespStruct self, int value);

    public final static native int SaveDisplayImageRespStruct_result_get(long cPtr, SaveDisplayImageRespStruct self);

    public final static native long SaveDisplayImageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String kSaveDisplayImage_get();


    /**
     * Cleaner.create runs the action at most once, after the object becomes phantom reachable, so
     * the action must not hold the object.
     */
    public static void registerCleaner(Object __swigIt, Runnable __swigIn) {
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(__swigIt, __swigIn, null, changeQuickRedirect, true, 250322).a) {
            return;
        }
        Cleaner.create(__swigIt, __swigIn);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SaveDisplayImageModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250323).a) {
            try {
                // A load failure is caught, so it appears only when a native method is first
                // called, as an UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
