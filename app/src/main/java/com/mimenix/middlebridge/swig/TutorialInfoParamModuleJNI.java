/*
 * Declares the native functions for the tutorial parameter record: allocation and destruction by
 * raw pointer, a getter and setter for its integer edit-method field, and an upcast from its
 * pointer to its base-class pointer. The static initializer loads the middle-bridge library on
 * first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TutorialInfoParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long new_TutorialInfoParam();

    public final static native void delete_TutorialInfoParam(long j);

    public final static native int TutorialInfoParam_edit_method_get(long j, TutorialInfoParam tutorialInfoParam);

    public final static native void TutorialInfoParam_edit_method_set(long j, TutorialInfoParam tutorialInfoParam, int i);

    public final static native long TutorialInfoParam_SWIGUpcast(long j);

    /**
     * TutorialInfoParam's owning constructor calls this with a static cleanup runnable, so the
     * cleaner never keeps the wrapper alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 267539).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // The library is not loaded when a hotfix patch takes over this initializer
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 267540).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TutorialInfoParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 267541).a) {
            return;
        }
    }
}
