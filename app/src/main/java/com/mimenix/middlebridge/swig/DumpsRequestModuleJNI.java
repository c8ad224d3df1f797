/*
 * Declares the native entry points for the DumpsRequest request and response structs. These cover
 * allocation and deletion, upcasts to the ReqStruct and RespStruct bases, field accessors and a
 * string constant. The static block loads the "middle-bridge" library, which must succeed before
 * any of these natives can run. registerCleaner is the hook the struct wrappers use to free owned
 * memory once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DumpsRequestModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long DumpsRequestReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the native address of the to_dump field for the caller to wrap. The Java object is
     * passed beside its own address.
     */
    public static final native long DumpsRequestReqStruct_to_dump_get(long cPtr, DumpsRequestReqStruct dumpsRequestReqStruct);

    public static final native void DumpsRequestReqStruct_to_dump_set(long cPtr, DumpsRequestReqStruct dumpsRequestReqStruct, long valuePtr, ReqStruct reqStruct);

    public static final native long DumpsRequestRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response's json_str field crosses the boundary as a Java String in both directions.
     */
    public static final native String DumpsRequestRespStruct_json_str_get(long cPtr, DumpsRequestRespStruct dumpsRequestRespStruct);

    public static final native void DumpsRequestRespStruct_json_str_set(long cPtr, DumpsRequestRespStruct dumpsRequestRespStruct, String str);

    public static final native void delete_DumpsRequestReqStruct(long cPtr);

    public static final native void delete_DumpsRequestRespStruct(long cPtr);

    public static final native String kDumpsRequest_get();

    public static final native long new_DumpsRequestReqStruct();

    public static final native long new_DumpsRequestRespStruct();

    public DumpsRequestModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209712).a) {
            return;
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable. The runnable
     * must not refer to obj, or obj can never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209710).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209711).a) {
            // UnsatisfiedLinkError is swallowed here, so a missing library shows up later as an
            // UnsatisfiedLinkError on the first native call rather than at class load.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
