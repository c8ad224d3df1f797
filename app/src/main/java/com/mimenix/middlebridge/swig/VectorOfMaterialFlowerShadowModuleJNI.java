/*
 * Declares the JNI entry points behind VectorOfMaterialFlowerShadow and loads the native library
 * they live in when the class is initialized. Every vector function takes the native handle first
 * and the owning Java object second. Element-carrying calls pass both the element's raw pointer
 * and its wrapper. A helper attaches cleanup actions that run once an object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialFlowerShadowModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native void VectorOfMaterialFlowerShadow_clear(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow);

    /**
     * The SWIG_0 overload appends at the end; SWIG_1 below takes an index and inserts there.
     */
    public final static native void VectorOfMaterialFlowerShadow_doAdd__SWIG_0(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow, long elementPointer, MaterialFlowerShadow materialFlowerShadow);

    public final static native void VectorOfMaterialFlowerShadow_doAdd__SWIG_1(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow, int i, long elementPointer, MaterialFlowerShadow materialFlowerShadow);

    public final static native long VectorOfMaterialFlowerShadow_capacity(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow);

    public final static native void VectorOfMaterialFlowerShadow_doRemoveRange(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow, int fromIndex, int toIndex);

    /**
     * Returns a native pointer for the replaced element, or 0, which callers turn into null.
     */
    public final static native long VectorOfMaterialFlowerShadow_doSet(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow, int i, long elementPointer, MaterialFlowerShadow materialFlowerShadow);

    public final static native long VectorOfMaterialFlowerShadow_doRemove(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow, int i);

    public final static native long VectorOfMaterialFlowerShadow_doGet(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow, int i);

    public final static native void VectorOfMaterialFlowerShadow_reserve(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow, long capacity);

    public final static native boolean VectorOfMaterialFlowerShadow_isEmpty(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow);

    public final static native int VectorOfMaterialFlowerShadow_doSize(long pointer, VectorOfMaterialFlowerShadow vectorOfMaterialFlowerShadow);

    /**
     * Frees the vector at this address; callers must not use the handle afterwards.
     */
    public final static native void delete_VectorOfMaterialFlowerShadow(long pointer);

    /**
     * Returns the address of a newly allocated empty vector, which the caller then owns.
     */
    public final static native long new_VectorOfMaterialFlowerShadow();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must
     * not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 282620).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once, when the class is first initialized, before any native method here can be
        // bound.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282621).a) {
            // A load failure is swallowed so the class still initializes, but each native method
            // then throws UnsatisfiedLinkError when first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfMaterialFlowerShadowModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282622).a) {
        }
    }
}
