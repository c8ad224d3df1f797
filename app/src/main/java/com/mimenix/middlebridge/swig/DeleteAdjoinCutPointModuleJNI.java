/*
 * Declares the native entry points for the delete-adjoin-cut-point request and response structs,
 * and loads the middle-bridge library that implements them. The struct handles call new_* to
 * allocate and *_SWIGSmartPtrUpcast to get the address passed to their base class. They read and
 * write fields by passing an address plus the owning object, and they free through delete_*.
 * registerCleaner ties that freeing to garbage collection. Each non-native method first checks the
 * static changeQuickRedirect hook and skips its own body when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteAdjoinCutPointModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kDeleteAdjoinCutPoint_get();

    /**
     * Returns the address of a newly allocated native request struct as a long; the no-argument
     * handle constructor takes ownership of it and frees it later through
     * delete_DeleteAdjoinCutPointReqStruct.
     */
    public final static native long new_DeleteAdjoinCutPointReqStruct();

    public final static native void delete_DeleteAdjoinCutPointReqStruct(long j);

    public final static native long new_DeleteAdjoinCutPointRespStruct();

    public final static native void delete_DeleteAdjoinCutPointRespStruct(long j);

    /**
     * The handle object is passed alongside its address, which keeps it reachable, and so not yet
     * cleaned, while the native call runs.
     */
    public final static native String DeleteAdjoinCutPointReqStruct_leftSegId_get(long j, DeleteAdjoinCutPointReqStruct deleteAdjoinCutPointReqStruct);

    public final static native void DeleteAdjoinCutPointReqStruct_leftSegId_set(long j, DeleteAdjoinCutPointReqStruct deleteAdjoinCutPointReqStruct, String str);

    public final static native String DeleteAdjoinCutPointReqStruct_rightSegId_get(long j, DeleteAdjoinCutPointReqStruct deleteAdjoinCutPointReqStruct);

    public final static native void DeleteAdjoinCutPointReqStruct_rightSegId_set(long j, DeleteAdjoinCutPointReqStruct deleteAdjoinCutPointReqStruct, String str);

    public final static native int DeleteAdjoinCutPointRespStruct_ret_code_get(long j, DeleteAdjoinCutPointRespStruct deleteAdjoinCutPointRespStruct);

    public final static native void DeleteAdjoinCutPointRespStruct_ret_code_set(long j, DeleteAdjoinCutPointRespStruct deleteAdjoinCutPointRespStruct, int i);

    public final static native long DeleteAdjoinCutPointReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native long DeleteAdjoinCutPointRespStruct_SWIGSmartPtrUpcast(long j);

    static {
        // The library loads once, when the class is first initialised; a failed load is caught and
        // ignored, so initialisation still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206492).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DeleteAdjoinCutPointModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206493).a) {
        }
    }

    /**
     * Cleaner.create runs delegate once owner becomes phantom-reachable, so delegate must not
     * refer back to owner or owner could never be collected.
     */
    public static void registerCleaner(Object owner, Runnable delegate) {
        if (changeQuickRedirect == null || !PatchProxy.a(owner, delegate, null, changeQuickRedirect, true, 206491).a) {
            Cleaner.create(owner, delegate);
        }
    }
}
