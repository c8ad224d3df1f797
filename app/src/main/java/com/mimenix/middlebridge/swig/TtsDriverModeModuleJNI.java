/*
 * Declares the native entry points for a driver-mode node: text, tone and task getters, a
 * dirty-flag reset, a restore call, an upcast and deletion. Instance calls take the raw address
 * followed by the Java wrapper. The static block loads the middle-bridge library when the class is
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsDriverModeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TtsDriverMode_SWIGSmartPtrUpcast(long j);

    public static final native String TtsDriverMode_getNodeName(long j, TtsDriverMode ttsDriverMode);

    public static final native String TtsDriverMode_getText(long j, TtsDriverMode ttsDriverMode);

    /**
     * Unlike the other getters declared here, this one returns a long rather than a String or
     * double.
     */
    public static final native long TtsDriverMode_getToneEmotion(long j, TtsDriverMode ttsDriverMode);

    public static final native String TtsDriverMode_getTonePlatform(long j, TtsDriverMode ttsDriverMode);

    public static final native String TtsDriverMode_getToneSpeaker(long j, TtsDriverMode ttsDriverMode);

    public static final native String TtsDriverMode_getToneSpeakerId(long j, TtsDriverMode ttsDriverMode);

    public static final native double TtsDriverMode_getToneSpeed(long j, TtsDriverMode ttsDriverMode);

    public static final native String TtsDriverMode_getTtsGenerateScene(long j, TtsDriverMode ttsDriverMode);

    public static final native String TtsDriverMode_getTtsTaskId(long j, TtsDriverMode ttsDriverMode);

    public static final native void TtsDriverMode_resetIsDirty(long j, TtsDriverMode ttsDriverMode);

    /**
     * Takes six long arguments after the wrapper; their meaning is decided on the native side.
     */
    public static final native void TtsDriverMode_restoreByDiff(long j, TtsDriverMode ttsDriverMode, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_TtsDriverMode(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 267345).a) {
            // Each module class shown here loads this same library name, and the runtime ignores
            // repeat loads of a name it has already loaded. A failed load is caught, so
            // initializing this class does not throw it.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TtsDriverModeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267346).a) {
        }
    }
}
