/*
 * Declares the native entry points for a request struct, a response struct and a native vector of
 * IntelligentInitParam elements, and loads the native library on class initialisation. The vector
 * functions give index-based size, add, get, set, remove, range-removal, clear and capacity
 * operations on the vector named by their first pointer argument. createCleaner ties a runnable to
 * an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetIntelligentInfoModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long ResetIntelligentInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_ResetIntelligentInfoReqStruct();

    public final static native void delete_ResetIntelligentInfoReqStruct(long cPtr);

    public static final native long ResetIntelligentInfoReqStruct_params_get(long cPtr, ResetIntelligentInfoReqStruct resetIntelligentInfoReqStruct);

    /**
     * Takes the request's pointer and the vector's pointer, each paired with its Java object.
     */
    public static final native void ResetIntelligentInfoReqStruct_params_set(long cPtr, ResetIntelligentInfoReqStruct resetIntelligentInfoReqStruct, long paramsPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public static final native long new_ResetIntelligentInfoRespStruct();

    public final static native void delete_ResetIntelligentInfoRespStruct(long cPtr);

    public final static native long ResetIntelligentInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_VectorOfIntelligentInitParam();

    public final static native void delete_VectorOfIntelligentInitParam(long cPtr);

    /**
     * Vector calls take the vector pointer first and its Java wrapper second; element arguments
     * likewise come as a pointer plus the IntelligentInitParam object.
     */
    public final static native int VectorOfIntelligentInitParam_doSize(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public final static native boolean VectorOfIntelligentInitParam_isEmpty(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    /**
     * Two add overloads: the _SWIG_0 form takes no index, and the _SWIG_1 form takes an int index
     * before the element.
     */
    public final static native void VectorOfIntelligentInitParam_doAdd__SWIG_0(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, long elementPtr, IntelligentInitParam intelligentInitParam);

    public final static native void VectorOfIntelligentInitParam_doAdd__SWIG_1(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int index, long elementPtr, IntelligentInitParam intelligentInitParam);

    /**
     * Element reads and replacements hand native pointers back as long values.
     */
    public final static native long VectorOfIntelligentInitParam_doGet(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int index);

    public final static native long VectorOfIntelligentInitParam_doSet(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int index, long elementPtr, IntelligentInitParam intelligentInitParam);

    public final static native long VectorOfIntelligentInitParam_doRemove(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int index);

    /**
     * Range removal takes two int bounds on the same vector.
     */
    public final static native void VectorOfIntelligentInitParam_doRemoveRange(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int fromIndex, int toIndex);

    public final static native void VectorOfIntelligentInitParam_clear(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    /**
     * Reserve and capacity use long counts, while size and the indexes use int.
     */
    public final static native void VectorOfIntelligentInitParam_reserve(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, long count);

    public final static native long VectorOfIntelligentInitParam_capacity(long cPtr, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public static final native String kResetIntelligentInfo_get();

    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247147).a) {
            // The runnable runs at most once, after obj becomes phantom reachable, and it must not
            // refer back to obj, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }

    public ResetIntelligentInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247149).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247148).a) {
            // An UnsatisfiedLinkError here is ignored, so class initialisation succeeds and the
            // failure appears at the first native method call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
