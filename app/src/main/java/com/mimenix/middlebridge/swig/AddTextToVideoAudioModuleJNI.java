/*
 * Declares the native constructors, deleters, smart-pointer upcasts and params accessors for the
 * add-text-to-video-audio request and response. The static initializer loads the middle-bridge
 * library so these natives can be linked. The request's params field is typed as AddAudioParam.
 * Wrapper classes use registerCleaner to attach a release action to an object's lifetime through
 * Cleaner.create.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextToVideoAudioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddTextToVideoAudioReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params field as a raw native address; wrapping it in an AddAudioParam is left to
     * the caller.
     */
    public static final native long AddTextToVideoAudioReqStruct_params_get(long cPtr, AddTextToVideoAudioReqStruct addTextToVideoAudioReqStruct);

    public static final native void AddTextToVideoAudioReqStruct_params_set(long cPtr, AddTextToVideoAudioReqStruct addTextToVideoAudioReqStruct, long valuePtr, AddAudioParam addAudioParam);

    public static final native long AddTextToVideoAudioRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddTextToVideoAudioReqStruct(long cPtr);

    public static final native void delete_AddTextToVideoAudioRespStruct(long cPtr);

    public static final native String kAddTextToVideoAudio_get();

    public static final native long new_AddTextToVideoAudioReqStruct();

    public static final native long new_AddTextToVideoAudioRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187002).a) {
            // A failed load is caught, so class initialization still completes.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AddTextToVideoAudioModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187003).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddTextToVideoAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187001);
            if (dispatch.a) {
                return;
            }
        }
        // The runnable must not reference obj; otherwise obj never becomes phantom reachable and
        // the action never runs.
        Cleaner.create(obj, runnable);
    }
}
