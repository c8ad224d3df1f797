/*
 * Declares the JNI entry points for the native text-sync request and response objects: allocation,
 * deletion, pointer upcasts, access to the request's params pointer and a getter for a constant
 * string. The static initializer loads the middle-bridge library before any of these can be
 * called. setupCleanup registers the cleanup runnables that SyncTextReqStruct uses.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SyncTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SyncTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SyncTextReqStruct_params_get(long cPtr, SyncTextReqStruct syncTextReqStruct);

    public static final native void SyncTextReqStruct_params_set(long cPtr, SyncTextReqStruct syncTextReqStruct, long paramsCPtr, SyncTextParam syncTextParam);

    public static final native long SyncTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SyncTextReqStruct(long cPtr);

    public static final native void delete_SyncTextRespStruct(long cPtr);

    public static final native String kSyncText_get();

    public static final native long new_SyncTextReqStruct();

    public static final native long new_SyncTextRespStruct();

    public SyncTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SyncTextModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263536).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * refer to obj, or obj could never be collected.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SyncTextModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263534).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once, at class initialization. A load failure is caught so initialization
        // completes, and the error then appears when a native method is first called.
        ChangeQuickRedirect changeQuickRedirect = SyncTextModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263535).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
