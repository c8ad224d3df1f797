/*
 * Declares the JNI entry points for the remove-listener request and response structs, including
 * accessors for the request's subscription_ids VectorOfInt. Loads the middle-bridge library during
 * class initialization. registerCleaner ties a cleanup Runnable to a Java object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveListenerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kRemoveListener_get();

    public final static native long new_RemoveListenerReqStruct();

    public final static native void delete_RemoveListenerReqStruct(long jarg1);

    public final static native long RemoveListenerReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void RemoveListenerReqStruct_subscription_ids_set(long jarg1, RemoveListenerReqStruct jarg1_, long jarg2, VectorOfInt jarg2_);

    public final static native long RemoveListenerReqStruct_subscription_ids_get(long jarg1, RemoveListenerReqStruct jarg1_);

    public final static native long new_RemoveListenerRespStruct();

    public final static native void delete_RemoveListenerRespStruct(long jarg1);

    public final static native long RemoveListenerRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 244036).a)) {
            // Swallowing the link error lets class initialization succeed. Any native method
            // called afterwards throws UnsatisfiedLinkError instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError linkError) {
            }
        }
    }

    public RemoveListenerModuleJNI() {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 244037).a)) {
        }
    }

    public static void registerCleaner(Object target, Runnable cleanup) {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 244035).a)) {
            // The Cleaner runs cleanup once, after target becomes phantom reachable, so cleanup
            // must not hold target itself.
            Cleaner.create(target, cleanup);
        }
    }
}
