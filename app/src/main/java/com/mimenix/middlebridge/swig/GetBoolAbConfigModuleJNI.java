/*
 * Declares the native entry points for a boolean A/B-config lookup: field accessors for the
 * request and response structs, their allocation and deletion, pointer upcasts, and a module
 * constant. The struct wrapper classes call these by passing their raw pointer together with the
 * Java object. register attaches a cleanup runnable to a Java object through sun.misc.Cleaner. The
 * static initializer loads the "middle-bridge" native library before any of these methods can be
 * bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetBoolAbConfigModuleJNI {
    public static final native long GetBoolAbConfigReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The request carries two strings, key and settings_name, each read and written through the
     * struct pointer.
     */
    public static final native String GetBoolAbConfigReqStruct_key_get(long cPtr, GetBoolAbConfigReqStruct getBoolAbConfigReqStruct);

    public static final native void GetBoolAbConfigReqStruct_key_set(long cPtr, GetBoolAbConfigReqStruct getBoolAbConfigReqStruct, String value);

    public static final native String GetBoolAbConfigReqStruct_settings_name_get(long cPtr, GetBoolAbConfigReqStruct getBoolAbConfigReqStruct);

    public static final native void GetBoolAbConfigReqStruct_settings_name_set(long cPtr, GetBoolAbConfigReqStruct getBoolAbConfigReqStruct, String value);

    public static final native long GetBoolAbConfigRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response carries two booleans, success and value, accessed in the same
     * pointer-plus-object form.
     */
    public static final native boolean GetBoolAbConfigRespStruct_success_get(long cPtr, GetBoolAbConfigRespStruct getBoolAbConfigRespStruct);

    public static final native void GetBoolAbConfigRespStruct_success_set(long cPtr, GetBoolAbConfigRespStruct getBoolAbConfigRespStruct, boolean value);

    public static final native boolean GetBoolAbConfigRespStruct_value_get(long cPtr, GetBoolAbConfigRespStruct getBoolAbConfigRespStruct);

    public static final native void GetBoolAbConfigRespStruct_value_set(long cPtr, GetBoolAbConfigRespStruct getBoolAbConfigRespStruct, boolean value);

    public static final native void delete_GetBoolAbConfigReqStruct(long cPtr);

    public static final native void delete_GetBoolAbConfigRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kGetBoolAbConfig_get();

    public static final native long new_GetBoolAbConfigReqStruct();

    public static final native long new_GetBoolAbConfigRespStruct();

    public static ChangeQuickRedirect quickRedirect;

    public GetBoolAbConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214877).a)) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must
     * not hold obj itself. The struct wrappers meet this by passing a static nested class.
     */
    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214875).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214876).a) {
            // A load failure is swallowed, so the class still initializes, and a later call to any
            // native method here throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
