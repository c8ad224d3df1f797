/*
 * Declares the native entry points for reverse-video request and response structs and loads the
 * middle-bridge library when the class is first initialised. The new_ calls return fresh native
 * pointers, the delete_ calls free them, the params accessors read and write the request's params
 * field, and the SmartPtrUpcast calls turn a struct pointer into its base-class pointer.
 * registerCleaner passes a wrapper's cleanup action to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReverseVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ReverseVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ReverseVideoReqStruct_params_get(long cPtr, ReverseVideoReqStruct reverseVideoReqStruct);

    public static final native void ReverseVideoReqStruct_params_set(long cPtr, ReverseVideoReqStruct reverseVideoReqStruct, long valuePtr, VideoReverseParam videoReverseParam);

    public static final native long ReverseVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ReverseVideoReqStruct(long cPtr);

    public static final native void delete_ReverseVideoRespStruct(long cPtr);

    public static final native String kReverseVideo_get();

    public static final native long new_ReverseVideoReqStruct();

    public static final native long new_ReverseVideoRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248501).a) {
            try {
                // A failed load is swallowed here, so it surfaces later as an UnsatisfiedLinkError
                // on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ReverseVideoModuleJNI() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248502).a) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248500).a) {
                return;
            }
        }
        // Cleaner runs the runnable once obj becomes phantom reachable; if the runnable referenced
        // obj, that would never happen.
        Cleaner.create(obj, runnable);
    }
}
