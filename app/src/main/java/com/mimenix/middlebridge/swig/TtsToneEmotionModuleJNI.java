/*
 * Declares the native calls for a tone-emotion node: string getters, a double scale getter, a
 * restore call, an upcast and deletion. Instance calls take the raw address and the Java wrapper.
 * The static block loads the middle-bridge library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsToneEmotionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TtsToneEmotion_SWIGSmartPtrUpcast(long j);

    public static final native String TtsToneEmotion_getMoyinEmotion(long j, TtsToneEmotion ttsToneEmotion);

    public static final native String TtsToneEmotion_getNodeName(long j, TtsToneEmotion ttsToneEmotion);

    public static final native String TtsToneEmotion_getSamiEmotion(long j, TtsToneEmotion ttsToneEmotion);

    public static final native double TtsToneEmotion_getSamiEmotionScale(long j, TtsToneEmotion ttsToneEmotion);

    public static final native String TtsToneEmotion_getToneRole(long j, TtsToneEmotion ttsToneEmotion);

    public static final native String TtsToneEmotion_getToneStyle(long j, TtsToneEmotion ttsToneEmotion);

    /**
     * Takes six long arguments after the wrapper, in the same shape as the driver-mode restore
     * call.
     */
    public static final native void TtsToneEmotion_restoreByDiff(long j, TtsToneEmotion ttsToneEmotion, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_TtsToneEmotion(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 267410).a) {
            // A failed load is caught, so initializing this class does not throw it.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TtsToneEmotionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267411).a) {
        }
    }
}
