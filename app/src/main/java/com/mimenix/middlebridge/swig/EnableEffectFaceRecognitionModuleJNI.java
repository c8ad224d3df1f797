/*
 * Declares the static native entry points for the effect face-recognition request and response
 * structs, and loads the middle-bridge library when the class initializes. The request struct has
 * four fields, each with a get and set call: the booleans is_enable and is_video, and the strings
 * seg_id and video_effect_id. The response struct has only creation, deletion and upcast calls.
 * Wrapper classes pass raw native pointers as longs, free each struct with its matching delete_
 * call, and attach freeing on garbage collection through registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableEffectFaceRecognitionModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The body runs only when no redirect is installed or PatchProxy reports the call
        // unhandled. A load failure is caught and ignored, so class initialization succeeds, but
        // native methods called later throw UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210270).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public EnableEffectFaceRecognitionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210271).a) {
        }
    }

    /**
     * Cleaner.create schedules the runnable to run once obj is phantom reachable. The runnable
     * must not keep obj reachable, or the cleanup never fires.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210269).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long EnableEffectFaceRecognitionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Every field accessor takes the raw pointer together with its Java wrapper object. The
     * getters return the field's current native value, and the setters write the given value into
     * the struct.
     */
    public static final native boolean EnableEffectFaceRecognitionReqStruct_is_enable_get(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct);

    public static final native void EnableEffectFaceRecognitionReqStruct_is_enable_set(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct, boolean value);

    public static final native boolean EnableEffectFaceRecognitionReqStruct_is_video_get(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct);

    public static final native void EnableEffectFaceRecognitionReqStruct_is_video_set(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct, boolean value);

    /**
     * The string fields cross JNI as Java Strings in both directions.
     */
    public static final native String EnableEffectFaceRecognitionReqStruct_seg_id_get(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct);

    public static final native void EnableEffectFaceRecognitionReqStruct_seg_id_set(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct, String value);

    public static final native String EnableEffectFaceRecognitionReqStruct_video_effect_id_get(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct);

    public static final native void EnableEffectFaceRecognitionReqStruct_video_effect_id_set(long cPtr, EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct, String value);

    /**
     * Converts a response struct pointer for its base class wrapper.
     */
    public static final native long EnableEffectFaceRecognitionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableEffectFaceRecognitionReqStruct(long cPtr);

    public static final native void delete_EnableEffectFaceRecognitionRespStruct(long cPtr);

    /**
     * Reads a string constant held on the native side.
     */
    public static final native String kEnableEffectFaceRecognition_get();

    /**
     * Returns the address of a freshly allocated request struct. The caller owns it and must
     * release it through delete_EnableEffectFaceRecognitionReqStruct.
     */
    public static final native long new_EnableEffectFaceRecognitionReqStruct();

    public static final native long new_EnableEffectFaceRecognitionRespStruct();
}
