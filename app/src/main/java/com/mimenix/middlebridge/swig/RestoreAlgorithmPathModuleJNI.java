/*
 * Declares the native entry points for the restore-algorithm-path request and response structs and
 * loads the middle-bridge library on class initialisation. Both structs are allocated and freed
 * through new_/delete_ calls that trade in raw addresses. The request's segment_id is read and
 * written through a get/set pair. The SWIGSmartPtrUpcast calls produce the address a base-class
 * wrapper is built on. registerCleaner ties a cleanup task to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RestoreAlgorithmPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native String kRestoreAlgorithmPath_get();
    /**
     * RestoreAlgorithmPathReqStruct passes this result to the DraftReqStruct constructor, so the
     * base wrapper is built on the returned address while the subclass keeps the original one.
     */
    public final static native long RestoreAlgorithmPathReqStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native long RestoreAlgorithmPathRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native String RestoreAlgorithmPathReqStruct_segment_id_get(long jarg1, RestoreAlgorithmPathReqStruct jarg1_);
    public final static native void RestoreAlgorithmPathReqStruct_segment_id_set(long jarg1, RestoreAlgorithmPathReqStruct jarg1_, String jarg2);
    public final static native long new_RestoreAlgorithmPathReqStruct();
    public final static native void delete_RestoreAlgorithmPathReqStruct(long jarg1);
    public final static native long new_RestoreAlgorithmPathRespStruct();
    public final static native void delete_RestoreAlgorithmPathRespStruct(long jarg1);

    // Loads the native bridge; a missing library is ignored here.
    static {
        // When a patch claims this initialiser, the library load is skipped.
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathModuleJNI.changeQuickRedirect;
        if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247974).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Used by RestoreAlgorithmPathReqStruct to register its cleanup task. That task holds only the
     * address, so the Cleaner's reference does not keep the struct alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247973).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public RestoreAlgorithmPathModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247975).a) {
        }
    }
}
