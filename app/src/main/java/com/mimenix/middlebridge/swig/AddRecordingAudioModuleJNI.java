/*
 * Declares the native methods behind the recording-audio request wrappers: allocation, release,
 * upcast to the superclass pointer, and get or set of the request's params pointer. It loads the
 * "middle-bridge" library when the class initialises and offers registerCleaner so owning wrappers
 * free their native struct after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddRecordingAudioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddRecordingAudioReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the params member, which getParams wraps; 0 is returned as null
     * there.
     */
    public static final native long AddRecordingAudioReqStruct_params_get(long cPtr, AddRecordingAudioReqStruct addRecordingAudioReqStruct);

    /**
     * Receives both the params pointer and its Java wrapper, keeping that wrapper reachable during
     * the native call.
     */
    public static final native void AddRecordingAudioReqStruct_params_set(long cPtr, AddRecordingAudioReqStruct addRecordingAudioReqStruct, long paramCPtr, AddAudioParam addAudioParam);

    public static final native long AddRecordingAudioRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddRecordingAudioReqStruct(long cPtr);

    public static final native void delete_AddRecordingAudioRespStruct(long cPtr);

    public static final native String kAddRecordingAudio_get();

    public static final native long new_AddRecordingAudioReqStruct();

    public static final native long new_AddRecordingAudioRespStruct();

    /**
     * The runnable must not reference obj, or obj never becomes unreachable and the cleanup never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185976).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public AddRecordingAudioModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185978).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddRecordingAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185977).a) {
            try {
                // A load failure is ignored here and only surfaces as an UnsatisfiedLinkError on
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
