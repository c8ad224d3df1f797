/*
 * Declares the native entry points used by the Pippit shots info request and response wrappers.
 * The request has only allocation, freeing and an upcast, with no field accessors. The response
 * exposes info as the native address of an AttachmentPippitShotsInfo, and pippitShotsInfoJson as a
 * string. The static initializer loads middle-bridge first, and registerCleaner ties native
 * freeing to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPippitShotsInfoModuleJNI {
    // Set by the hotfix framework when a patch redirects calls of this class
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long GetPippitShotsInfoReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns the native address of an AttachmentPippitShotsInfo, which the caller must wrap; the
     * same data can also be read as a string from pippitShotsInfoJson.
     */
    public static final native long GetPippitShotsInfoRespStruct_info_get(long j, GetPippitShotsInfoRespStruct getPippitShotsInfoRespStruct);

    /**
     * The new value is given both as a native address and as its Java wrapper, matching how the
     * getter pairs the address with its wrapper.
     */
    public static final native void GetPippitShotsInfoRespStruct_info_set(long j, GetPippitShotsInfoRespStruct getPippitShotsInfoRespStruct, long j2, AttachmentPippitShotsInfo attachmentPippitShotsInfo);

    public static final native String GetPippitShotsInfoRespStruct_pippitShotsInfoJson_get(long j, GetPippitShotsInfoRespStruct getPippitShotsInfoRespStruct);

    public static final native void GetPippitShotsInfoRespStruct_pippitShotsInfoJson_set(long j, GetPippitShotsInfoRespStruct getPippitShotsInfoRespStruct, String str);

    public static final native long GetPippitShotsInfoRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_GetPippitShotsInfoReqStruct(long j);

    public static final native void delete_GetPippitShotsInfoRespStruct(long j);

    public static final native long new_GetPippitShotsInfoReqStruct();

    public static final native long new_GetPippitShotsInfoRespStruct();

    public static final native String kGetPippitShotsInfo_get();

    static {
        ChangeQuickRedirect changeQuickRedirect = GetPippitShotsInfoModuleJNI.changeQuickRedirect;
        // The library is loaded unless a redirect reports the call handled, and a failed load is
        // caught so initialization completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 218262).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetPippitShotsInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GetPippitShotsInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218263).a) {
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GetPippitShotsInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 218261).a) {
            return;
        }
        // The Runnable runs once, after the object becomes phantom reachable, and must not
        // reference that object.
        Cleaner.create(object, runnable);
    }
}
