/*
 * Native entry points for the net-request callback module: constructors, destructors and upcasts
 * for the request and response structs, field getters and setters, and a string getter. The struct
 * classes call registerCleaner to free owned native memory when a handle is collected. The static
 * initializer loads the native library before any of these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OnNetRequestCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each accessor takes the raw pointer plus the Java handle it came from. The string fields and
     * the int ret field are read and written through these pairs.
     */
    public static final native String OnNetRequestCallbackReqStruct_error_msg_get(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct);

    public static final native void OnNetRequestCallbackReqStruct_error_msg_set(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct, String str);

    public static final native String OnNetRequestCallbackReqStruct_log_id_get(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct);

    public static final native void OnNetRequestCallbackReqStruct_log_id_set(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct, String str);

    public static final native String OnNetRequestCallbackReqStruct_request_id_get(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct);

    public static final native void OnNetRequestCallbackReqStruct_request_id_set(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct, String str);

    public static final native String OnNetRequestCallbackReqStruct_response_data_get(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct);

    public static final native void OnNetRequestCallbackReqStruct_response_data_set(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct, String str);

    public static final native long OnNetRequestCallbackReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native int OnNetRequestCallbackReqStruct_ret_get(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct);

    public static final native void OnNetRequestCallbackReqStruct_ret_set(long j, OnNetRequestCallbackReqStruct onNetRequestCallbackReqStruct, int i);

    public static final native long OnNetRequestCallbackRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_OnNetRequestCallbackReqStruct(long j);

    public static final native void delete_OnNetRequestCallbackRespStruct(long j);

    public static final native String kOnNetRequestCallback_get();

    public static final native long new_OnNetRequestCallbackReqStruct();

    public static final native long new_OnNetRequestCallbackRespStruct();

    public OnNetRequestCallbackModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237542).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable. The runnable must not
     * reference obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 237540).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // When the hotfix redirect reports it handled initialization, the library is not loaded
        // here.
        boolean patched = false;
        if (changeQuickRedirect != null) {
            patched = PatchProxy.a(null, changeQuickRedirect, true, 237541).a;
        }
        if (!patched) {
            // A load failure is swallowed, so it surfaces later as UnsatisfiedLinkError on the
            // first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
