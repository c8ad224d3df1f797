/*
 * Declares the native entry points behind the video-stabilization request and response wrappers:
 * creating and deleting each native struct, upcasting their pointers, reading and writing the
 * request's params field, and fetching a string constant. The static initializer loads the
 * middle-bridge library so these natives can bind. registerCleaner ties a native release action to
 * a Java object's reachability. Each non-native method first offers the call to the patch redirect
 * and runs its own body only when the redirect is null or does not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoStableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer to its base-class pointer; the request constructor passes the
     * result to its superclass and keeps the original pointer for its own native calls.
     */
    public static final native long SetVideoStableReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetVideoStableReqStruct_params_get(long cPtr, SetVideoStableReqStruct setVideoStableReqStruct);

    public static final native void SetVideoStableReqStruct_params_set(long cPtr, SetVideoStableReqStruct setVideoStableReqStruct, long paramsPtr, VideoStableParam videoStableParam);

    public static final native long SetVideoStableRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetVideoStableReqStruct(long cPtr);

    public static final native void delete_SetVideoStableRespStruct(long cPtr);

    public static final native String kSetVideoStable_get();

    public static final native long new_SetVideoStableReqStruct();

    public static final native long new_SetVideoStableRespStruct();

    // The native bridge is loaded unless a hotfix patch takes over this initializer.
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259092).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetVideoStableModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259093).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259091).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
