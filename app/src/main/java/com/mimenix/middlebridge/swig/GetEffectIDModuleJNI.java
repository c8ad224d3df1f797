/*
 * Declares the native functions behind the effect-ID call, all taken from the middle-bridge
 * library loaded at class initialization. They allocate and free its request and response structs,
 * access the request's effect type and segment id and the response's id, and return the call's
 * name constant. registerCleaner attaches a release routine that runs once its wrapper becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEffectIDModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetEffectIDReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int GetEffectIDReqStruct_effect_type_get(long cPtr, GetEffectIDReqStruct getEffectIDReqStruct);

    /**
     * Setters take the address and the wrapper it belongs to, and the wrapper stays reachable for
     * the length of the native call.
     */
    public static final native void GetEffectIDReqStruct_effect_type_set(long cPtr, GetEffectIDReqStruct getEffectIDReqStruct, int value);

    public static final native String GetEffectIDReqStruct_segment_id_get(long cPtr, GetEffectIDReqStruct getEffectIDReqStruct);

    public static final native void GetEffectIDReqStruct_segment_id_set(long cPtr, GetEffectIDReqStruct getEffectIDReqStruct, String value);

    public static final native long GetEffectIDRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetEffectIDRespStruct_id_get(long cPtr, GetEffectIDRespStruct getEffectIDRespStruct);

    public static final native void GetEffectIDRespStruct_id_set(long cPtr, GetEffectIDRespStruct getEffectIDRespStruct, String value);

    public static final native String kGetEffectID_get();

    public static final native void delete_GetEffectIDReqStruct(long cPtr);

    public static final native void delete_GetEffectIDRespStruct(long cPtr);

    public static final native long new_GetEffectIDReqStruct();

    public static final native long new_GetEffectIDRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.dispatch(obj, runnable, null, patchRedirect, true, 216451).isPatched) {
            return;
        }
        // Unless the call is patched, the runnable runs once, after obj becomes phantom reachable.
        Cleaner.create(obj, runnable);
    }

    static {
        if (patchRedirect == null || !PatchProxy.dispatch(null, patchRedirect, true, 216452).isPatched) {
            try {
                // A load failure is swallowed; the native methods then fail when they are first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetEffectIDModuleJNI() {
        // Lets a hotfix patch intercept the constructor; there is nothing else to do.
        if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 216453).isPatched) {
        }
    }
}
