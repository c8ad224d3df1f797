/*
 * Declares four argument-free natives that each return a String from the middle-bridge library,
 * which the static initializer loads on first use of the class; the constructor does nothing
 * beyond the redirect check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScriptVideoSpeakerTypeModuleJNI {
    /**
     * No pointer or object parameters: these calls need no native instance.
     */
    public static final native String gSvDigitalHumanType_get();

    public static final native String gSvOralType_get();

    public static final native String gSvRecordType_get();

    public static final native String gSvVoiceOverType_get();

    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 251001).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public ScriptVideoSpeakerTypeModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 251002).a) {
        }
    }
}
