/*
 * Declares the native calls behind the GetSearchTrend request and response wrappers. The request
 * struct has no field accessors, only allocation, freeing and upcast. The response exposes an info
 * struct and a searchTrendJson string. The static initializer loads middle-bridge before any call,
 * and registerCleaner links freeing to collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSearchTrendModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    public static final native long GetSearchTrendReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long GetSearchTrendRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Returns the embedded struct's native address rather than an object.
     */
    public static final native long GetSearchTrendRespStruct_info_get(long pointer, GetSearchTrendRespStruct self);

    /**
     * The value's wrapper is passed alongside its address and stays reachable for the call.
     */
    public static final native void GetSearchTrendRespStruct_info_set(long pointer, GetSearchTrendRespStruct self, long valuePointer, AttachmentSearchTrend value);

    public static final native String GetSearchTrendRespStruct_searchTrendJson_get(long pointer, GetSearchTrendRespStruct self);

    public static final native void GetSearchTrendRespStruct_searchTrendJson_set(long pointer, GetSearchTrendRespStruct self, String value);

    public static final native void delete_GetSearchTrendReqStruct(long pointer);

    public static final native void delete_GetSearchTrendRespStruct(long pointer);

    public static final native String kGetSearchTrend_get();

    public static final native long new_GetSearchTrendReqStruct();

    public static final native long new_GetSearchTrendRespStruct();

    static {
        // A load failure is caught, so class initialization completes and native calls then throw
        // UnsatisfiedLinkError.
        if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 219080).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetSearchTrendModuleJNI() {
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219081).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable must not reference obj, or obj stays reachable and the cleanup never runs.
        if (changeRedirect == null || !PatchProxy.a(obj, runnable, null, changeRedirect, true, 219079).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
