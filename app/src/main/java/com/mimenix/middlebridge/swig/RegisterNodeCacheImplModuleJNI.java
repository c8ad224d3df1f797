/*
 * Declares the JNI entry points for the node-cache callback structs. They cover creation and
 * deletion of the request and response structs and a get/set pair for each of their fields. Plain
 * fields cross as Java primitives or Strings, and struct-typed fields cross as raw native
 * addresses. The static initializer loads the middle-bridge library before first use, and
 * registerCleanup lets the struct wrappers tie their native frees to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterNodeCacheImplModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Struct-typed getters return a long address pointing into native memory, not a Java object.
     * The caller must wrap the address before reading it.
     */
    public final static native long RegisterNodeCacheImplReqStruct_node_desc_get(long jarg1, RegisterNodeCacheImplReqStruct jarg1_);

    /**
     * Struct-typed setters take the value's address and its wrapper together, so the value's
     * wrapper stays reachable while native code reads from it.
     */
    public final static native void RegisterNodeCacheImplReqStruct_node_desc_set(long jarg1, RegisterNodeCacheImplReqStruct jarg1_, long jarg2, ClipflowNodeDesc jarg2_);

    public final static native long new_RegisterNodeCacheImplReqStruct();

    public final static native void delete_RegisterNodeCacheImplReqStruct(long jarg1);

    public final static native int RegisterNodeCacheImplRespStruct_action_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_action_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, int jarg2);

    /**
     * String fields are converted between Java Strings and native strings at the JNI boundary on
     * every get and set, so each get yields a new Java String.
     */
    public final static native String RegisterNodeCacheImplRespStruct_check_cache_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_check_cache_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, String jarg2);

    public final static native long RegisterNodeCacheImplRespStruct_check_req_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_check_req_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, long jarg2, ClipflowNodeReq jarg2_);

    public final static native long new_RegisterNodeCacheImplRespStruct();

    public final static native void delete_RegisterNodeCacheImplRespStruct(long jarg1);

    /**
     * cache_files lives in native memory as a VectorOfString. The getter returns its address, and
     * the setter takes an existing VectorOfString's address and wrapper.
     */
    public final static native long RegisterNodeCacheImplRespStruct_cache_files_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_cache_files_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, long jarg2, VectorOfString jarg2_);

    public final static native String RegisterNodeCacheImplRespStruct_global_cache_key_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_global_cache_key_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, String jarg2);

    public final static native boolean RegisterNodeCacheImplRespStruct_hit_cache_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_hit_cache_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, boolean jarg2);

    public final static native long RegisterNodeCacheImplRespStruct_node_resp_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_node_resp_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, long jarg2, ClipflowNodeResp jarg2_);

    public final static native String RegisterNodeCacheImplRespStruct_response_cache_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_response_cache_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, String jarg2);

    /**
     * valid_time crosses as a Java long, action as an int and hit_cache as a boolean, with no
     * conversion in Java.
     */
    public final static native long RegisterNodeCacheImplRespStruct_valid_time_get(long jarg1, RegisterNodeCacheImplRespStruct jarg1_);

    public final static native void RegisterNodeCacheImplRespStruct_valid_time_set(long jarg1, RegisterNodeCacheImplRespStruct jarg1_, long jarg2);

    /**
     * Returns a string constant defined inside the native library.
     */
    public final static native String kRegisterNodeCacheImpl_get();

    /**
     * These turn a struct address into the address that its base class, ReqStruct or RespStruct,
     * wraps. The struct constructors call them inside super(...) before storing the original
     * address.
     */
    public final static native long RegisterNodeCacheImplReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long RegisterNodeCacheImplRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load is skipped when the hotfix hook reports the call handled. A missing library is
        // swallowed here and only surfaces as an UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241877).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RegisterNodeCacheImplModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241878).a) {
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The runnable fires when obj becomes phantom-reachable. Unless the hook intercepts the
        // call, no cleanup is registered any other way.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241876).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
