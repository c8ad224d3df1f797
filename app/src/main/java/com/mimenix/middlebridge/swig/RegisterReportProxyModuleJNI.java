/*
 * Declares the native entry points for the report-proxy registration structs: allocators that
 * return raw pointers, destructors, upcasts to the base struct pointers, the event and jsonStr
 * string accessors and a string constant getter. The static block loads middle-bridge, which binds
 * these declarations. registerCleaner ties a native free to garbage collection. A guarded body is
 * skipped when changeQuickRedirect is set and PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterReportProxyModuleJNI {
    /**
     * Null unless a patch is installed, and while it is null every guarded body runs
     * unconditionally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RegisterReportProxyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterReportProxyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The event and jsonStr accessors exchange Java strings with the response struct at the given
     * native pointer, and the wrapper object is passed alongside that pointer.
     */
    public static final native String RegisterReportProxyRespStruct_event_get(long cPtr, RegisterReportProxyRespStruct registerReportProxyRespStruct);

    public static final native void RegisterReportProxyRespStruct_event_set(long cPtr, RegisterReportProxyRespStruct registerReportProxyRespStruct, String value);

    public static final native String RegisterReportProxyRespStruct_jsonStr_get(long cPtr, RegisterReportProxyRespStruct registerReportProxyRespStruct);

    public static final native void RegisterReportProxyRespStruct_jsonStr_set(long cPtr, RegisterReportProxyRespStruct registerReportProxyRespStruct, String value);

    public static final native void delete_RegisterReportProxyReqStruct(long cPtr);

    public static final native void delete_RegisterReportProxyRespStruct(long cPtr);

    public static final native String kRegisterReportProxy_get();

    public static final native long new_RegisterReportProxyReqStruct();

    public static final native long new_RegisterReportProxyRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RegisterReportProxyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242263).a) {
            try {
                // A failed load is caught and not rethrown, so class initialization still
                // completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RegisterReportProxyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RegisterReportProxyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242264).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RegisterReportProxyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 242262).a) {
            // The runnable is run once obj becomes phantom reachable, so it must not refer back to
            // obj.
            Cleaner.create(obj, runnable);
        }
    }
}
