/*
 * Declares the JNI entry points for the RemoveVideoTrackingListener request and response structs:
 * upcasting, allocation, freeing and the kRemoveVideoTrackingListener string getter. The class has
 * no registerCleaner and no field accessors. Its static initializer loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoTrackingListenerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingListenerModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245280).a) {
            try {
                // An UnsatisfiedLinkError is caught and ignored, so a missing library surfaces
                // only when one of the native methods below is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError th) {
            }
        }
    }

    public static final native long RemoveVideoTrackingListenerReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long RemoveVideoTrackingListenerRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_RemoveVideoTrackingListenerReqStruct(long cPtr);

    public static final native void delete_RemoveVideoTrackingListenerRespStruct(long cPtr);

    public static final native String kRemoveVideoTrackingListener_get();

    public static final native long new_RemoveVideoTrackingListenerReqStruct();

    public static final native long new_RemoveVideoTrackingListenerRespStruct();

    /**
     * Holds no state; only the hook check runs.
     */
    public RemoveVideoTrackingListenerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoTrackingListenerModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245281).a) {
        }
    }
}
