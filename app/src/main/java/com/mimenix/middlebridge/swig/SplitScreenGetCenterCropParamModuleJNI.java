/*
 * Declares the native entry points for the split-screen center-crop request and response structs.
 * The request has four int fields (video width, video height, view width and view height), each
 * with a getter and a setter. The response has a crop param, read as a raw pointer to a
 * VideoCropParam, and a double scale. Both structs have create, delete and upcast calls. The
 * static initializer loads the native library before any call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenGetCenterCropParamModuleJNI {
    public static ChangeQuickRedirect cropRedirect;

    public static final native long new_SplitScreenGetCenterCropParamReqStruct();

    public static final native void delete_SplitScreenGetCenterCropParamReqStruct(long cPtr);

    /**
     * Each accessor takes the raw pointer together with its proxy; passing the proxy keeps it
     * reachable, so its Cleaner cannot free the struct mid-call.
     */
    public static final native int SplitScreenGetCenterCropParamReqStruct_video_width_get(long cPtr, SplitScreenGetCenterCropParamReqStruct self);

    public static final native void SplitScreenGetCenterCropParamReqStruct_video_width_set(long cPtr, SplitScreenGetCenterCropParamReqStruct self, int value);

    public static final native int SplitScreenGetCenterCropParamReqStruct_video_height_get(long cPtr, SplitScreenGetCenterCropParamReqStruct self);

    public static final native void SplitScreenGetCenterCropParamReqStruct_video_height_set(long cPtr, SplitScreenGetCenterCropParamReqStruct self, int value);

    public static final native int SplitScreenGetCenterCropParamReqStruct_view_width_get(long cPtr, SplitScreenGetCenterCropParamReqStruct self);

    public static final native void SplitScreenGetCenterCropParamReqStruct_view_width_set(long cPtr, SplitScreenGetCenterCropParamReqStruct self, int value);

    public static final native int SplitScreenGetCenterCropParamReqStruct_view_height_get(long cPtr, SplitScreenGetCenterCropParamReqStruct self);

    public static final native void SplitScreenGetCenterCropParamReqStruct_view_height_set(long cPtr, SplitScreenGetCenterCropParamReqStruct self, int value);

    public static final native long SplitScreenGetCenterCropParamReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SplitScreenGetCenterCropParamRespStruct();

    public static final native void delete_SplitScreenGetCenterCropParamRespStruct(long cPtr);

    /**
     * Returns the param as a raw native pointer rather than as a Java object.
     */
    public static final native long SplitScreenGetCenterCropParamRespStruct_param_get(long cPtr, SplitScreenGetCenterCropParamRespStruct self);

    /**
     * Takes the param both as a pointer and as its proxy, keeping that proxy reachable during the
     * call.
     */
    public static final native void SplitScreenGetCenterCropParamRespStruct_param_set(long cPtr, SplitScreenGetCenterCropParamRespStruct self, long paramPtr, VideoCropParam param);

    public static final native double SplitScreenGetCenterCropParamRespStruct_scale_get(long cPtr, SplitScreenGetCenterCropParamRespStruct self);

    public static final native void SplitScreenGetCenterCropParamRespStruct_scale_set(long cPtr, SplitScreenGetCenterCropParamRespStruct self, double value);

    public static final native long SplitScreenGetCenterCropParamRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kSplitScreenGetCenterCropParam_get();

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (SplitScreenGetCenterCropParamModuleJNI.cropRedirect == null || !PatchProxy.a(owner, cleanup, null, SplitScreenGetCenterCropParamModuleJNI.cropRedirect, true, 260424).a) {
            // The Cleaner runs cleanup once, after owner becomes phantom reachable.
            Cleaner.create(owner, cleanup);
        }

    }

    public SplitScreenGetCenterCropParamModuleJNI() {
        if (SplitScreenGetCenterCropParamModuleJNI.cropRedirect == null || !PatchProxy.a(this, SplitScreenGetCenterCropParamModuleJNI.cropRedirect, false, 260426).a) {
        }
    }

    static {
        if (SplitScreenGetCenterCropParamModuleJNI.cropRedirect == null || !PatchProxy.a(null, SplitScreenGetCenterCropParamModuleJNI.cropRedirect, true, 260425).a) {
            try {
                // A failed load is caught, so class initialization still completes; each native
                // method then throws UnsatisfiedLinkError when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }
}
