/*
 * Declares the native entry points that create, delete and upcast the native
 * unregister-draft-node-update request and response structs and that read or write the request's
 * register id, plus a cleaner hook. Wrapper classes keep the long pointers these calls return and
 * pass them back in. registerCleaner ties a Runnable to a wrapper so the native memory is released
 * after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UnregisterDraftNodeUpdateCallbackJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UnregisterDraftNodeUpdateCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the wrapper alongside its pointer keeps the wrapper reachable for the whole native
     * call, so its cleaner cannot free the struct while the field is read or written.
     */
    public final static native long UnregisterDraftNodeUpdateCallbackReqStruct_register_id_get(long cPtr, UnregisterDraftNodeUpdateCallbackReqStruct unregisterDraftNodeUpdateCallbackReqStruct);

    public final static native void UnregisterDraftNodeUpdateCallbackReqStruct_register_id_set(long cPtr, UnregisterDraftNodeUpdateCallbackReqStruct unregisterDraftNodeUpdateCallbackReqStruct, long registerId);

    public final static native long UnregisterDraftNodeUpdateCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UnregisterDraftNodeUpdateCallbackReqStruct(long cPtr);

    public final static native void delete_UnregisterDraftNodeUpdateCallbackRespStruct(long cPtr);

    public final static native String kUnRegisterDraftNodeUpdateCallback_get();

    public final static native long new_UnregisterDraftNodeUpdateCallbackReqStruct();

    public final static native long new_UnregisterDraftNodeUpdateCallbackRespStruct();

    public UnregisterDraftNodeUpdateCallbackJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268312).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable, so the Runnable must
     * not refer to obj or obj never becomes collectable. If an installed patch reports it handled
     * the call, no cleaner is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 268311).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
