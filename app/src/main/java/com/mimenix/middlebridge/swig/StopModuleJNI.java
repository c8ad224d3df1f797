/*
 * Declares the native create, delete and upcast functions behind the stop request and response
 * wrappers, plus a getter for a native string constant. The static block loads middle-bridge
 * before these can bind. registerCleaner attaches a wrapper's cleanup Runnable to the wrapper's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StopModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long StopReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long StopRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_StopReqStruct(long cPtr);

    public static final native void delete_StopRespStruct(long cPtr);

    public static final native String kStop_get();

    public static final native long new_StopReqStruct();

    public static final native long new_StopRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262876).a) {
            try {
                // A failed load is ignored here; any later native call then throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 262875).a) {
            // The runnable fires when obj becomes phantom-reachable, so it must not keep obj alive
            // itself.
            Cleaner.create(obj, runnable);
        }
    }

    public StopModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262877).a) {
        }
    }
}
