/*
 * Declares the static native entry points for the add-handwrite request and response objects:
 * allocation, destruction, a params setter and getter pair, and pointer upcasts, all taking native
 * pointers as long. The static initializer loads the native library before any of these can bind.
 * registerCleaner attaches an owning wrapper's cleanup task to the reachability of its Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddHandwriteModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kAddHandwrite_get();

    public static final native long new_AddHandwriteReqStruct();

    public static final native void AddHandwriteReqStruct_params_set(long cPtr, AddHandwriteReqStruct self, long paramsPtr, AddHandwriteParam params);

    public static final native long AddHandwriteReqStruct_params_get(long cPtr, AddHandwriteReqStruct self);

    public static final native void delete_AddHandwriteReqStruct(long cPtr);

    public static final native long AddHandwriteReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_AddHandwriteRespStruct();

    public static final native void delete_AddHandwriteRespStruct(long cPtr);

    public static final native long AddHandwriteRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public AddHandwriteModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185150);
            if (proxyResult.a) {
                return;
            }
        }
    }

    static {
        // The load is skipped only when a patch takes over this initializer. A failed load is
        // swallowed, so later native calls throw UnsatisfiedLinkError unless the library was
        // loaded by other means.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185149).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }

        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 185148);
            if (proxyResult.a) {
                return;
            }
        }

        // The returned Cleaner is discarded, so the task runs only after owner becomes phantom
        // reachable. The task must not refer to owner, or that point is never reached.
        Cleaner.create(owner, cleanup);
    }
}
