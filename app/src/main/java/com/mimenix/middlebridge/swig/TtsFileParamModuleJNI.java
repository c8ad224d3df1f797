/*
 * Native bindings for the file parameter's three fields, a long duration, a String path and a
 * String segment id. Each field has a getter and setter taking the address and the wrapper. The
 * class also declares allocation, deletion and an upcast, a cleaner registration, and a static
 * block that loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsFileParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TtsFileParam_SWIGUpcast(long j);

    public static final native long TtsFileParam_duration_get(long j, TtsFileParam ttsFileParam);

    public static final native void TtsFileParam_duration_set(long j, TtsFileParam ttsFileParam, long j2);

    public static final native String TtsFileParam_path_get(long j, TtsFileParam ttsFileParam);

    public static final native void TtsFileParam_path_set(long j, TtsFileParam ttsFileParam, String str);

    public static final native String TtsFileParam_seg_id_get(long j, TtsFileParam ttsFileParam);

    public static final native void TtsFileParam_seg_id_set(long j, TtsFileParam ttsFileParam, String str);

    public static final native void delete_TtsFileParam(long j);

    public static final native long new_TtsFileParam();

    /**
     * Attaches the runnable with sun.misc.Cleaner, so it runs once obj becomes phantom reachable.
     * TtsFileParam passes its static wrapper, which holds no reference back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 267391).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 267392).a) {
            // A failed load is caught, so initializing this class does not throw it.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TtsFileParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267393).a) {
        }
    }
}
