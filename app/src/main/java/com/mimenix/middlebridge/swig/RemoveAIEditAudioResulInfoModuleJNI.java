/*
 * Declares the native entry points for a request and a response struct and loads the
 * "middle-bridge" library when the class is first initialized. Each struct has a new_ returning a
 * raw pointer, a delete_ freeing one, and an upcast for its base wrapper. The response also has a
 * get/set pair for its success flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAIEditAudioResulInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if(RemoveAIEditAudioResulInfoModuleJNI.changeQuickRedirect == null
                || !PatchProxy.a(null, RemoveAIEditAudioResulInfoModuleJNI.changeQuickRedirect, true, 242915)
                .a) {
            try {
                // A load failure is swallowed here, so the class still initializes; its native
                // methods then throw UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            }
            catch(UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RemoveAIEditAudioResulInfoModuleJNI() {
        if(RemoveAIEditAudioResulInfoModuleJNI.changeQuickRedirect == null || !PatchProxy
                .a(this, RemoveAIEditAudioResulInfoModuleJNI.changeQuickRedirect, false, 242916).a) {
        }
    }

    // Runs the given action once the object has become unreachable.
    public static void registerCleaner(Object referent, Runnable action) {
        if(RemoveAIEditAudioResulInfoModuleJNI.changeQuickRedirect == null
                || !PatchProxy.a(referent, action, null, RemoveAIEditAudioResulInfoModuleJNI.changeQuickRedirect, true,
                        242914).a) {
            // The action must not hold the referent, or the referent never becomes unreachable and
            // the action never runs.
            Cleaner.create(referent, action);
        }
    }

    public static final native long RemoveAIEditAudioResulInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RemoveAIEditAudioResulInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Like the other accessors, it takes the wrapper beside the pointer so the wrapper stays
     * reachable during the call.
     */
    public static final native boolean RemoveAIEditAudioResulInfoRespStruct_isSucceed_get(long cPtr,
            RemoveAIEditAudioResulInfoRespStruct self);

    public static final native void RemoveAIEditAudioResulInfoRespStruct_isSucceed_set(long cPtr,
            RemoveAIEditAudioResulInfoRespStruct self, boolean value);

    public static final native void delete_RemoveAIEditAudioResulInfoReqStruct(long cPtr);

    public static final native void delete_RemoveAIEditAudioResulInfoRespStruct(long cPtr);

    /**
     * Takes no object pointer, unlike the struct functions around it.
     */
    public static final native String kRemoveAIEditAudioResulInfo_get();

    public static final native long new_RemoveAIEditAudioResulInfoReqStruct();

    public static final native long new_RemoveAIEditAudioResulInfoRespStruct();
}
