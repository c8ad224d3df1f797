/*
 * Binds the native functions used by VectorOfMaterialFlowerStroke and loads their library during
 * class initialization. Each vector call takes the native handle and then the owning Java object.
 * Calls that carry an element also take its raw pointer and wrapper. A static helper attaches a
 * cleanup action to an object so it runs after that object is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialFlowerStrokeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native void VectorOfMaterialFlowerStroke_clear(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke);

    /**
     * SWIG_0 appends to the end; the SWIG_1 overload below inserts at a given index.
     */
    public final static native void VectorOfMaterialFlowerStroke_doAdd__SWIG_0(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke, long elementPointer, MaterialFlowerStroke materialFlowerStroke);

    public final static native void VectorOfMaterialFlowerStroke_doAdd__SWIG_1(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke, int i, long elementPointer, MaterialFlowerStroke materialFlowerStroke);

    public final static native long VectorOfMaterialFlowerStroke_capacity(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke);

    public final static native void VectorOfMaterialFlowerStroke_doRemoveRange(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke, int fromIndex, int toIndex);

    /**
     * Returns a native pointer for the replaced element, or 0, which callers map to null.
     */
    public final static native long VectorOfMaterialFlowerStroke_doSet(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke, int i, long elementPointer, MaterialFlowerStroke materialFlowerStroke);

    public final static native long VectorOfMaterialFlowerStroke_doRemove(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke, int i);

    public final static native long VectorOfMaterialFlowerStroke_doGet(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke, int i);

    public final static native void VectorOfMaterialFlowerStroke_reserve(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke, long capacity);

    public final static native boolean VectorOfMaterialFlowerStroke_isEmpty(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke);

    public final static native int VectorOfMaterialFlowerStroke_doSize(long pointer, VectorOfMaterialFlowerStroke vectorOfMaterialFlowerStroke);

    /**
     * Releases the vector at this address; the handle must not be reused afterwards.
     */
    public final static native void delete_VectorOfMaterialFlowerStroke(long pointer);

    /**
     * Allocates an empty native vector and returns its address to the caller, who then owns it.
     */
    public final static native long new_VectorOfMaterialFlowerStroke();

    /**
     * The runnable is run after obj becomes phantom-reachable and must not refer to obj, or it
     * would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 282651).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Executes once at class initialization, ahead of any native call declared here.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282652).a) {
            // If loading fails, the error is swallowed and initialization completes, but calls to
            // the native methods then throw UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfMaterialFlowerStrokeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282653).a) {
        }
    }
}
