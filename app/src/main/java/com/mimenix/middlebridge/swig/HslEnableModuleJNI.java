/*
 * Declares the native entry points for an HSL enable request and response. The request has get and
 * set pairs for the boolean is_enable and the string segment_id. Each struct has new, delete and a
 * smart-pointer upcast. kHslEnable_get reads a string constant from the library. register attaches
 * a cleanup Runnable through sun.misc.Cleaner, and the static block loads the library, ignoring
 * link errors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HslEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * HslEnableReqStruct passes the result of this upcast to its DraftReqStruct superclass.
     */
    public static final native long HslEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean HslEnableReqStruct_is_enable_get(long cPtr, HslEnableReqStruct hslEnableReqStruct);

    public static final native void HslEnableReqStruct_is_enable_set(long cPtr, HslEnableReqStruct hslEnableReqStruct, boolean value);

    public static final native String HslEnableReqStruct_segment_id_get(long cPtr, HslEnableReqStruct hslEnableReqStruct);

    public static final native void HslEnableReqStruct_segment_id_set(long cPtr, HslEnableReqStruct hslEnableReqStruct, String value);

    public static final native long HslEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_HslEnableReqStruct(long cPtr);

    public static final native void delete_HslEnableRespStruct(long cPtr);

    /**
     * The value comes from the native side on each call; nothing is cached here.
     */
    public static final native String kHslEnable_get();

    public static final native long new_HslEnableReqStruct();

    public static final native long new_HslEnableRespStruct();

    /**
     * The returned Cleaner is discarded because sun.misc.Cleaner keeps itself reachable until it
     * runs.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222897).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public HslEnableModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222899).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222898).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // the native library may be unavailable; failures are ignored here
            }
        }
    }
}
