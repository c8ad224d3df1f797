/*
 * Declares the native entry points for a float AbConfig lookup: a request struct with key and
 * settings_name strings and a response struct with a success flag and a double value. The request
 * and response wrapper classes use the upcast, new_ and delete_ functions to build and release
 * their native objects. The static block loads middle-bridge when the class initializes, and
 * registerCleaner links a free routine to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFloatAbConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address to hand to the request's superclass for a given request struct address.
     */
    public static final native long GetFloatAbConfigReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetFloatAbConfigReqStruct_key_get(long cPtr, GetFloatAbConfigReqStruct getFloatAbConfigReqStruct);

    public static final native void GetFloatAbConfigReqStruct_key_set(long cPtr, GetFloatAbConfigReqStruct getFloatAbConfigReqStruct, String value);

    public static final native String GetFloatAbConfigReqStruct_settings_name_get(long cPtr, GetFloatAbConfigReqStruct getFloatAbConfigReqStruct);

    public static final native void GetFloatAbConfigReqStruct_settings_name_set(long cPtr, GetFloatAbConfigReqStruct getFloatAbConfigReqStruct, String value);

    public static final native long GetFloatAbConfigRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean GetFloatAbConfigRespStruct_success_get(long cPtr, GetFloatAbConfigRespStruct getFloatAbConfigRespStruct);

    public static final native void GetFloatAbConfigRespStruct_success_set(long cPtr, GetFloatAbConfigRespStruct getFloatAbConfigRespStruct, boolean value);

    public static final native double GetFloatAbConfigRespStruct_value_get(long cPtr, GetFloatAbConfigRespStruct getFloatAbConfigRespStruct);

    public static final native void GetFloatAbConfigRespStruct_value_set(long cPtr, GetFloatAbConfigRespStruct getFloatAbConfigRespStruct, double value);

    public static final native String kGetFloatAbConfig_get();

    /**
     * Each new_ function returns a fresh native address, and the matching delete_ function takes
     * that address back.
     */
    public static final native long new_GetFloatAbConfigReqStruct();

    public static final native void delete_GetFloatAbConfigReqStruct(long cPtr);

    public static final native long new_GetFloatAbConfigRespStruct();

    public static final native void delete_GetFloatAbConfigRespStruct(long cPtr);

    /**
     * The Runnable must not reference obj, or obj stays reachable and Cleaner never runs the
     * Runnable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216577);
            if (proxy.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Instances carry no state, since every field and native method here is static.
     */
    public GetFloatAbConfigModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216579);
            if (proxy.a) {
                return;
            }
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216578).a) {
            // An UnsatisfiedLinkError is swallowed, so initialization completes and a missing
            // library only surfaces when a native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
