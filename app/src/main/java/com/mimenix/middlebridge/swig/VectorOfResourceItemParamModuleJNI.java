/*
 * Declares the static native entry points for the ResourceItemParam vector and loads the native
 * library once, when the class is first initialized. List operations take the vector's address
 * plus its Java wrapper, new_VectorOfResourceItemParam returns a fresh address, and
 * delete_VectorOfResourceItemParam frees one. registerCleaner ties a cleanup action to the
 * lifetime of an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfResourceItemParamModuleJNI {
    /**
     * Hot-fix hook checked by the static initializer, registerCleaner and the constructor.
     */
    public static ChangeQuickRedirect patchRedirect = null;

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 284443).a) {
            // A failed load is swallowed, so class initialization still succeeds and the failure
            // shows up as UnsatisfiedLinkError only when a native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long VectorOfResourceItemParam_capacity(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam);

    public static final native void VectorOfResourceItemParam_clear(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam);

    public static final native void VectorOfResourceItemParam_doAdd__SWIG_0(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam, long itemPtr, ResourceItemParam resourceItemParam);

    public static final native void VectorOfResourceItemParam_doAdd__SWIG_1(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam, int index, long itemPtr, ResourceItemParam resourceItemParam);

    public static final native long VectorOfResourceItemParam_doGet(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam, int index);

    public static final native long VectorOfResourceItemParam_doRemove(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam, int index);

    public static final native void VectorOfResourceItemParam_doRemoveRange(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam, int fromIndex, int toIndex);

    public static final native long VectorOfResourceItemParam_doSet(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam, int index, long itemPtr, ResourceItemParam resourceItemParam);

    public static final native int VectorOfResourceItemParam_doSize(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam);

    public static final native boolean VectorOfResourceItemParam_isEmpty(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam);

    public static final native void VectorOfResourceItemParam_reserve(long ptr, VectorOfResourceItemParam vectorOfResourceItemParam, long capacity);

    public static final native void delete_VectorOfResourceItemParam(long ptr);

    public static final native long new_VectorOfResourceItemParam();

    /**
     * sun.misc.Cleaner runs the runnable once owner becomes phantom-reachable. The runnable must
     * not reference owner, or owner never becomes unreachable. The Cleaner handle is discarded, so
     * the cleanup cannot be triggered early through this method.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(owner, runnable, null, redirect, true, 284442).a) {
            Cleaner.create(owner, runnable);
        }
    }

    /**
     * The class holds only statics; the constructor's patch check has an empty body either way.
     */
    public VectorOfResourceItemParamModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (!(redirect != null && PatchProxy.a(this, redirect, false, 284444).a)) {
        }
    }
}
