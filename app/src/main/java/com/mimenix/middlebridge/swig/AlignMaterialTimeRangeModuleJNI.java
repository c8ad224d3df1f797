/*
 * Declares the native entry points for the material time-range alignment request and response
 * structs, and loads the middle-bridge library they are bound to. Wrapper classes hold a raw
 * native pointer and pass it, together with the owning Java object, into these methods to read and
 * write fields, to create and delete structs, and to upcast to the base draft structs.
 * registerCleaner ties the deletion of an owned struct to whether its wrapper is still reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlignMaterialTimeRangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request struct pointer into one usable as its base request struct; the wrapper
     * constructor hands the result to its superclass.
     */
    public static final native long AlignMaterialTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes the raw pointer plus the Java wrapper object that holds it.
     */
    public static final native boolean AlignMaterialTimeRangeReqStruct_can_out_of_range_get(long cPtr, AlignMaterialTimeRangeReqStruct alignMaterialTimeRangeReqStruct);

    public static final native void AlignMaterialTimeRangeReqStruct_can_out_of_range_set(long cPtr, AlignMaterialTimeRangeReqStruct alignMaterialTimeRangeReqStruct, boolean value);

    public static final native long AlignMaterialTimeRangeReqStruct_segment_ids_get(long cPtr, AlignMaterialTimeRangeReqStruct alignMaterialTimeRangeReqStruct);

    /**
     * The vector is passed both as its raw pointer and as its wrapper object.
     */
    public static final native void AlignMaterialTimeRangeReqStruct_segment_ids_set(long cPtr, AlignMaterialTimeRangeReqStruct alignMaterialTimeRangeReqStruct, long vectorPtr, VectorOfString vectorOfString);

    public static final native long AlignMaterialTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean AlignMaterialTimeRangeRespStruct_success_get(long cPtr, AlignMaterialTimeRangeRespStruct alignMaterialTimeRangeRespStruct);

    public static final native void AlignMaterialTimeRangeRespStruct_success_set(long cPtr, AlignMaterialTimeRangeRespStruct alignMaterialTimeRangeRespStruct, boolean value);

    public static final native void delete_AlignMaterialTimeRangeReqStruct(long cPtr);

    public static final native void delete_AlignMaterialTimeRangeRespStruct(long cPtr);

    public static final native String kAlignMaterialTimeRange_get();

    public static final native long new_AlignMaterialTimeRangeReqStruct();

    public static final native long new_AlignMaterialTimeRangeRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeModuleJNI.changeQuickRedirect;
        // If a hotfix redirect is installed and reports the call handled, the library is not
        // loaded here. Otherwise a failed load is caught and ignored, so class initialization
        // succeeds and the error shows up only when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189157).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the cleanup once the owner object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189156).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * All members are static, so the constructor does nothing beyond the hotfix check.
     */
    public AlignMaterialTimeRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189158).a) {
        }
    }
}
