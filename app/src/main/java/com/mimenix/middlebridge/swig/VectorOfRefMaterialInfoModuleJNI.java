/*
 * Declares the native entry points for a vector of RefMaterialInfo, and loads the middle-bridge
 * library when the class is initialized. It also provides registerCleaner, which
 * VectorOfRefMaterialInfo uses to run native cleanup after its wrapper becomes unreachable.
 * Per-vector entries take the raw handle and the Java wrapper object. Element arguments arrive as
 * a handle plus a wrapper, and element results are returned as long handles for the caller to
 * wrap.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfRefMaterialInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native void VectorOfRefMaterialInfo_clear(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo);

    public static final native void VectorOfRefMaterialInfo_doAdd__SWIG_0(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo, long itemHandle, RefMaterialInfo refMaterialInfo);

    public static final native void VectorOfRefMaterialInfo_doAdd__SWIG_1(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo, int index, long itemHandle, RefMaterialInfo refMaterialInfo);

    /**
     * Returns a raw handle; VectorOfRefMaterialInfo maps zero to null and wraps any other value.
     */
    public static final native long VectorOfRefMaterialInfo_doGet(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo, int index);

    public static final native long VectorOfRefMaterialInfo_doRemove(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo, int index);

    public static final native void VectorOfRefMaterialInfo_doRemoveRange(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo, int fromIndex, int toIndex);

    /**
     * Takes the new element as a handle plus a wrapper and returns a handle for the element it
     * replaced.
     */
    public static final native long VectorOfRefMaterialInfo_doSet(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo, int index, long itemHandle, RefMaterialInfo refMaterialInfo);

    public static final native int VectorOfRefMaterialInfo_doSize(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo);

    public static final native boolean VectorOfRefMaterialInfo_isEmpty(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo);

    /**
     * The count is a long, while every index here is an int.
     */
    public static final native void VectorOfRefMaterialInfo_reserve(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo, long count);

    /**
     * VectorOfRefMaterialInfo reaches this only through its static deleteNative, which the cleanup
     * Runnable calls.
     */
    public static final native void delete_VectorOfRefMaterialInfo(long handle);

    public static final native long new_VectorOfRefMaterialInfo();

    public static final native long VectorOfRefMaterialInfo_capacity(long handle, VectorOfRefMaterialInfo vectorOfRefMaterialInfo);

    public VectorOfRefMaterialInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 284239).a) {
            return;
        }
    }

    /**
     * sun.misc.Cleaner.create runs the runnable once obj is only phantom reachable. If the
     * runnable referred to obj, obj would never reach that state and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 284237).a) {
            // The created Cleaner is not stored here; the Cleaner class keeps its own reference to
            // it until it runs.
            Cleaner.create(obj, runnable);
            return;
        }
    }

    static {
        // The library is loaded at class initialization unless an installed redirect takes over. A
        // load failure is caught and ignored, so it only surfaces when one of the native methods
        // is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 284238).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
