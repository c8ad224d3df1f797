/*
 * Declares the native entry points for the draft-fps request and response structs, and loads the
 * middle-bridge library when the class is first initialised. SetDraftFpsReqStruct uses these to
 * create, upcast and free its native request, to read or replace its params member, and to
 * register its cleanup Runnable through registerCleaner. Java-bodied methods skip their own body
 * when a redirect is installed and PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDraftFpsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetDraftFpsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the request's params object, or 0, which getParams turns into null.
     */
    public static final native long SetDraftFpsReqStruct_params_get(long cPtr, SetDraftFpsReqStruct setDraftFpsReqStruct);

    /**
     * Receives the params address from SetDraftFpsParam.getCPtr, which is 0 for a null argument,
     * along with the Java param object itself.
     */
    public static final native void SetDraftFpsReqStruct_params_set(long cPtr, SetDraftFpsReqStruct setDraftFpsReqStruct, long paramsPtr, SetDraftFpsParam setDraftFpsParam);

    public static final native long SetDraftFpsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDraftFpsReqStruct(long cPtr);

    public static final native void delete_SetDraftFpsRespStruct(long cPtr);

    public static final native String kSetDraftFps_get();

    public static final native long new_SetDraftFpsReqStruct();

    public static final native long new_SetDraftFpsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsModuleJNI.changeQuickRedirect;
        // An UnsatisfiedLinkError is caught and dropped, so initialisation completes even if the
        // load fails.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254545).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDraftFpsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254546).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsModuleJNI.changeQuickRedirect;
        // Unless redirected, schedules runnable with sun.misc.Cleaner to run once obj is phantom
        // reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254544).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
