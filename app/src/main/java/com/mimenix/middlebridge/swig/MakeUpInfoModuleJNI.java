/*
 * Declares the native entry points for MakeUpInfo and for VectorOfBeautyAdjustParam. MakeUpInfo
 * gets allocation, destruction and field accessors. The vector gets size, get, set, add, remove,
 * range removal, capacity, reserve and clear calls. Every accessor takes a raw address together
 * with its Java wrapper, and adjust_params moves between them as the address of a vector. The
 * static initializer loads the middle-bridge library, and registerCleanup attaches a freeing
 * runnable to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MakeUpInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the vector field as a raw address, which the Java side has to wrap before using it.
     */
    public static final native long MakeUpInfo_adjust_params_get(long cPtr, MakeUpInfo makeUpInfo);

    /**
     * The new vector is passed both as an address and as its wrapper, matching the pointer form
     * the getter returns.
     */
    public static final native void MakeUpInfo_adjust_params_set(long cPtr, MakeUpInfo makeUpInfo, long valueCPtr,
            VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native String MakeUpInfo_name_get(long cPtr, MakeUpInfo makeUpInfo);

    public static final native void MakeUpInfo_name_set(long cPtr, MakeUpInfo makeUpInfo, String value);

    public static final native String MakeUpInfo_resource_id_get(long cPtr, MakeUpInfo makeUpInfo);

    public static final native void MakeUpInfo_resource_id_set(long cPtr, MakeUpInfo makeUpInfo, String value);

    public static final native String MakeUpInfo_third_resource_id_get(long cPtr, MakeUpInfo makeUpInfo);

    public static final native void MakeUpInfo_third_resource_id_set(long cPtr, MakeUpInfo makeUpInfo, String value);

    /**
     * value crosses as a Java double in both directions.
     */
    public static final native double MakeUpInfo_value_get(long cPtr, MakeUpInfo makeUpInfo);

    public static final native void MakeUpInfo_value_set(long cPtr, MakeUpInfo makeUpInfo, double value);

    /**
     * Capacity is returned as a long, and reserve also takes a long, while doSize returns an int.
     */
    public static final native long VectorOfBeautyAdjustParam_capacity(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native void VectorOfBeautyAdjustParam_clear(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    /**
     * Two overloads exist: SWIG_0 appends an element, and SWIG_1 inserts at the given int index.
     */
    public static final native void VectorOfBeautyAdjustParam_doAdd__SWIG_0(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, long elementCPtr, BeautyAdjustParam beautyAdjustParam);

    public static final native void VectorOfBeautyAdjustParam_doAdd__SWIG_1(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index, long elementCPtr, BeautyAdjustParam beautyAdjustParam);

    /**
     * Get, remove and set return element addresses. Set and add take the element's wrapper
     * alongside its address.
     */
    public static final native long VectorOfBeautyAdjustParam_doGet(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index);

    public static final native long VectorOfBeautyAdjustParam_doRemove(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index);

    /**
     * Removes the elements between fromIndex and toIndex in a single native call.
     */
    public static final native void VectorOfBeautyAdjustParam_doRemoveRange(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int fromIndex, int toIndex);

    public static final native long VectorOfBeautyAdjustParam_doSet(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index, long elementCPtr, BeautyAdjustParam beautyAdjustParam);

    public static final native int VectorOfBeautyAdjustParam_doSize(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native boolean VectorOfBeautyAdjustParam_isEmpty(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native void VectorOfBeautyAdjustParam_reserve(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, long capacity);

    public static final native void delete_MakeUpInfo(long cPtr);

    public static final native void delete_VectorOfBeautyAdjustParam(long cPtr);

    public static final native long new_MakeUpInfo();

    public static final native long new_VectorOfBeautyAdjustParam();

    static {
        // The library loads only when no redirect intercepts, and a failed load is swallowed until
        // a native method is first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229690).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MakeUpInfoModuleJNI() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229691);
            if (proxy.a) {
                return;
            }
        }
    }

    // Runs the runnable once obj is no longer reachable.
    public static void registerCleanup(Object obj, Runnable runnable) {
        // When a redirect handles this call, Cleaner.create is skipped, and MakeUpInfo objects
        // registered this way are then not freed automatically.
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 229689).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
