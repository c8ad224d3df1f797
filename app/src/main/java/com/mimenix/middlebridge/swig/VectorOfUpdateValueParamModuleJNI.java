/*
 * Declares the native entry points for the UpdateValueParam vector and loads the middle-bridge
 * library during class initialization. Vector operations take the raw pointer plus the Java
 * wrapper; element operations also take the element's pointer and wrapper. registerCleaner binds a
 * cleanup runnable to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Native methods bind on first call and need the library the static block loads.
 */
public class VectorOfUpdateValueParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfUpdateValueParam_capacity(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam);

    /**
     * The wrapper passed beside its pointer stays reachable through the native call, so its
     * cleaner cannot free that pointer mid-call.
     */
    public static final native void VectorOfUpdateValueParam_clear(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam);

    public static final native void VectorOfUpdateValueParam_doAdd__SWIG_0(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam, long itemPtr, UpdateValueParam updateValueParam);

    public static final native void VectorOfUpdateValueParam_doAdd__SWIG_1(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam, int i, long itemPtr, UpdateValueParam updateValueParam);

    public static final native long VectorOfUpdateValueParam_doGet(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam, int i);

    public static final native long VectorOfUpdateValueParam_doRemove(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam, int i);

    public static final native void VectorOfUpdateValueParam_doRemoveRange(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam, int fromIndex, int toIndex);

    public static final native long VectorOfUpdateValueParam_doSet(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam, int i, long itemPtr, UpdateValueParam updateValueParam);

    public static final native int VectorOfUpdateValueParam_doSize(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam);

    public static final native boolean VectorOfUpdateValueParam_isEmpty(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam);

    public static final native void VectorOfUpdateValueParam_reserve(long ptr, VectorOfUpdateValueParam vectorOfUpdateValueParam, long capacity);

    /**
     * Deletes the vector at ptr; reached from the cleanup runnable through releaseNative.
     */
    public static final native void delete_VectorOfUpdateValueParam(long ptr);

    public static final native long new_VectorOfUpdateValueParam();

    /**
     * sun.misc.Cleaner runs the runnable once obj is phantom-reachable; a runnable holding obj
     * would keep it alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 286451).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfUpdateValueParamModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 286453);
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 286452).a) {
            try {
                // A load failure is swallowed, so it surfaces only at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
