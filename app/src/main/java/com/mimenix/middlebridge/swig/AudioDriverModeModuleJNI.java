/*
 * Declares the native entry points for driver-mode nodes, and loads the native library when the
 * class is first initialized. Each entry point takes the raw pointer and, where it reads the node,
 * the Java wrapper too.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioDriverModeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AudioDriverMode_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AudioDriverMode_getAudioName(long cPtr, AudioDriverMode audioDriverMode);

    public static final native String AudioDriverMode_getNodeName(long cPtr, AudioDriverMode audioDriverMode);

    public static final native String AudioDriverMode_getOriginPath(long cPtr, AudioDriverMode audioDriverMode);

    public static final native long AudioDriverMode_getStart(long cPtr, AudioDriverMode audioDriverMode);

    public static final native void AudioDriverMode_restoreByDiff(long cPtr, AudioDriverMode audioDriverMode, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void delete_AudioDriverMode(long cPtr);

    public AudioDriverModeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196762).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196761).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so class initialization still
                // succeeds without the library. Each native method then throws
                // UnsatisfiedLinkError only when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
