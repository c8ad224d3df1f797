/*
 * Declares the native entry points for TailLeaderSetTextParam: creation, deletion, the upcast to
 * its base pointer, and a get/set pair for text, each accessor taking the raw pointer and the Java
 * wrapper. The native library is loaded in the static initializer, and setupCleanup links a
 * wrapper's freeing Runnable to its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TailLeaderSetTextParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long TailLeaderSetTextParam_SWIGUpcast(long cPtr);

    public final static native String TailLeaderSetTextParam_text_get(long cPtr, TailLeaderSetTextParam tailLeaderSetTextParam);

    public final static native void TailLeaderSetTextParam_text_set(long cPtr, TailLeaderSetTextParam tailLeaderSetTextParam, String value);

    public final static native void delete_TailLeaderSetTextParam(long cPtr);

    public final static native long new_TailLeaderSetTextParam();

    public TailLeaderSetTextParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263631).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 263630).a) {
            try {
                // A failed load is ignored here; the failure reappears as UnsatisfiedLinkError on
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 263629).a) {
            // sun.misc.Cleaner invokes the Runnable once obj is phantom reachable, which requires
            // that the Runnable hold no reference to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
