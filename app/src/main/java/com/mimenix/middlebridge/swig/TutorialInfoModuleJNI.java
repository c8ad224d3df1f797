/*
 * Holds the native functions behind the tutorial node wrapper: name and edit-method queries that
 * take the raw pointer with its Java owner, a diff restore taking six further long values, a
 * destructor, and a smart-pointer upcast to its base type. The static initializer loads the
 * middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TutorialInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native String TutorialInfo_getNodeName(long j, TutorialInfo tutorialInfo);

    public final static native int TutorialInfo_getEditMethod(long j, TutorialInfo tutorialInfo);

    public final static native void TutorialInfo_restoreByDiff(long j, TutorialInfo tutorialInfo, long j2, long j3, long j4, long j5, long j6, long j7);

    public final static native void delete_TutorialInfo(long j);

    public final static native long TutorialInfo_SWIGSmartPtrUpcast(long j);

    static {
        // The library is not loaded when a hotfix patch takes over this initializer
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 267526).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TutorialInfoModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 267527).a) {
            return;
        }
    }
}
