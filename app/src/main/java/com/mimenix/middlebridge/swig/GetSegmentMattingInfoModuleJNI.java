/*
 * Declares the native entry points for one request and response struct pair: allocating and
 * freeing each struct, reading and writing its fields, converting each struct pointer with an
 * upcast call, and fetching a string constant. The static block loads the "middle-bridge" library
 * when the class is initialised, which happens before any of its static native methods can run.
 * The wrapper classes call registerCleanup so that an owned native struct is freed after its Java
 * wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSegmentMattingInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The load runs only when patchRedirect is null or the PatchProxy.a result's a flag is
        // false. An UnsatisfiedLinkError is caught and dropped, so class initialisation still
        // completes, and a missing library then appears as an UnsatisfiedLinkError on the first
        // native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219225).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable after obj becomes phantom reachable. The runnable must not
     * reference obj, or obj could never be collected, so the wrappers pass a CustomCleanupWrapper
     * that holds only the address and ownership flag.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219224).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String GetSegmentMattingInfoReqStruct_segment_id_get(long cPtr, GetSegmentMattingInfoReqStruct getSegmentMattingInfoReqStruct);

    public final static native void GetSegmentMattingInfoReqStruct_segment_id_set(long cPtr, GetSegmentMattingInfoReqStruct getSegmentMattingInfoReqStruct, String value);

    /**
     * The wrapper constructors pass this result, not cPtr, to their superclass constructor.
     */
    public final static native long GetSegmentMattingInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String GetSegmentMattingInfoRespStruct_matting_path_get(long cPtr, GetSegmentMattingInfoRespStruct getSegmentMattingInfoRespStruct);

    public final static native int GetSegmentMattingInfoRespStruct_matting_type_get(long cPtr, GetSegmentMattingInfoRespStruct getSegmentMattingInfoRespStruct);

    public final static native void GetSegmentMattingInfoRespStruct_matting_type_set(long cPtr, GetSegmentMattingInfoRespStruct getSegmentMattingInfoRespStruct, int value);

    public final static native long GetSegmentMattingInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void GetSegmentMattingInfoRespStruct_matting_path_set(long cPtr, GetSegmentMattingInfoRespStruct getSegmentMattingInfoRespStruct, String value);

    public final static native String kGetSegmentMattingInfo_get();

    /**
     * destroyNative calls delete_*, and the wrappers' no-argument constructors call new_*.
     */
    public final static native void delete_GetSegmentMattingInfoReqStruct(long cPtr);

    public final static native void delete_GetSegmentMattingInfoRespStruct(long cPtr);

    public final static native long new_GetSegmentMattingInfoReqStruct();

    public final static native long new_GetSegmentMattingInfoRespStruct();

    public GetSegmentMattingInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219226).a) {
        }
    }
}
