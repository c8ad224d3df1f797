/*
 * Declares the native entry points for the audio-info request and response structs and loads the
 * middle-bridge library that implements them. Constructors, destructors and upcast functions pass
 * raw struct pointers as longs. The field accessors take a pointer plus its Java wrapper object.
 * registerCleaner ties a free action to a wrapper's lifetime, and the struct classes call it from
 * their owning constructors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveAIEditAudioResulInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SaveAIEditAudioResulInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250297).a) {
            return;
        }
    }

    /**
     * The wrapper object travels with its pointer, which keeps it reachable for the length of the
     * native call.
     */
    public final static native String SaveAIEditAudioResulInfoReqStruct_audioInfo_get(long cPtr, SaveAIEditAudioResulInfoReqStruct self);

    public final static native void SaveAIEditAudioResulInfoReqStruct_audioInfo_set(long cPtr, SaveAIEditAudioResulInfoReqStruct self, String value);

    /**
     * Returns a pointer to a newly allocated struct; it must be released once through the matching
     * delete function.
     */
    public final static native long new_SaveAIEditAudioResulInfoReqStruct();

    public final static native void delete_SaveAIEditAudioResulInfoReqStruct(long cPtr);

    /**
     * Its result is the pointer the request struct's constructor passes to DraftReqStruct.
     */
    public final static native long SaveAIEditAudioResulInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native boolean SaveAIEditAudioResulInfoRespStruct_isSucceed_get(long cPtr, SaveAIEditAudioResulInfoRespStruct self);

    public final static native void SaveAIEditAudioResulInfoRespStruct_isSucceed_set(long cPtr, SaveAIEditAudioResulInfoRespStruct self, boolean value);

    public final static native long new_SaveAIEditAudioResulInfoRespStruct();

    public final static native void delete_SaveAIEditAudioResulInfoRespStruct(long cPtr);

    /**
     * Its result is the pointer the response struct's constructor passes to DraftRespStruct.
     */
    public final static native long SaveAIEditAudioResulInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String kSaveAIEditAudioResulInfo_get();


    /**
     * Cleaner.create runs the action at most once, on the reference-handler thread, after the
     * object becomes phantom reachable, so the action must not refer back to it.
     */
    public static void registerCleaner(Object __swigIt, Runnable __swigIn) {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(__swigIt, __swigIn, null, changeQuickRedirect, true, 250295).a) {
            return;
        }
        Cleaner.create(__swigIt, __swigIn);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250296).a) {
            try {
                // A load failure is caught here, so it shows up only when a native method is first
                // called, as an UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
