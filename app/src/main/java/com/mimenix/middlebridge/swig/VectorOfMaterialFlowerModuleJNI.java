/*
 * Declares the static native entry points for a native MaterialFlower vector and adds
 * registerCleanup, which ties a Runnable to an object's reachability through sun.misc.Cleaner.
 * VectorOfMaterialFlower uses registerCleanup, the new and delete functions and the per-element
 * calls. The per-element calls take the handle, the Java wrapper and, for elements, both the raw
 * pointer and the object. The static initializer loads the middle-bridge library before any method
 * here can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialFlowerModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    public static final native long VectorOfMaterialFlower_capacity(long handle, VectorOfMaterialFlower vectorOfMaterialFlower);

    public static final native void VectorOfMaterialFlower_clear(long handle, VectorOfMaterialFlower vectorOfMaterialFlower);

    /**
     * SWIG_0 appends the element, while SWIG_1 takes an index i first for inserting.
     */
    public static final native void VectorOfMaterialFlower_doAdd__SWIG_0(long handle, VectorOfMaterialFlower vectorOfMaterialFlower, long itemPtr, MaterialFlower materialFlower);

    public static final native void VectorOfMaterialFlower_doAdd__SWIG_1(long handle, VectorOfMaterialFlower vectorOfMaterialFlower, int i, long itemPtr, MaterialFlower materialFlower);

    public static final native long VectorOfMaterialFlower_doGet(long handle, VectorOfMaterialFlower vectorOfMaterialFlower, int i);

    public static final native long VectorOfMaterialFlower_doRemove(long handle, VectorOfMaterialFlower vectorOfMaterialFlower, int i);

    /**
     * Removes the span between fromIndex and toIndex in a single native call.
     */
    public static final native void VectorOfMaterialFlower_doRemoveRange(long handle, VectorOfMaterialFlower vectorOfMaterialFlower, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialFlower_doSet(long handle, VectorOfMaterialFlower vectorOfMaterialFlower, int i, long itemPtr, MaterialFlower materialFlower);

    public static final native int VectorOfMaterialFlower_doSize(long handle, VectorOfMaterialFlower vectorOfMaterialFlower);

    public static final native boolean VectorOfMaterialFlower_isEmpty(long handle, VectorOfMaterialFlower vectorOfMaterialFlower);

    public static final native void VectorOfMaterialFlower_reserve(long handle, VectorOfMaterialFlower vectorOfMaterialFlower, long count);

    public static final native void delete_VectorOfMaterialFlower(long handle);

    public static final native long new_VectorOfMaterialFlower();

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom reachable. The runnable
     * therefore must not hold obj, or the cleanup would never run.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 282589).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The patch check has an empty body, so construction does nothing either way.
     */
    public VectorOfMaterialFlowerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282591).a) {
        }
    }

    static {
        // Loads middle-bridge unless a patch handles it. A swallowed UnsatisfiedLinkError lets
        // class initialization finish, and the first native call then throws UnsatisfiedLinkError
        // instead.
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282590).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
