/*
 * Declares the static native functions that VectorOfMaterialAudioEffect calls, each taking the
 * native vector's address and, apart from creation and deletion, the Java vector object too. The
 * static initializer loads the middle-bridge library when this class is first initialized, which
 * happens on the first call to any of these functions. registerCleaner ties a Runnable to an
 * object through sun.misc.Cleaner, which runs it once after that object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialAudioEffectModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Passing the Java vector beside its address keeps that object reachable for the length of the
     * call, so its cleaner cannot free the native memory while native code uses it.
     */
    public static final native long VectorOfMaterialAudioEffect_capacity(long vectorPtr, VectorOfMaterialAudioEffect vector);

    public static final native void VectorOfMaterialAudioEffect_clear(long vectorPtr, VectorOfMaterialAudioEffect vector);

    /**
     * The _0 form appends; the _1 form below inserts at index. Both receive the element's native
     * address and the element object.
     */
    public static final native void VectorOfMaterialAudioEffect_doAdd__SWIG_0(long vectorPtr, VectorOfMaterialAudioEffect vector, long elementPtr, MaterialAudioEffect element);

    public static final native void VectorOfMaterialAudioEffect_doAdd__SWIG_1(long vectorPtr, VectorOfMaterialAudioEffect vector, int index, long elementPtr, MaterialAudioEffect element);

    public static final native long VectorOfMaterialAudioEffect_doGet(long vectorPtr, VectorOfMaterialAudioEffect vector, int index);

    public static final native long VectorOfMaterialAudioEffect_doRemove(long vectorPtr, VectorOfMaterialAudioEffect vector, int index);

    public static final native void VectorOfMaterialAudioEffect_doRemoveRange(long vectorPtr, VectorOfMaterialAudioEffect vector, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialAudioEffect_doSet(long vectorPtr, VectorOfMaterialAudioEffect vector, int index, long elementPtr, MaterialAudioEffect element);

    public static final native int VectorOfMaterialAudioEffect_doSize(long vectorPtr, VectorOfMaterialAudioEffect vector);

    public static final native boolean VectorOfMaterialAudioEffect_isEmpty(long vectorPtr, VectorOfMaterialAudioEffect vector);

    public static final native void VectorOfMaterialAudioEffect_reserve(long vectorPtr, VectorOfMaterialAudioEffect vector, long capacity);

    /**
     * The only function here that frees a vector; it takes no Java object because the cleaner
     * calls it after the vector is unreachable.
     */
    public static final native void delete_VectorOfMaterialAudioEffect(long vectorPtr);

    /**
     * Returns the address of a new native vector, which the no-argument vector constructor takes
     * as owned.
     */
    public static final native long new_VectorOfMaterialAudioEffect();

    /**
     * Used by the owning vector constructor with the vector as obj and its CustomCleanupWrapper as
     * runnable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 282434).a) {
            // The Cleaner keeps itself reachable until it runs, so the returned handle need not be
            // stored.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfMaterialAudioEffectModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282436).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 282435).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
