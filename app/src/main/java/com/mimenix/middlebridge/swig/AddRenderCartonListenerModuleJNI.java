/*
 * Declares the native methods for the render-carton listener request and response: allocation,
 * release, upcast to the base pointers, and access to the response's is_render_carton flag and
 * ratio. It loads the "middle-bridge" library when the class initialises and provides
 * registerCleaner for wrappers that own a native struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddRenderCartonListenerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the pointer handed to its superclass wrapper, the same way
     * as in the other module classes.
     */
    public static final native long AddRenderCartonListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddRenderCartonListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response carries only a boolean flag and a float ratio; both are read and written in
     * place on the native struct, passing the wrapper alongside the pointer to keep it reachable
     * during the call.
     */
    public static final native boolean AddRenderCartonListenerRespStruct_is_render_carton_get(long cPtr, AddRenderCartonListenerRespStruct addRenderCartonListenerRespStruct);

    public static final native void AddRenderCartonListenerRespStruct_is_render_carton_set(long cPtr, AddRenderCartonListenerRespStruct addRenderCartonListenerRespStruct, boolean value);

    /**
     * Uses float, unlike the double fields of the watermark info struct.
     */
    public static final native float AddRenderCartonListenerRespStruct_ratio_get(long cPtr, AddRenderCartonListenerRespStruct addRenderCartonListenerRespStruct);

    public static final native void AddRenderCartonListenerRespStruct_ratio_set(long cPtr, AddRenderCartonListenerRespStruct addRenderCartonListenerRespStruct, float value);

    public static final native void delete_AddRenderCartonListenerReqStruct(long cPtr);

    public static final native void delete_AddRenderCartonListenerRespStruct(long cPtr);

    /**
     * Returns a string constant held by the native library.
     */
    public static final native String kAddRenderCartonListener_get();

    public static final native long new_AddRenderCartonListenerReqStruct();

    public static final native long new_AddRenderCartonListenerRespStruct();

    /**
     * The runnable must not reference obj; otherwise obj stays reachable and the cleanup never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddRenderCartonListenerModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186001).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public AddRenderCartonListenerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddRenderCartonListenerModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186003).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddRenderCartonListenerModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186002).a) {
            try {
                // A missing library is ignored here and surfaces only as an UnsatisfiedLinkError
                // from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
