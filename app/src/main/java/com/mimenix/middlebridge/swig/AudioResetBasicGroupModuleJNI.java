/*
 * Declares the native entry points for the audio reset basic group request and response structs
 * and loads the "middle-bridge" library when the class is initialized. Each native method takes or
 * returns a raw native address as a long, and the struct wrappers pass those addresses back in.
 * registerCleanup is how an owning wrapper arranges for its native memory to be freed once it is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioResetBasicGroupModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kAudioResetBasicGroup_get();

    public static final native long AudioResetBasicGroupReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AudioResetBasicGroupReqStruct(long cPtr);

    public static final native long AudioResetBasicGroupReqStruct_params_get(long cPtr, AudioResetBasicGroupReqStruct audioResetBasicGroupReqStruct);

    public static final native void AudioResetBasicGroupReqStruct_params_set(long cPtr, AudioResetBasicGroupReqStruct audioResetBasicGroupReqStruct, long paramsPtr, SegmentIdsParam segmentIdsParam);

    public static final native long new_AudioResetBasicGroupReqStruct();

    public static final native long AudioResetBasicGroupRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AudioResetBasicGroupRespStruct(long cPtr);

    public static final native long new_AudioResetBasicGroupRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupModuleJNI.changeQuickRedirect;
        // If a patch redirect is installed and its dispatch reports the call as handled, the
        // library is not loaded here at all.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197124).a) {
            try {
                // A load failure is caught and ignored. The problem then appears later, as an
                // UnsatisfiedLinkError, when a native method of this class is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    // Runs the given action once obj has become unreachable.
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197123).a) {
            // Cleaner keeps only a phantom reference to obj. The runnable must therefore not refer
            // back to obj, or obj never becomes unreachable and the action never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public AudioResetBasicGroupModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197125).a) {
        }
    }
}
