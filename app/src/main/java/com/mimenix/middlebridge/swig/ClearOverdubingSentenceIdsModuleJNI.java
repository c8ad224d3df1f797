/*
 * Declares the JNI entry points for the overdubbing-sentence-ids clear request and response:
 * allocation, deletion, upcasts, a native string constant, and get/set for the response's int
 * status. The static block loads middle-bridge, and registerCleaner links a cleanup Runnable to an
 * object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClearOverdubingSentenceIdsModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The load error is swallowed, so a missing library only shows up as UnsatisfiedLinkError
        // on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201681).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public final static native long ClearOverdubingSentenceIdsReqStruct_SWIGSmartPtrUpcast(long cPtr);
    
    public final static native void delete_ClearOverdubingSentenceIdsReqStruct(long cPtr);
    
    public final static native String kClearOverdubingSentenceIds_get();
    
    public final static native long new_ClearOverdubingSentenceIdsReqStruct();
    
    public final static native long new_ClearOverdubingSentenceIdsRespStruct();
    
    public final static native void delete_ClearOverdubingSentenceIdsRespStruct(long cPtr);

    public final static native long ClearOverdubingSentenceIdsRespStruct_SWIGSmartPtrUpcast(long cPtr);
    
    /**
     * The response wrapper is passed next to its pointer so it stays reachable while native code
     * reads or writes status.
     */
    public final static native int ClearOverdubingSentenceIdsRespStruct_status_get(long cPtr, ClearOverdubingSentenceIdsRespStruct clearOverdubingSentenceIdsRespStruct);
    
    public final static native void ClearOverdubingSentenceIdsRespStruct_status_set(long cPtr, ClearOverdubingSentenceIdsRespStruct clearOverdubingSentenceIdsRespStruct, int value);

    /**
     * Registers runnable with sun.misc.Cleaner, which runs it once after obj becomes
     * phantom-reachable; the runnable must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201680).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public ClearOverdubingSentenceIdsModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201682).a) {
        }
    }
}
