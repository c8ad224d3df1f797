/*
 * Declares the native functions for the GetLyraAnConfigs request and response structs, including
 * get and set for the response's ab_configs vector, and loads the middle-bridge library they live
 * in. Wrapper classes call registerCleaner to have a Runnable run when their Java object is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLyraAnConfigsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kGetLyraAnConfigs_get();

    public static final native long new_GetLyraAnConfigsReqStruct();

    public static final native long new_GetLyraAnConfigsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // An UnsatisfiedLinkError from loading is caught and dropped, so a missing library
        // surfaces only when a native method is called.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 217336).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetLyraAnConfigsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217337).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 217335).a) {
            // Cleaner.create runs runnable after obj becomes phantom reachable; runnable must not
            // refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native void delete_GetLyraAnConfigsReqStruct(long cPtr);

    public static final native void delete_GetLyraAnConfigsRespStruct(long cPtr);

    public static final native long GetLyraAnConfigsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetLyraAnConfigsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the native vector; the setter takes the vector's pointer along with
     * its VectorOfString wrapper.
     */
    public static final native long GetLyraAnConfigsRespStruct_ab_configs_get(long cPtr, GetLyraAnConfigsRespStruct getLyraAnConfigsRespStruct);

    public static final native void GetLyraAnConfigsRespStruct_ab_configs_set(long cPtr, GetLyraAnConfigsRespStruct getLyraAnConfigsRespStruct, long abConfigsPtr, VectorOfString vectorOfString);
}
