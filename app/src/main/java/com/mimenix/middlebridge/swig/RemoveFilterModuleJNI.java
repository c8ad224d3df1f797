/*
 * Loads the middle-bridge native library when the class initializes. Declares the JNI entry points
 * that create, free and upcast the remove-filter request and response structs, and that read and
 * write the request's params. registerCleaner attaches a cleanup Runnable to a Java object, which
 * the request wrappers use for native memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveFilterModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if ((changeQuickRedirect == null) || !PatchProxy.a(null, changeQuickRedirect, true, 243988).a) {
            // A load failure is swallowed, so class initialization still succeeds. The native
            // methods then throw UnsatisfiedLinkError when they are called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError linkError) {
            }
        }
    }

    public RemoveFilterModuleJNI() {
        if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 243989).a) {
        }
    }

    public static void registerCleaner(Object target, Runnable cleanup) {
        if ((changeQuickRedirect == null) || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 243987).a) {
            // sun.misc.Cleaner runs the cleanup once, after target becomes phantom reachable, so
            // the Runnable must not reference target.
            Cleaner.create(target, cleanup);
        }
    }

    public final static native String kRemoveFilter_get();

    public final static native long new_RemoveFilterReqStruct();

    public final static native void delete_RemoveFilterReqStruct(long jarg1);

    public final static native long RemoveFilterReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void RemoveFilterReqStruct_params_set(long jarg1, RemoveFilterReqStruct jarg1_, long jarg2, SegmentIdParam jarg2_);

    public final static native long RemoveFilterReqStruct_params_get(long jarg1, RemoveFilterReqStruct jarg1_);

    public final static native long new_RemoveFilterRespStruct();

    public final static native void delete_RemoveFilterRespStruct(long jarg1);

    public final static native long RemoveFilterRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
