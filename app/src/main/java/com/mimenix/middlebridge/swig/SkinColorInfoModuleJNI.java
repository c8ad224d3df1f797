/*
 * Declares the native accessors for SkinColorInfo's string fields and its vector of
 * BeautyAdjustParam. It also declares the VectorOfBeautyAdjustParam operations: size, capacity,
 * reserve, get, set, add, remove, range remove and clear. Each call takes the raw pointer followed
 * by its Java wrapper, and element arguments also come as pointer and wrapper pairs. The
 * middle-bridge library is loaded when the class is initialized, and registerCleanup hooks a
 * Runnable to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SkinColorInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SkinColorInfo_adjust_params_get(long cPtr, SkinColorInfo skinColorInfo);

    /**
     * The new vector value is passed as a pointer together with its wrapper, the same pairing used
     * for every object argument in this class.
     */
    public static final native void SkinColorInfo_adjust_params_set(long cPtr, SkinColorInfo skinColorInfo, long vectorPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native String SkinColorInfo_name_get(long cPtr, SkinColorInfo skinColorInfo);

    public static final native void SkinColorInfo_name_set(long cPtr, SkinColorInfo skinColorInfo, String name);

    public static final native String SkinColorInfo_resource_id_get(long cPtr, SkinColorInfo skinColorInfo);

    public static final native void SkinColorInfo_resource_id_set(long cPtr, SkinColorInfo skinColorInfo, String resourceId);

    public static final native String SkinColorInfo_third_resource_id_get(long cPtr, SkinColorInfo skinColorInfo);

    public static final native void SkinColorInfo_third_resource_id_set(long cPtr, SkinColorInfo skinColorInfo, String thirdResourceId);

    /**
     * capacity and reserve use long counts, while doSize and all indexes use int.
     */
    public static final native long VectorOfBeautyAdjustParam_capacity(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native void VectorOfBeautyAdjustParam_clear(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native void VectorOfBeautyAdjustParam_doAdd__SWIG_0(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, long paramPtr, BeautyAdjustParam beautyAdjustParam);

    /**
     * The _SWIG_0 overload takes no index; _SWIG_1 takes an int index before the element pointer.
     */
    public static final native void VectorOfBeautyAdjustParam_doAdd__SWIG_1(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index, long paramPtr, BeautyAdjustParam beautyAdjustParam);

    /**
     * Element access returns a raw long pointer, not a wrapper object.
     */
    public static final native long VectorOfBeautyAdjustParam_doGet(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index);

    public static final native long VectorOfBeautyAdjustParam_doRemove(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index);

    public static final native void VectorOfBeautyAdjustParam_doRemoveRange(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int fromIndex, int toIndex);

    /**
     * doSet, like doRemove and doGet, returns a long pointer as well as acting on the vector.
     */
    public static final native long VectorOfBeautyAdjustParam_doSet(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, int index, long paramPtr, BeautyAdjustParam beautyAdjustParam);

    public static final native int VectorOfBeautyAdjustParam_doSize(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native boolean VectorOfBeautyAdjustParam_isEmpty(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam);

    public static final native void VectorOfBeautyAdjustParam_reserve(long cPtr, VectorOfBeautyAdjustParam vectorOfBeautyAdjustParam, long capacity);

    public static final native void delete_SkinColorInfo(long cPtr);

    public static final native void delete_VectorOfBeautyAdjustParam(long cPtr);

    public static final native long new_SkinColorInfo();

    public static final native long new_VectorOfBeautyAdjustParam();

    static {
        // A load failure is ignored, so later native calls here would throw UnsatisfiedLinkError
        // instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259804).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SkinColorInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259805).a) {
            return;
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 259803).a) {
            return;
        }
        // The Cleaner runs the Runnable once obj becomes phantom reachable.
        Cleaner.create(obj, runnable);
    }
}
