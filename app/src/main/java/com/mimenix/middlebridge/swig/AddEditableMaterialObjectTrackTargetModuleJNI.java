/*
 * Declares the native entry points for the object track target request and response structs. These
 * cover allocation, deletion, the smart-pointer upcast, accessors for material_id, target and
 * success, and a string getter. The middle-bridge library is loaded in the static initializer,
 * which runs the first time any member is used, for example when a struct constructor calls
 * new_AddEditableMaterialObjectTrackTargetReqStruct. registerCleaner ties a struct to the Runnable
 * that frees its native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddEditableMaterialObjectTrackTargetModuleJNI {
    public static ChangeQuickRedirect patchRedirect = null;

    /**
     * Takes the struct's own pointer and returns the value passed to the base class constructor.
     */
    public static final native long AddEditableMaterialObjectTrackTargetReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each accessor takes the raw pointer together with the Java struct it belongs to; string
     * fields cross as Java String.
     */
    public static final native String AddEditableMaterialObjectTrackTargetReqStruct_material_id_get(long ptr, AddEditableMaterialObjectTrackTargetReqStruct addEditableMaterialObjectTrackTargetReqStruct);

    public static final native void AddEditableMaterialObjectTrackTargetReqStruct_material_id_set(long ptr, AddEditableMaterialObjectTrackTargetReqStruct addEditableMaterialObjectTrackTargetReqStruct, String value);

    public static final native String AddEditableMaterialObjectTrackTargetReqStruct_target_get(long ptr, AddEditableMaterialObjectTrackTargetReqStruct addEditableMaterialObjectTrackTargetReqStruct);

    public static final native void AddEditableMaterialObjectTrackTargetReqStruct_target_set(long ptr, AddEditableMaterialObjectTrackTargetReqStruct addEditableMaterialObjectTrackTargetReqStruct, String value);

    public static final native long AddEditableMaterialObjectTrackTargetRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native boolean AddEditableMaterialObjectTrackTargetRespStruct_success_get(long ptr, AddEditableMaterialObjectTrackTargetRespStruct addEditableMaterialObjectTrackTargetRespStruct);

    public static final native void AddEditableMaterialObjectTrackTargetRespStruct_success_set(long ptr, AddEditableMaterialObjectTrackTargetRespStruct addEditableMaterialObjectTrackTargetRespStruct, boolean value);

    /**
     * Each allocated pointer must reach its delete_ call only once. The struct classes route it
     * through a cleanup wrapper that zeroes the address after the call.
     */
    public static final native void delete_AddEditableMaterialObjectTrackTargetReqStruct(long ptr);

    public static final native void delete_AddEditableMaterialObjectTrackTargetRespStruct(long ptr);

    public static final native String kAddEditableMaterialObjectTrackTarget_get();

    /**
     * Returns a new native object's address; the struct constructors that call this take ownership
     * of it.
     */
    public static final native long new_AddEditableMaterialObjectTrackTargetReqStruct();

    public static final native long new_AddEditableMaterialObjectTrackTargetRespStruct();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 184995).a) {
            try {
                // A load failure is caught and ignored, so class initialization still completes
                // and native methods throw UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AddEditableMaterialObjectTrackTargetModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 184996).a)) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184994).a) {
            return;
        }
        // sun.misc.Cleaner runs the action once obj becomes phantom reachable, so the action must
        // not refer back to obj; the struct classes pass static nested wrappers, which hold no
        // such reference.
        Cleaner.create(obj, runnable);
    }
}
