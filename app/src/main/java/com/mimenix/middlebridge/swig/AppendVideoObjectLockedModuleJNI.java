/*
 * Declares the native entry points for the AppendVideoObjectLocked request and response objects
 * and loads the native library that backs them when the class is initialised; registerCleaner ties
 * a cleanup task to an object's lifetime for the request wrapper that calls it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AppendVideoObjectLockedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-class view of a request pointer; the request constructor passes this result
     * to its superclass.
     */
    public static final native long AppendVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns a pointer to the request's params, which getParams wraps without taking ownership,
     * mapping 0 to null.
     */
    public static final native long AppendVideoObjectLockedReqStruct_params_get(long ptr, AppendVideoObjectLockedReqStruct struct);

    public static final native void AppendVideoObjectLockedReqStruct_params_set(long ptr, AppendVideoObjectLockedReqStruct struct, long paramsPtr, AddObjectLockedParam params);

    public static final native long AppendVideoObjectLockedRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AppendVideoObjectLockedReqStruct(long ptr);

    public static final native void delete_AppendVideoObjectLockedRespStruct(long ptr);

    public static final native String kAppendVideoObjectLocked_get();

    public static final native long new_AppendVideoObjectLockedReqStruct();

    public static final native long new_AppendVideoObjectLockedRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedModuleJNI.changeQuickRedirect;
        // A patch can take over library loading. A failed load is swallowed, so the error surfaces
        // later as UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189470).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }

    public AppendVideoObjectLockedModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedModuleJNI.changeQuickRedirect;
        // hotfix hook; the result is not used here
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189471).a) {}
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = AppendVideoObjectLockedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 189469).a) {
            return;
        }
        // The JVM runs cleanup once owner becomes phantom reachable; cleanup must not refer to
        // owner, or that never happens.
        Cleaner.create(owner, cleanup);
    }
}
