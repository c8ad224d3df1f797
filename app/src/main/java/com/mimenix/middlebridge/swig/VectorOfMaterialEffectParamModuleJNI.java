/*
 * Declares the static native entry points for a native MaterialEffectParam vector: create, delete,
 * size, capacity, reserve, get, set, append, insert at an index, remove one index or a range,
 * clear and isEmpty. All except new and delete take the vector's handle and its Java wrapper
 * first. Element arguments carry both the raw pointer and the Java object. The static initializer
 * loads the middle-bridge library before any of these methods can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfMaterialEffectParamModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    public static final native long VectorOfMaterialEffectParam_capacity(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam);

    public static final native void VectorOfMaterialEffectParam_clear(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam);

    /**
     * SWIG_0 takes only the element, while SWIG_1 adds an int index i before it.
     */
    public static final native void VectorOfMaterialEffectParam_doAdd__SWIG_0(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam, long itemPtr, MaterialEffectParam materialEffectParam);

    public static final native void VectorOfMaterialEffectParam_doAdd__SWIG_1(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam, int i, long itemPtr, MaterialEffectParam materialEffectParam);

    public static final native long VectorOfMaterialEffectParam_doGet(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam, int i);

    public static final native long VectorOfMaterialEffectParam_doRemove(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam, int i);

    /**
     * Takes a fromIndex and toIndex pair so that a span can be removed in a single call.
     */
    public static final native void VectorOfMaterialEffectParam_doRemoveRange(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialEffectParam_doSet(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam, int i, long itemPtr, MaterialEffectParam materialEffectParam);

    public static final native int VectorOfMaterialEffectParam_doSize(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam);

    public static final native boolean VectorOfMaterialEffectParam_isEmpty(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam);

    public static final native void VectorOfMaterialEffectParam_reserve(long handle, VectorOfMaterialEffectParam vectorOfMaterialEffectParam, long count);

    public static final native void delete_VectorOfMaterialEffectParam(long handle);

    public static final native long new_VectorOfMaterialEffectParam();

    /**
     * Has no effect either way, because the body of the patch check is empty.
     */
    public VectorOfMaterialEffectParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282560).a) {
        }
    }

    static {
        // Loads middle-bridge unless a patch handles this initializer. An UnsatisfiedLinkError is
        // swallowed, so the class still initializes, and the failure surfaces later as an
        // UnsatisfiedLinkError from the first native method called.
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282559).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
