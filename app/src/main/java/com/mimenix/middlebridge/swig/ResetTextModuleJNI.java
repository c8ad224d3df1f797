/*
 * Declares the JNI entry points that create, delete, upcast and read or write the native ResetText
 * request and response structs, plus a native string getter. The static initializer loads the
 * middle-bridge library before any of these can be used, and addCleaner ties a cleanup Runnable to
 * an owner object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long new_ResetTextReqStruct();

    public static final native void delete_ResetTextReqStruct(long cPtr);

    public static final native long ResetTextReqStruct_params_get(long cPtr, ResetTextReqStruct self);

    public static final native void ResetTextReqStruct_params_set(long cPtr, ResetTextReqStruct self, long paramPtr, ResetTextParam param);

    public static final native long ResetTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_ResetTextRespStruct();

    public static final native void delete_ResetTextRespStruct(long cPtr);

    public static final native long ResetTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kResetText_get();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247628).a) {
            try {
                // If loading fails the error is swallowed, so the class still initializes and each
                // native method throws UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }

    public ResetTextModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247629);
        }
    }

    public static void addCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247627).a) {
            return;
        }
        // sun.misc.Cleaner runs cleanup once owner becomes phantom reachable. The Runnable must
        // therefore hold no reference to owner, or that point is never reached.
        Cleaner.create(owner, cleanup);
    }
}
