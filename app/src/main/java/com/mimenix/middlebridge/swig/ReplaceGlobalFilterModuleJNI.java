/*
 * Declares the native calls for the replace-global-filter request and response structs, and loads
 * the shared native library on class initialisation. The request struct has a params field that is
 * read and written by pointer. The response struct has only create, upcast and delete.
 * registerCleaner attaches a wrapper's free routine to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceGlobalFilterModuleJNI {
    public static final native String kReplaceGlobalFilter_get();

    public final static native long new_ReplaceGlobalFilterReqStruct();
    public final static native long ReplaceGlobalFilterReqStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_ReplaceGlobalFilterReqStruct(long jarg1);
    /**
     * Returns a pointer to the params field inside the request, with 0 when it is absent.
     */
    public final static native long ReplaceGlobalFilterReqStruct_params_get(long jarg1, ReplaceGlobalFilterReqStruct jarg1_);
    public final static native void ReplaceGlobalFilterReqStruct_params_set(long jarg1, ReplaceGlobalFilterReqStruct jarg1_, long jarg2, GlobalFilterReplaceParam jarg2_);

    public final static native long new_ReplaceGlobalFilterRespStruct();
    public final static native long ReplaceGlobalFilterRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_ReplaceGlobalFilterRespStruct(long jarg1);

    static {
        // Load errors are ignored here, so a missing library surfaces only as UnsatisfiedLinkError
        // when a native method is first called.
        if (ReplaceGlobalFilterModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, ReplaceGlobalFilterModuleJNI.changeQuickRedirect, true, 245781).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {}
        }
    }

    /**
     * The Cleaner holds cleanUpRunnable strongly, so the runnable must not reach object.
     */
    public static void registerCleaner(Object object, Runnable cleanUpRunnable) {
        if (changeQuickRedirect != null && PatchProxy.a(object, cleanUpRunnable, null, changeQuickRedirect, true, 245780).a) {
            return;
        }
        Cleaner.create(object, cleanUpRunnable);
    }

    public ReplaceGlobalFilterModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245782).a) {
            return;
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
