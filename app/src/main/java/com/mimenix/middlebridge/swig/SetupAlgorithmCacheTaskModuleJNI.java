/*
 * Declares the native entry points for a request/response struct pair. The entry points allocate
 * and free each struct as a raw native address held in a long, upcast that address to a base
 * pointer, and read a name string kept on the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetupAlgorithmCacheTaskModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SetupAlgorithmCacheTaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetupAlgorithmCacheTaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetupAlgorithmCacheTaskReqStruct(long cPtr);

    public static final native void delete_SetupAlgorithmCacheTaskRespStruct(long cPtr);

    public static final native String kSetupAlgorithmCacheTask_get();

    public static final native long new_SetupAlgorithmCacheTaskReqStruct();

    public static final native long new_SetupAlgorithmCacheTaskRespStruct();

    public SetupAlgorithmCacheTaskModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259386).a) {
            return;
        }
    }

    static {
        // The library is loaded only when no redirect is installed or the redirect declines. A
        // load failure is caught and dropped, so the class still initializes and the first native
        // call throws UnsatisfiedLinkError instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259385).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
