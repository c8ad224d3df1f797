/*
 * Declares the native functions for the add-part-group request and response structs and for
 * VectorOfAdCubePartParam, the type of the request's part_params field. Request accessors read and
 * write that vector by pointer. The response exposes segment_ids as a VectorOfString and track_id
 * as a String. Class initialization loads the middle-bridge library, and registerCleaner hooks
 * wrapper cleanup into sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddPartGroupToDraftModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddPartGroupToDraftReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the part_params vector as a raw native address.
     */
    public static final native long AddPartGroupToDraftReqStruct_part_params_get(long ptr, AddPartGroupToDraftReqStruct addPartGroupToDraftReqStruct);

    public static final native void AddPartGroupToDraftReqStruct_part_params_set(long ptr, AddPartGroupToDraftReqStruct addPartGroupToDraftReqStruct, long valuePtr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

    public static final native long AddPartGroupToDraftRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long AddPartGroupToDraftRespStruct_segment_ids_get(long ptr, AddPartGroupToDraftRespStruct addPartGroupToDraftRespStruct);

    public static final native void AddPartGroupToDraftRespStruct_segment_ids_set(long ptr, AddPartGroupToDraftRespStruct addPartGroupToDraftRespStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native String AddPartGroupToDraftRespStruct_track_id_get(long ptr, AddPartGroupToDraftRespStruct addPartGroupToDraftRespStruct);

    public static final native void AddPartGroupToDraftRespStruct_track_id_set(long ptr, AddPartGroupToDraftRespStruct addPartGroupToDraftRespStruct, String str);

    /**
     * capacity and reserve use long, while size, indexes and ranges use int, so elements past
     * Integer.MAX_VALUE cannot be addressed by index from Java.
     */
    public static final native long VectorOfAdCubePartParam_capacity(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

    public static final native void VectorOfAdCubePartParam_clear(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

    /**
     * The two doAdd overloads differ only by the int index argument in SWIG_1; both take the
     * element's pointer and wrapper.
     */
    public static final native void VectorOfAdCubePartParam_doAdd__SWIG_0(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam, long valuePtr, AdCubePartParam adCubePartParam);

    public static final native void VectorOfAdCubePartParam_doAdd__SWIG_1(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index, long valuePtr, AdCubePartParam adCubePartParam);

    /**
     * doGet, doRemove and doSet return a native address as long, not a Java element object.
     */
    public static final native long VectorOfAdCubePartParam_doGet(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index);

    public static final native long VectorOfAdCubePartParam_doRemove(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index);

    /**
     * Takes two int bounds, fromIndex and toIndex, and passes them unchanged to the native side.
     */
    public static final native void VectorOfAdCubePartParam_doRemoveRange(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int fromIndex, int toIndex);

    public static final native long VectorOfAdCubePartParam_doSet(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam, int index, long valuePtr, AdCubePartParam adCubePartParam);

    public static final native int VectorOfAdCubePartParam_doSize(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

    public static final native boolean VectorOfAdCubePartParam_isEmpty(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam);

    public static final native void VectorOfAdCubePartParam_reserve(long ptr, VectorOfAdCubePartParam vectorOfAdCubePartParam, long capacity);

    public static final native void delete_AddPartGroupToDraftReqStruct(long ptr);

    public static final native void delete_AddPartGroupToDraftRespStruct(long ptr);

    /**
     * The vector, the request and the response each have their own allocate and delete pair.
     */
    public static final native void delete_VectorOfAdCubePartParam(long ptr);

    /**
     * Returns a string constant and needs no object pointer.
     */
    public static final native String kAddPartGroupToDraft_get();

    public static final native long new_AddPartGroupToDraftReqStruct();

    public static final native long new_AddPartGroupToDraftRespStruct();

    public static final native long new_VectorOfAdCubePartParam();

    /**
     * Cleaner.create holds the runnable until obj is phantom reachable. A runnable that captured
     * obj would keep obj reachable, and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185827).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185828).a) {
            try {
                // Runs once, at class initialization, before any static native method here is
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddPartGroupToDraftModuleJNI() {
        // Static-only class; the constructor does nothing beyond the PatchProxy check.
        ChangeQuickRedirect changeQuickRedirect = AddPartGroupToDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185829).a) {
        }
    }
}
