/*
 * Native stubs for a request that carries a list of subtitle fragment infos, together with its
 * response and the native vector type that holds the list. The static initializer loads
 * "middle-bridge" before any stub runs, and registerCleaner ties a native release to a Java
 * object's lifetime. The remaining methods create, free, upcast and access the structs, or operate
 * on the vector by its address. Each vector call takes the vector's address plus its Java wrapper,
 * which keeps the wrapper reachable during the native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubtitleFragmentInfosModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosModuleJNI.changeQuickRedirect;
        // Same load rule as the other module classes: loading is skipped only when a set redirect
        // reports the initializer as handled, and a link error is caught so that class
        // initialization completes.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 272751).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public UpdateSubtitleFragmentInfosModuleJNI() {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosModuleJNI.changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 272752);
        }
    }

    /**
     * Hands runnable to the JDK Cleaner, which calls it once obj becomes phantom reachable;
     * runnable therefore must not refer to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentInfosModuleJNI.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 272750).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long UpdateSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the request's fragment-info vector, or 0 when there is none; the
     * request wrapper turns 0 into null.
     */
    public static final native long UpdateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get(long cPtr, UpdateSubtitleFragmentInfosReqStruct updateSubtitleFragmentInfosReqStruct);

    /**
     * Receives the vector both as an address and as its Java object, which keeps the object
     * reachable for the length of the call.
     */
    public static final native void UpdateSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_set(long cPtr, UpdateSubtitleFragmentInfosReqStruct updateSubtitleFragmentInfosReqStruct, long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native long UpdateSubtitleFragmentInfosRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VectorOfSubtitleFragmentInfoParam_capacity(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native void VectorOfSubtitleFragmentInfoParam_clear(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    /**
     * The two doAdd overloads: _SWIG_0 takes only the element, while _SWIG_1 takes an int index
     * before the element.
     */
    public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_0(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, long elementPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_1(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int index, long elementPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native long VectorOfSubtitleFragmentInfoParam_doGet(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int index);

    public static final native long VectorOfSubtitleFragmentInfoParam_doRemove(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int index);

    public static final native void VectorOfSubtitleFragmentInfoParam_doRemoveRange(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int fromIndex, int toIndex);

    public static final native long VectorOfSubtitleFragmentInfoParam_doSet(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int index, long elementPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native int VectorOfSubtitleFragmentInfoParam_doSize(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native boolean VectorOfSubtitleFragmentInfoParam_isEmpty(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    /**
     * capacity and reserve work with a long count, whereas the index and size calls use int.
     */
    public static final native void VectorOfSubtitleFragmentInfoParam_reserve(long cPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, long count);

    public static final native void delete_UpdateSubtitleFragmentInfosReqStruct(long cPtr);

    public static final native void delete_UpdateSubtitleFragmentInfosRespStruct(long cPtr);

    public static final native void delete_VectorOfSubtitleFragmentInfoParam(long cPtr);

    /**
     * Returns the native name constant for this update operation as a Java string.
     */
    public static final native String kUpdateSubtitleFragmentInfos_get();

    public static final native long new_UpdateSubtitleFragmentInfosReqStruct();

    public static final native long new_UpdateSubtitleFragmentInfosRespStruct();

    public static final native long new_VectorOfSubtitleFragmentInfoParam();
}
