/*
 * Declares the native functions behind the publish-enter-from request and response wrappers, and
 * loads the middle-bridge library that implements them when the class is initialized. Native
 * objects cross the boundary as long addresses. The new_ calls create an object, the upcast calls
 * convert an address to one for the base type, and the delete_ calls free it. The enterFrom getter
 * and setter take both the address and its Java wrapper. registerCleaner ties a release action to
 * a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPublishEnterFromModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native String kSetPublishEnterFrom_get();

    public final static native long new_SetPublishEnterFromReqStruct();

    public final static native long SetPublishEnterFromReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_SetPublishEnterFromReqStruct(long jarg1);

    public final static native String SetPublishEnterFromReqStruct_enterFrom_get(long jarg1, SetPublishEnterFromReqStruct jarg1_);

    public final static native void SetPublishEnterFromReqStruct_enterFrom_set(long jarg1, SetPublishEnterFromReqStruct jarg1_, String jarg2);

    public final static native long new_SetPublishEnterFromRespStruct();

    public final static native long SetPublishEnterFromRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_SetPublishEnterFromRespStruct(long jarg1);

    static {
        // The library is loaded unless an installed patch redirect reports that it handled the
        // call. A load failure is caught, so class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257582).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Cleaner.create runs the Runnable once, after paramObject becomes phantom reachable. The
     * Runnable must therefore not reference paramObject, or it will never run.
     */
    public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 257581).a) {
            Cleaner.create(paramObject, paramRunnable);
        }
    }

    /**
     * Only the patch dispatch runs here, because the class keeps no instance state.
     */
    public SetPublishEnterFromModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257583).a) {
        }
    }
}
