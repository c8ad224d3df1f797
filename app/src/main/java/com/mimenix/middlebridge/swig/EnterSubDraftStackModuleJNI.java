/*
 * Declares the native entry points for the sub-draft-stack request and response structs:
 * allocation, deletion, upcast, and access to the request's segment id vector. The static block
 * loads the native library on class initialization. registerCleaner lets a Runnable run once an
 * object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnterSubDraftStackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnterSubDraftStackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the native address of the request's seg_id_vec field.
     */
    public static final native long EnterSubDraftStackReqStruct_seg_id_vec_get(long cPtr, EnterSubDraftStackReqStruct enterSubDraftStackReqStruct);

    /**
     * Takes the vector's native pointer and the VectorOfString object together.
     */
    public static final native void EnterSubDraftStackReqStruct_seg_id_vec_set(long cPtr, EnterSubDraftStackReqStruct enterSubDraftStackReqStruct, long vecCPtr, VectorOfString vectorOfString);

    public static final native long EnterSubDraftStackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnterSubDraftStackReqStruct(long cPtr);

    public static final native void delete_EnterSubDraftStackRespStruct(long cPtr);

    public static final native String kEnterSubDraftStack_get();

    public static final native long new_EnterSubDraftStackReqStruct();

    public static final native long new_EnterSubDraftStackRespStruct();

    /**
     * Backed by sun.misc.Cleaner, which invokes the runnable once obj is phantom reachable; a
     * patch may skip the registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210868).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210869).a) {
            // Errors from loading are swallowed, so a missing library only fails at the first
            // native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public EnterSubDraftStackModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210870).a) {
            return;
        }
    }
}
