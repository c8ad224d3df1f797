/*
 * Declares the native functions for the InitAdapterHandlerCb request and response structs:
 * allocation, deletion, smart-pointer upcasts, a getter for a string constant, and the json_cmd
 * and seg_id string accessors of the response. Each accessor takes the raw address and the Java
 * wrapper it belongs to. registerCleaner ties a release action to a wrapper's lifetime, and the
 * static block loads middle-bridge before first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitAdapterHandlerCbModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long InitAdapterHandlerCbReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long InitAdapterHandlerCbRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Getter and setter pairs take the address followed by its wrapper. Passing the wrapper keeps
     * it reachable, and its cleaner idle, for the length of the call.
     */
    public static final native String InitAdapterHandlerCbRespStruct_json_cmd_get(long j, InitAdapterHandlerCbRespStruct initAdapterHandlerCbRespStruct);

    public static final native void InitAdapterHandlerCbRespStruct_json_cmd_set(long j, InitAdapterHandlerCbRespStruct initAdapterHandlerCbRespStruct, String str);

    public static final native String InitAdapterHandlerCbRespStruct_seg_id_get(long j, InitAdapterHandlerCbRespStruct initAdapterHandlerCbRespStruct);

    public static final native void InitAdapterHandlerCbRespStruct_seg_id_set(long j, InitAdapterHandlerCbRespStruct initAdapterHandlerCbRespStruct, String str);

    public static final native void delete_InitAdapterHandlerCbReqStruct(long j);

    public static final native void delete_InitAdapterHandlerCbRespStruct(long j);

    public static final native String kInitAdapterHandlerCb_get();

    public static final native long new_InitAdapterHandlerCbReqStruct();

    public static final native long new_InitAdapterHandlerCbRespStruct();

    /**
     * The runnable must not reference obj; otherwise obj stays reachable and the action never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223632).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public InitAdapterHandlerCbModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223634).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223633).a) {
            // An UnsatisfiedLinkError here is ignored, and the native methods then fail when they
            // are first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
