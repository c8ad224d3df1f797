/*
 * Declares the native entry points for two plain records held in native memory. The request record
 * carries api and service identifier strings, four boolean flags, a request type and a reserved
 * int. The response record carries the same two identifiers plus an error code. Each record is
 * made by a new_ call that returns its native address, read and written through accessors that
 * take that address together with the Java wrapper, and released with the matching delete_ call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BasicStructModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address of a new native request; that address is the first argument of every
     * ReqStruct accessor below and must finally reach delete_ReqStruct.
     */
    public final static native long new_ReqStruct();

    public final static native String ReqStruct_api_id_get(long objAddr, ReqStruct var);

    public final static native void ReqStruct_api_id_set(long objAddr, ReqStruct var, String val);

    public final static native String ReqStruct_service_id_get(long objAddr, ReqStruct var);

    public final static native void ReqStruct_service_id_set(long objAddr, ReqStruct var, String val);

    /**
     * These four setters take no value argument, so a Java caller cannot choose the value written;
     * the matching getters below read the resulting flags back.
     */
    public final static native void ReqStruct_setCallbackOnUiLooper(long objAddr, ReqStruct var);

    public final static native void ReqStruct_setExecOnUiLooper(long objAddr, ReqStruct var);

    public final static native void ReqStruct_setAsyncRequest(long objAddr, ReqStruct var);

    public final static native void ReqStruct_setDeque(long objAddr, ReqStruct var);

    public final static native boolean ReqStruct_getCallbackOnUiLooper(long objAddr, ReqStruct var);

    public final static native boolean ReqStruct_isExecOnUiLooper(long objAddr, ReqStruct var);

    public final static native boolean ReqStruct_getAsyncRequest(long objAddr, ReqStruct var);

    public final static native boolean ReqStruct_getDeque(long objAddr, ReqStruct var);

    public final static native void ReqStruct_req_type_set(long objAddr, ReqStruct var, int val);

    public final static native int ReqStruct_req_type_get(long objAddr, ReqStruct var);

    public final static native void ReqStruct_reserved_set(long objAddr, ReqStruct var, int val);

    public final static native int ReqStruct_reserved_get(long objAddr, ReqStruct var);

    /**
     * Frees the native request at objAddr; the address must not be used with any accessor
     * afterwards.
     */
    public final static native void delete_ReqStruct(long objAddr);

    public final static native long new_RespStruct();

    public final static native String RespStruct_api_id_get(long objAddr, RespStruct var);

    public final static native void RespStruct_api_id_set(long objAddr, RespStruct var, String val);

    public final static native String RespStruct_service_id_get(long objAddr, RespStruct var);

    public final static native void RespStruct_service_id_set(long objAddr, RespStruct var, String val);

    public final static native void RespStruct_resp_error_code_set(long objAddr, RespStruct var, int val);

    public final static native int RespStruct_resp_error_code_get(long objAddr, RespStruct var);

    public final static native void delete_RespStruct(long objAddr);

    public BasicStructModuleJNI() {
        if (changeQuickRedirect != null) {
            // When a redirect is installed and PatchProxy.a returns a result whose a flag is true,
            // construction stops here; otherwise nothing else happens.
            if (PatchProxy.a(this, changeQuickRedirect, false, 198008).a) {
                return;
            }
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198007).a) {
                return;
            }
        }
        // sun.misc.Cleaner runs runnable once obj becomes phantom reachable, so the runnable must
        // not refer back to obj or it would keep obj alive and never run.
        Cleaner.create(obj, runnable);
    }

}
