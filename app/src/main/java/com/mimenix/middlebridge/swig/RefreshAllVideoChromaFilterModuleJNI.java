/*
 * Declares the native entry points for a request and response struct pair: allocation, deletion,
 * converting each pointer to its base-struct pointer, and reading a string constant. The static
 * initializer loads the "middle-bridge" library. If loading fails with UnsatisfiedLinkError, the
 * error is swallowed, so class loading still succeeds and the native methods fail only when first
 * called. registerCleaner attaches a cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RefreshAllVideoChromaFilterModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request-struct address into the address its base class expects. The request
     * wrapper's constructor passes this result to its superclass.
     */
    public static final native long RefreshAllVideoChromaFilterReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RefreshAllVideoChromaFilterRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RefreshAllVideoChromaFilterReqStruct(long cPtr);

    public static final native void delete_RefreshAllVideoChromaFilterRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kRefreshAllVideoChromaFilter_get();

    public static final native long new_RefreshAllVideoChromaFilterReqStruct();

    public static final native long new_RefreshAllVideoChromaFilterRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241305).a) {
            try {
                // The error is swallowed, so a missing library shows up later as an
                // UnsatisfiedLinkError at the first native call, not here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RefreshAllVideoChromaFilterModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241306).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable. A runnable that held
     * obj would keep it alive, which is why the wrappers hold only copied fields.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241304).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
