/*
 * Declares the native entry points behind VectorOfMaterialLightSource and loads the middle-bridge
 * library when the class is initialized. It also registers cleanup actions through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialLightSourceModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each instance method takes the raw selfPtr plus the Java list. Passing self keeps the list
     * reachable during the call, so its Cleaner cannot free the vector while native code is still
     * using it.
     */
    public static final native long VectorOfMaterialLightSource_capacity(long selfPtr, VectorOfMaterialLightSource self);

    public static final native void VectorOfMaterialLightSource_clear(long selfPtr, VectorOfMaterialLightSource self);

    public static final native void VectorOfMaterialLightSource_doAdd__SWIG_0(long selfPtr, VectorOfMaterialLightSource self, long itemPtr, MaterialLightSource item);

    public static final native void VectorOfMaterialLightSource_doAdd__SWIG_1(long selfPtr, VectorOfMaterialLightSource self, int index, long itemPtr, MaterialLightSource item);

    public static final native long VectorOfMaterialLightSource_doGet(long selfPtr, VectorOfMaterialLightSource self, int index);

    public static final native long VectorOfMaterialLightSource_doRemove(long selfPtr, VectorOfMaterialLightSource self, int index);

    public static final native void VectorOfMaterialLightSource_doRemoveRange(long selfPtr, VectorOfMaterialLightSource self, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialLightSource_doSet(long selfPtr, VectorOfMaterialLightSource self, int index, long itemPtr, MaterialLightSource item);

    public static final native int VectorOfMaterialLightSource_doSize(long selfPtr, VectorOfMaterialLightSource self);

    public static final native boolean VectorOfMaterialLightSource_isEmpty(long selfPtr, VectorOfMaterialLightSource self);

    public static final native void VectorOfMaterialLightSource_reserve(long selfPtr, VectorOfMaterialLightSource self, long count);

    /**
     * Reached only through VectorOfMaterialLightSource.deleteNative, which the cleanup action
     * calls.
     */
    public static final native void delete_VectorOfMaterialLightSource(long ptr);

    /**
     * Returns the address that the no-argument list constructor takes ownership of.
     */
    public static final native long new_VectorOfMaterialLightSource();

    /**
     * Cleaner.create runs the runnable at most once, after the referent becomes phantom-reachable.
     * The runnable must not reference the referent.
     */
    public static void registerCleaner(Object referent, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(referent, runnable, null, changeQuickRedirect, true, 282744).a) {
            Cleaner.create(referent, runnable);
        }
    }

    static {
        // If the library fails to load, the UnsatisfiedLinkError is swallowed and the class still
        // initializes. Unless the library is loaded elsewhere, each native call then throws
        // UnsatisfiedLinkError instead.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282745).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfMaterialLightSourceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282746).a) {
        }
    }
}
