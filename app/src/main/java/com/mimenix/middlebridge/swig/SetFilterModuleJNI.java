/*
 * Declares the native entry points for the filter request and response structs. These cover
 * allocation and deletion, the upcast to base pointers, and get and set of the request's params,
 * which are an ApplyEffectParam. The static initializer loads the middle-bridge library so these
 * natives can bind. registerCleaner attaches a Runnable that frees a struct once its Java wrapper
 * becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFilterModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetFilterReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long SetFilterReqStruct_params_get(long j, SetFilterReqStruct setFilterReqStruct);

    /**
     * Takes the request pointer and its Java wrapper, plus the params pointer and its Java object.
     */
    public static final native void SetFilterReqStruct_params_set(long j, SetFilterReqStruct setFilterReqStruct, long j2, ApplyEffectParam applyEffectParam);

    public static final native long SetFilterRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_SetFilterReqStruct(long j);

    public static final native void delete_SetFilterRespStruct(long j);

    public static final native String kSetFilter_get();

    public static final native long new_SetFilterReqStruct();

    public static final native long new_SetFilterRespStruct();

    public SetFilterModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254869).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetFilterModuleJNI.changeQuickRedirect;
        // The library is loaded unless a redirect reports it handled the call. An
        // UnsatisfiedLinkError is caught, so the class still initialises.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254868).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254867).a) {
            return;
        }
        // The runnable must not reference obj, or obj would stay reachable and the runnable would
        // never run.
        Cleaner.create(obj, runnable);
    }
}
