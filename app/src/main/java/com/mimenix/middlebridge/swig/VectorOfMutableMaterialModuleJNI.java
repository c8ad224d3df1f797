/*
 * Declares the static native entry points for a MutableMaterial vector, each taking the raw vector
 * address and, except for new_ and delete_, the owning Java object, and loads the middle-bridge
 * library when the class is initialised. Class initialisation runs before any of these natives can
 * be called; a failed load is swallowed, so it surfaces later as an UnsatisfiedLinkError from the
 * first native call that cannot be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfMutableMaterialModuleJNI {

    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 283227).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long VectorOfMutableMaterial_capacity(long vectorPtr, VectorOfMutableMaterial vector);

    public static final native void VectorOfMutableMaterial_clear(long vectorPtr, VectorOfMutableMaterial vector);

    public static final native void VectorOfMutableMaterial_doAdd__SWIG_0(long vectorPtr, VectorOfMutableMaterial vector, long itemPtr, MutableMaterial mutableMaterial);

    public static final native void VectorOfMutableMaterial_doAdd__SWIG_1(long vectorPtr, VectorOfMutableMaterial vector, int index, long itemPtr, MutableMaterial mutableMaterial);

    /**
     * doGet, doRemove and doSet return an element's native address as a long, leaving the caller
     * to wrap it.
     */
    public static final native long VectorOfMutableMaterial_doGet(long vectorPtr, VectorOfMutableMaterial vector, int index);

    public static final native long VectorOfMutableMaterial_doRemove(long vectorPtr, VectorOfMutableMaterial vector, int index);

    public static final native void VectorOfMutableMaterial_doRemoveRange(long vectorPtr, VectorOfMutableMaterial vector, int fromIndex, int toIndex);

    public static final native long VectorOfMutableMaterial_doSet(long vectorPtr, VectorOfMutableMaterial vector, int index, long itemPtr, MutableMaterial mutableMaterial);

    public static final native int VectorOfMutableMaterial_doSize(long vectorPtr, VectorOfMutableMaterial vector);

    public static final native boolean VectorOfMutableMaterial_isEmpty(long vectorPtr, VectorOfMutableMaterial vector);

    public static final native void VectorOfMutableMaterial_reserve(long vectorPtr, VectorOfMutableMaterial vector, long capacity);

    /**
     * Frees a vector made by new_VectorOfMutableMaterial; the address must not be used afterwards.
     */
    public static final native void delete_VectorOfMutableMaterial(long vectorPtr);

    public static final native long new_VectorOfMutableMaterial();

    /**
     * Holds only static members; the constructor does nothing beyond the patch check.
     */
    public VectorOfMutableMaterialModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283228).a) {
        }
    }
}
