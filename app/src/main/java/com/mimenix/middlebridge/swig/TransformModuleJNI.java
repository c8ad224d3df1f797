/*
 * Binds the native calls behind Transform: pointer upcast, coordinate and name reads, deletion and
 * a diff restore. The shared library is loaded once, on first use. createCleaner schedules a
 * runnable for when an object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TransformModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 267038).a) {
            try {
                // A load failure is caught here. Any native call below would then throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TransformModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 267039).a) {
            return;
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 267037).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native long Transform_SWIGSmartPtrUpcast(long jarg1);

    public final static native double Transform_getX(long jarg1, Transform jarg1_);

    public final static native double Transform_getY(long jarg1, Transform jarg1_);

    public final static native String Transform_getNodeName(long jarg1, Transform jarg1_);

    public final static native void delete_Transform(long jarg1);

    /**
     * Takes the transform's pointer and wrapper plus six long arguments, which pass straight
     * through to native code.
     */
    public final static native void Transform_restoreByDiff(long jarg1, Transform jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
}
