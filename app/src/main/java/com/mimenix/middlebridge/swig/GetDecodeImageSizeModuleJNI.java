/*
 * Declares the native entry points for the decode-image-size request and response structs. They
 * create and delete each struct, read and write the request's segment_id string and the response's
 * result, pass a struct pointer through the smart-pointer upcast, and return the
 * kGetDecodeImageSize string. The static initializer loads the middle-bridge library, which must
 * happen before any of these natives can be linked. registerCleanup attaches a struct wrapper's
 * release Runnable to that wrapper, so the Runnable fires once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDecodeImageSizeModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public static final native String GetDecodeImageSizeReqStruct_segment_id_get(long cPtr, GetDecodeImageSizeReqStruct self);

    public static final native void GetDecodeImageSizeReqStruct_segment_id_set(long cPtr, GetDecodeImageSizeReqStruct self, String value);

    public static final native long GetDecodeImageSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetDecodeImageSizeRespStruct_result_get(long cPtr, GetDecodeImageSizeRespStruct self);

    /**
     * The value is passed twice: as its native address and as its Java wrapper object.
     */
    public static final native void GetDecodeImageSizeRespStruct_result_set(long cPtr, GetDecodeImageSizeRespStruct self, long valuePtr, LVVESizeI value);

    public static final native long GetDecodeImageSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GetDecodeImageSizeReqStruct(long cPtr);

    public static final native void delete_GetDecodeImageSizeRespStruct(long cPtr);

    public static final native String kGetDecodeImageSize_get();

    public static final native long new_GetDecodeImageSizeReqStruct();

    public static final native long new_GetDecodeImageSizeRespStruct();

    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // Every method here checks hotfixRedirect first. When it is set and the dispatched
        // result's flag is true, the original body is skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 215566).a) {
            // Runs the cleanup once obj is no longer reachable
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 215567).a) {
            try {
                // A load failure is caught, so class initialization still completes. The native
                // methods then stay unlinked and throw UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetDecodeImageSizeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215568);
        }
    }
}
