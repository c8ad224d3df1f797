/*
 * Declares the native entry points for the add-part-to-draft request and response structs, plus a
 * helper that attaches cleanup actions to wrappers. The static initializer loads the shared
 * library that binds these methods, and it runs before the first call into the class. Each field
 * has a getter and setter that take the struct's raw pointer and its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddPartToDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddPartToDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddPartToDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185889).a);
    }

    /**
     * Returns the pointer that the request wrapper hands its base class for a given derived
     * pointer.
     */
    public static final native long AddPartToDraftReqStruct_SWIGSmartPtrUpcast(long paramLong);

    public static final native String AddPartToDraftReqStruct_track_id_get(long paramLong, AddPartToDraftReqStruct paramAddPartToDraftReqStruct);

    public static final native void AddPartToDraftReqStruct_track_id_set(long paramLong, AddPartToDraftReqStruct paramAddPartToDraftReqStruct, String paramString);

    /**
     * part_index is carried as a Java long in both directions.
     */
    public static final native long AddPartToDraftReqStruct_part_index_get(long paramLong, AddPartToDraftReqStruct paramAddPartToDraftReqStruct);

    public static final native void AddPartToDraftReqStruct_part_index_set(long paramLong1, AddPartToDraftReqStruct paramAddPartToDraftReqStruct, long paramLong2);

    /**
     * Returns the AdCubePartParam field as a raw pointer; the setter takes that pointer together
     * with the Java object.
     */
    public static final native long AddPartToDraftReqStruct_part_param_get(long paramLong, AddPartToDraftReqStruct paramAddPartToDraftReqStruct);

    public static final native void AddPartToDraftReqStruct_part_param_set(long paramLong1, AddPartToDraftReqStruct paramAddPartToDraftReqStruct, long paramLong2, AdCubePartParam paramAdCubePartParam);

    public static final native long AddPartToDraftRespStruct_SWIGSmartPtrUpcast(long paramLong);

    public static final native String AddPartToDraftRespStruct_segment_id_get(long paramLong, AddPartToDraftRespStruct paramAddPartToDraftRespStruct);

    public static final native void AddPartToDraftRespStruct_segment_id_set(long paramLong, AddPartToDraftRespStruct paramAddPartToDraftRespStruct, String paramString);

    /**
     * Native getter for the string constant named kAddPartToDraft.
     */
    public static final native String kAddPartToDraft_get();

    public static final native long new_AddPartToDraftReqStruct();

    public static final native void delete_AddPartToDraftReqStruct(long paramLong);

    public static final native long new_AddPartToDraftRespStruct();

    public static final native void delete_AddPartToDraftRespStruct(long paramLong);

    /**
     * Registers the Runnable with sun.misc.Cleaner for paramObject. The Runnable must not
     * reference paramObject, or the object never becomes phantom reachable and the action never
     * runs.
     */
    public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
        ChangeQuickRedirect changeQuickRedirect = AddPartToDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 185887).a)
            return;
        Cleaner.create(paramObject, paramRunnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddPartToDraftModuleJNI.changeQuickRedirect;
        // The library is loaded unless the result of PatchProxy.a has its a flag set. Until the
        // load succeeds, calls to the native methods throw UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185888).a)
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // a failed load is ignored here
            }
    }
}
