/*
 * Declares the static native entry points that the MaterialManualBeauty vector wrapper calls, and
 * loads the native library when the class is first initialized. Each native call takes the raw
 * vector pointer together with the Java wrapper object. registerCleaner ties a Runnable to an
 * object's reachability through sun.misc.Cleaner, which lets the wrapper free its native vector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialManualBeautyModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfMaterialManualBeauty_capacity(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty);

    public static final native void VectorOfMaterialManualBeauty_clear(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty);

    public static final native void VectorOfMaterialManualBeauty_doAdd__SWIG_0(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty, long itemPtr, MaterialManualBeauty materialManualBeauty);

    /**
     * Insert form of add: the index comes before the item's pointer and its Java object.
     */
    public static final native void VectorOfMaterialManualBeauty_doAdd__SWIG_1(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty, int index, long itemPtr, MaterialManualBeauty materialManualBeauty);

    /**
     * Returns a native item address, or 0, which the wrapper maps to null.
     */
    public static final native long VectorOfMaterialManualBeauty_doGet(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty, int index);

    public static final native long VectorOfMaterialManualBeauty_doRemove(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty, int index);

    public static final native void VectorOfMaterialManualBeauty_doRemoveRange(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty, int fromIndex, int toIndex);

    /**
     * Like doGet, returns an address or 0; the wrapper turns it into the value returned by set.
     */
    public static final native long VectorOfMaterialManualBeauty_doSet(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty, int index, long itemPtr, MaterialManualBeauty materialManualBeauty);

    public static final native int VectorOfMaterialManualBeauty_doSize(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty);

    public static final native boolean VectorOfMaterialManualBeauty_isEmpty(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty);

    public static final native void VectorOfMaterialManualBeauty_reserve(long vectorPtr, VectorOfMaterialManualBeauty vectorOfMaterialManualBeauty, long count);

    /**
     * Frees the vector at vectorPtr; in the wrapper it is reached through deleteNative from the
     * cleanup action.
     */
    public static final native void delete_VectorOfMaterialManualBeauty(long vectorPtr);

    /**
     * Returns the address of a newly created native vector, which the no-argument wrapper
     * constructor takes ownership of.
     */
    public static final native long new_VectorOfMaterialManualBeauty();

    public VectorOfMaterialManualBeautyModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282809).a) {
        }
    }

    static {
        // Loading happens in the static initializer so the library is linked before any native
        // method here runs. A load failure is swallowed, and the first native call then throws
        // UnsatisfiedLinkError instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 282808).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not reference obj. The returned Cleaner need not be kept, because Cleaner holds its own
     * instances until they run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 282807).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
