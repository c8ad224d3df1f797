/*
 * Binds the native functions for another request/response struct pair. They create and delete each
 * struct by its native address, upcast that address for the shared base type, and fetch a name
 * string kept natively.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetupAsyncTaskPipelineListenerModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SetupAsyncTaskPipelineListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetupAsyncTaskPipelineListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetupAsyncTaskPipelineListenerReqStruct(long cPtr);

    public static final native void delete_SetupAsyncTaskPipelineListenerRespStruct(long cPtr);

    public static final native String kSetupAsyncTaskPipelineListener_get();

    public static final native long new_SetupAsyncTaskPipelineListenerReqStruct();

    public static final native long new_SetupAsyncTaskPipelineListenerRespStruct();

    public SetupAsyncTaskPipelineListenerModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259409).a) {
            return;
        }
    }

    static {
        // Loading of "middle-bridge" happens once, at class initialization, unless an installed
        // redirect takes over. An UnsatisfiedLinkError is swallowed here, so the failure only
        // surfaces when a native method is first invoked.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259408).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
