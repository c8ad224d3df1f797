/*
 * Declares the native functions behind BackupMotionBlurEffect, including an upcast, a node-name
 * lookup, a global flag, a dirty reset, a diff restore taking six pointers, and a delete; instance
 * functions take the raw pointer plus the Java object. The middle-bridge library is loaded during
 * class initialization, which any call to these static natives triggers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BackupMotionBlurEffectModuleJNI {
    public static final native long BackupMotionBlurEffect_SWIGSmartPtrUpcast(long cPtr);

    public static final native String BackupMotionBlurEffect_getNodeName(long cPtr, BackupMotionBlurEffect effect);

    public static final native long BackupMotionBlurEffect_getBackupMotionBlur(long cPtr, BackupMotionBlurEffect effect);

    public static final native boolean BackupMotionBlurEffect_getIsGlobal(long cPtr, BackupMotionBlurEffect effect);

    public static final native void BackupMotionBlurEffect_resetIsDirty(long cPtr, BackupMotionBlurEffect effect);

    public static final native void BackupMotionBlurEffect_restoreByDiff(long cPtr, BackupMotionBlurEffect effect, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_BackupMotionBlurEffect(long cPtr);

    public static ChangeQuickRedirect changeQuickRedirect;

    public BackupMotionBlurEffectModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197990).a) {
        }
    }

    static {
        // The load is skipped only when the redirect result's a flag is true; a failed load is
        // caught here, so the error then appears as UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197989).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
