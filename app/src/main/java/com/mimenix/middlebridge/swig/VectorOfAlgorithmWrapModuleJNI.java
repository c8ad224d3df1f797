/*
 * Declares the JNI entry points used by VectorOfAlgorithmWrap and loads the middle-bridge native
 * library when the class is initialized. registerCleaner ties a Runnable to an owner object
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAlgorithmWrapModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds; any native
        // method below then fails when first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 276582).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            }
        }
    }

    /**
     * Cleaner.create runs action once owner becomes phantom reachable; action must not refer to
     * owner, or that never happens.
     */
    public static void registerCleaner(Object owner, Runnable action) {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect == null || !PatchProxy.a(owner, action, null, patchRedirect, true, 276581).a)
            Cleaner.create(owner, action);
    }

    public VectorOfAlgorithmWrapModuleJNI() {
        ChangeQuickRedirect patchRedirect = quickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276583).a) {
        }
    }

    /**
     * Returns the address of a new native vector, which the caller then owns.
     */
    public static final native long new_VectorOfAlgorithmWrap();

    /**
     * Each native method takes the vector pointer first, followed by the Java vector object.
     */
    public static final native int VectorOfAlgorithmWrap_doSize(long vectorPtr, VectorOfAlgorithmWrap vector);

    public static final native boolean VectorOfAlgorithmWrap_isEmpty(long vectorPtr, VectorOfAlgorithmWrap vector);

    public static final native void VectorOfAlgorithmWrap_clear(long vectorPtr, VectorOfAlgorithmWrap vector);

    public static final native void VectorOfAlgorithmWrap_doAdd__SWIG_0(long vectorPtr, VectorOfAlgorithmWrap vector, long itemPtr, AlgorithmWrap item);

    public static final native void VectorOfAlgorithmWrap_doAdd__SWIG_1(long vectorPtr, VectorOfAlgorithmWrap vector, int index, long itemPtr, AlgorithmWrap item);

    public static final native long VectorOfAlgorithmWrap_doRemove(long vectorPtr, VectorOfAlgorithmWrap vector, int index);

    public static final native long VectorOfAlgorithmWrap_doGet(long vectorPtr, VectorOfAlgorithmWrap vector, int index);

    public static final native long VectorOfAlgorithmWrap_doSet(long vectorPtr, VectorOfAlgorithmWrap vector, int index, long itemPtr, AlgorithmWrap item);

    public static final native void VectorOfAlgorithmWrap_doRemoveRange(long vectorPtr, VectorOfAlgorithmWrap vector, int fromIndex, int toIndex);

    public static final native long VectorOfAlgorithmWrap_capacity(long vectorPtr, VectorOfAlgorithmWrap vector);

    public static final native void VectorOfAlgorithmWrap_reserve(long vectorPtr, VectorOfAlgorithmWrap vector, long count);

    /**
     * Frees the native vector at vectorPtr; the pointer must not be used afterwards.
     */
    public static final native void delete_VectorOfAlgorithmWrap(long vectorPtr);
}
