/*
 * Native entry points for KeyframeAudio, bound to the middle-bridge library when the class
 * initialises. Each getter takes the raw pointer plus the Java handle, which stays reachable for
 * the whole call, and returns one value as a double. registerCleaner attaches a cleanup Runnable
 * that sun.misc.Cleaner runs once the handle is phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeAudioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long KeyframeAudio_SWIGSmartPtrUpcast(long cPtr);

    public static final native double KeyframeAudio_getEffectAdjustParam1(long cPtr, KeyframeAudio keyframeAudio);

    public static final native double KeyframeAudio_getEffectAdjustParam2(long cPtr, KeyframeAudio keyframeAudio);

    public static final native double KeyframeAudio_getEffectAdjustParam3(long cPtr, KeyframeAudio keyframeAudio);

    public static final native String KeyframeAudio_getNodeName(long cPtr, KeyframeAudio keyframeAudio);

    public static final native double KeyframeAudio_getVolume(long cPtr, KeyframeAudio keyframeAudio);

    /**
     * Takes six further raw addresses besides the keyframe and its handle. None is checked on the
     * Java side.
     */
    public static final native void KeyframeAudio_restoreByDiff(long cPtr, KeyframeAudio keyframeAudio, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225672).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Frees with no ownership check. It is reached through KeyframeAudio.deleteKeyframeAudio.
     */
    public static final native void delete_KeyframeAudio(long cPtr);

    public KeyframeAudioModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225674).a) {
        }
    }

    static {
        // A load failure is swallowed, so class initialisation succeeds and the first native call
        // fails instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225673).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
