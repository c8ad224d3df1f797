/*
 * Declares the native calls behind SmartComplementFrame: a smart-pointer upcast, fps and node-name
 * getters, restoreByDiff taking six further pointers, and delete. The static block loads the
 * middle-bridge library before any of these run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartComplementFrameModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SmartComplementFrame_SWIGSmartPtrUpcast(long j);

    public static final native int SmartComplementFrame_getFps(long j, SmartComplementFrame smartComplementFrame);

    public static final native String SmartComplementFrame_getNodeName(long j, SmartComplementFrame smartComplementFrame);

    public static final native void SmartComplementFrame_restoreByDiff(long j, SmartComplementFrame smartComplementFrame, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_SmartComplementFrame(long j);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259910).a) {
            try {
                // A load failure is caught and ignored, so initialisation completes and the error
                // appears only when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SmartComplementFrameModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259911).a) {
        }
    }
}
