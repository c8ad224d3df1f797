/*
 * Declares the native entry points for the filter-to-all request and response structs. These cover
 * allocation and deletion, the upcast to base pointers, and get and set of the request's
 * SetFilterToAllParams. The static initializer loads the middle-bridge library so these natives
 * can bind. registerCleaner ties a freeing Runnable to a Java wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetFilterToAllModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetFilterToAllReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long SetFilterToAllReqStruct_params_get(long j, SetFilterToAllReqStruct setFilterToAllReqStruct);

    /**
     * The setter takes the request pointer with its wrapper, and the params pointer with its Java
     * object.
     */
    public static final native void SetFilterToAllReqStruct_params_set(long j, SetFilterToAllReqStruct setFilterToAllReqStruct, long j2, SetFilterToAllParams setFilterToAllParams);

    public static final native long SetFilterToAllRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_SetFilterToAllReqStruct(long j);

    public static final native void delete_SetFilterToAllRespStruct(long j);

    public static final native String kSetFilterToAll_get();

    public static final native long new_SetFilterToAllReqStruct();

    public static final native long new_SetFilterToAllRespStruct();

    public SetFilterToAllModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254894).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllModuleJNI.changeQuickRedirect;
        // The load is skipped only when a redirect reports the call handled. An
        // UnsatisfiedLinkError is caught, so initialisation of the class still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254893).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254892).a) {
            return;
        }
        // The Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must
        // not hold obj.
        Cleaner.create(obj, runnable);
    }
}
