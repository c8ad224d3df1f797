/*
 * Holds the JNI entry points for an IntAbConfig lookup. The request struct carries key and
 * settings-name strings, and the response carries a success flag and a value. The class also has
 * upcasts to the base struct types, a native string constant and the library load. Wrappers get
 * their memory from the new_ functions, free it through the delete_ functions and register cleanup
 * through createCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetIntAbConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_GetIntAbConfigReqStruct();

    public final static native void delete_GetIntAbConfigReqStruct(long jarg1);

    public final static native void GetIntAbConfigReqStruct_key_set(long jarg1, GetIntAbConfigReqStruct jarg1_, String jarg2);

    public final static native String GetIntAbConfigReqStruct_key_get(long jarg1, GetIntAbConfigReqStruct jarg1_);

    public final static native void GetIntAbConfigReqStruct_settings_name_set(long jarg1, GetIntAbConfigReqStruct jarg1_, String jarg2);

    public final static native String GetIntAbConfigReqStruct_settings_name_get(long jarg1, GetIntAbConfigReqStruct jarg1_);

    public final static native long GetIntAbConfigReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetIntAbConfigRespStruct();

    public final static native void delete_GetIntAbConfigRespStruct(long jarg1);

    /**
     * success is a separate boolean field beside value, and value crosses JNI as a Java long.
     */
    public final static native void GetIntAbConfigRespStruct_success_set(long jarg1, GetIntAbConfigRespStruct jarg1_, boolean jarg2);

    public final static native boolean GetIntAbConfigRespStruct_success_get(long jarg1, GetIntAbConfigRespStruct jarg1_);

    public final static native void GetIntAbConfigRespStruct_value_set(long jarg1, GetIntAbConfigRespStruct jarg1_, long jarg2);

    public final static native long GetIntAbConfigRespStruct_value_get(long jarg1, GetIntAbConfigRespStruct jarg1_);

    public final static native long GetIntAbConfigRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native String kGetIntAbConfig_get();

    public GetIntAbConfigModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217009).a) {
        }
    }

    /**
     * The runnable passed here must not reference obj, or obj never becomes collectable.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 217007).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The middle-bridge library loads on class initialisation unless the changeQuickRedirect
        // check takes over. A load failure is swallowed, so it surfaces as an UnsatisfiedLinkError
        // on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217008).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
