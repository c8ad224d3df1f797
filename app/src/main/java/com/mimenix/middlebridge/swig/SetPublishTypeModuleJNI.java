/*
 * Declares the native functions for the publish-type request and response wrappers, and loads the
 * middle-bridge library the first time the class is initialized. Each native object is handled as
 * a long address. The new_ functions create one, the upcast functions convert it to a base-type
 * address, and the delete_ functions free it. The publishType getter and setter pass both the
 * address and the Java wrapper. registerCleaner schedules a release action for when a Java object
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPublishTypeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native String kSetPublishType_get();

    public final static native long new_SetPublishTypeReqStruct();

    public final static native long SetPublishTypeReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_SetPublishTypeReqStruct(long jarg1);

    public final static native String SetPublishTypeReqStruct_publishType_get(long jarg1, SetPublishTypeReqStruct jarg1_);

    public final static native void SetPublishTypeReqStruct_publishType_set(long jarg1, SetPublishTypeReqStruct jarg1_, String jarg2);

    public final static native long new_SetPublishTypeRespStruct();

    public final static native long SetPublishTypeRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_SetPublishTypeRespStruct(long jarg1);

    static {
        // The load is skipped only when a patch redirect reports that it handled the call. An
        // UnsatisfiedLinkError is caught, so class initialization does not fail here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257607).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Cleaner.create runs the Runnable once, after paramObject becomes phantom reachable. A
     * Runnable that referenced paramObject would keep it alive and never run.
     */
    public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 257606).a) {
            Cleaner.create(paramObject, paramRunnable);
        }
    }

    /**
     * Nothing runs here but the patch dispatch; the class has no instance fields to set.
     */
    public SetPublishTypeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257608).a) {
        }
    }
}
