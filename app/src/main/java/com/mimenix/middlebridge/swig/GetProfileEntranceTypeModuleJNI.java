/*
 * Declares the native entry points for the profile entrance type call: upcasts, allocation and
 * deletion for the request and response structs, get/set for the response's entranceType string,
 * and a string constant getter. The static block loads the middle-bridge library on first use of
 * the class. registerCleaner ties a free routine to a wrapper's lifetime through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetProfileEntranceTypeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetProfileEntranceTypeReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long GetProfileEntranceTypeRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * The accessors take the raw address together with the Java wrapper that holds it; the address
     * must be live, that is, returned by new_ and not yet deleted.
     */
    public static final native String GetProfileEntranceTypeRespStruct_entranceType_get(long pointer, GetProfileEntranceTypeRespStruct getProfileEntranceTypeRespStruct);

    public static final native void GetProfileEntranceTypeRespStruct_entranceType_set(long pointer, GetProfileEntranceTypeRespStruct getProfileEntranceTypeRespStruct, String str);

    public static final native void delete_GetProfileEntranceTypeReqStruct(long pointer);

    public static final native void delete_GetProfileEntranceTypeRespStruct(long pointer);

    public static final native String kGetProfileEntranceType_get();

    public static final native long new_GetProfileEntranceTypeReqStruct();

    public static final native long new_GetProfileEntranceTypeRespStruct();

    static {
        // A load failure is swallowed, so the error appears only on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218503).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetProfileEntranceTypeModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218504).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The Runnable runs once, after obj becomes phantom reachable, and must not reference obj.
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 218502).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
