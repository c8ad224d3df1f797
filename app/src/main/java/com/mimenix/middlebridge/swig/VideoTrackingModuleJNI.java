/*
 * Declares the native side of a video tracking request and response. The request struct carries a
 * VideoTrackingParam that is read and written through params_get and params_set. Both structs have
 * new and delete calls and a SmartPtrUpcast, and kVideoTracking_get returns a string constant from
 * native code. Like the other bridge classes, it loads middle-bridge in its static block and
 * offers registerCleaner for tying a delete to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTrackingModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long VideoTrackingReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long VideoTrackingReqStruct_params_get(long cPtr, VideoTrackingReqStruct videoTrackingReqStruct);

    /**
     * The raw parameter pointer and its wrapper are passed together so the parameter object cannot
     * be cleaned up during the call.
     */
    public final static native void VideoTrackingReqStruct_params_set(long cPtr, VideoTrackingReqStruct videoTrackingReqStruct, long videoTrackingParamPtr, VideoTrackingParam videoTrackingParam);

    public final static native long VideoTrackingRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_VideoTrackingReqStruct(long cPtr);

    public final static native void delete_VideoTrackingRespStruct(long cPtr);

    public final static native String kVideoTracking_get();

    public final static native long new_VideoTrackingReqStruct();

    public final static native long new_VideoTrackingRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 290056).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public VideoTrackingModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290058).a) {
            return;
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 290057).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a missing native library is ignored here
            }
        }
    }
}
