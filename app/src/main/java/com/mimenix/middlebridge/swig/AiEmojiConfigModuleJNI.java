/*
 * Declares the native functions for an AI emoji config node: node-name, position and size getters,
 * plus diff restore, upcast and delete. The static block loads middle-bridge once on class
 * initialization. If the library is missing, these natives stay unresolved and the first call
 * fails with UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiEmojiConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String AiEmojiConfig_getNodeName(long jarg0, AiEmojiConfig jarg0_);

    /**
     * Position and size come back from the native node as plain ints.
     */
    public final static native int AiEmojiConfig_getPosition(long jarg0, AiEmojiConfig jarg0_);

    public final static native void delete_AiEmojiConfig(long jarg0);

    /**
     * Six long arguments follow the node, and they go to native code unchanged.
     */
    public final static native void AiEmojiConfig_restoreByDiff(long jarg0, AiEmojiConfig jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);

    public final static native long AiEmojiConfig_SWIGSmartPtrUpcast(long jarg0);

    public final static native int AiEmojiConfig_getSize(long jarg0, AiEmojiConfig jarg0_);

    static {
        // Load the native bridge unless a hotfix patch takes over; a missing library is ignored.
        ChangeQuickRedirect changeQuickRedirect = AiEmojiConfigModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188281).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AiEmojiConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AiEmojiConfigModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188282).a) {
        }
    }
}
