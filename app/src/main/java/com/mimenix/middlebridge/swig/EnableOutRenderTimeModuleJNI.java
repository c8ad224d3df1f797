/*
 * Declares the native entry points for the render-time request and response structures and loads
 * the middle-bridge library when the class is initialised. The request wrapper class uses the
 * allocate, delete and upcast functions, and it uses registerCleaner, which ties a release action
 * to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableOutRenderTimeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnableOutRenderTimeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean EnableOutRenderTimeReqStruct_enable_get(long cPtr, EnableOutRenderTimeReqStruct enableOutRenderTimeReqStruct);

    public static final native void EnableOutRenderTimeReqStruct_enable_set(long cPtr, EnableOutRenderTimeReqStruct enableOutRenderTimeReqStruct, boolean enable);

    public static final native long EnableOutRenderTimeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableOutRenderTimeReqStruct(long cPtr);

    public static final native void delete_EnableOutRenderTimeRespStruct(long cPtr);

    public static final native String kEnableOutRenderTime_get();

    public static final native long new_EnableOutRenderTimeReqStruct();

    public static final native long new_EnableOutRenderTimeRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * refer to obj, or obj would never reach that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 210329).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public EnableOutRenderTimeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210331).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 210330).a) {
            // A load failure is swallowed here, so it only shows up as an UnsatisfiedLinkError on
            // the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
