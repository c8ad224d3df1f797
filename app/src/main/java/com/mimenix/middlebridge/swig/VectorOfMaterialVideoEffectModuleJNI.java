/*
 * Declares the JNI entry points for the native MaterialVideoEffect vector and loads the
 * middle-bridge library when the class is initialized. Initialization happens before any of these
 * native methods can first run. Each vector operation takes the native address first and the Java
 * wrapper second. registerCleaner ties a cleanup action to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialVideoEffectModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Reports the native storage capacity as a long, separate from the element count given by
     * doSize.
     */
    public static final native long VectorOfMaterialVideoEffect_capacity(long selfPointer, VectorOfMaterialVideoEffect self);

    public static final native void VectorOfMaterialVideoEffect_clear(long selfPointer, VectorOfMaterialVideoEffect self);

    public static final native void VectorOfMaterialVideoEffect_doAdd__SWIG_0(long selfPointer, VectorOfMaterialVideoEffect self, long itemPointer, MaterialVideoEffect item);

    /**
     * Index-taking overload used for insert. The SWIG_0 form appends.
     */
    public static final native void VectorOfMaterialVideoEffect_doAdd__SWIG_1(long selfPointer, VectorOfMaterialVideoEffect self, int index, long itemPointer, MaterialVideoEffect item);

    public static final native long VectorOfMaterialVideoEffect_doGet(long selfPointer, VectorOfMaterialVideoEffect self, int index);

    public static final native long VectorOfMaterialVideoEffect_doRemove(long selfPointer, VectorOfMaterialVideoEffect self, int index);

    public static final native void VectorOfMaterialVideoEffect_doRemoveRange(long selfPointer, VectorOfMaterialVideoEffect self, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialVideoEffect_doSet(long selfPointer, VectorOfMaterialVideoEffect self, int index, long itemPointer, MaterialVideoEffect item);

    public static final native int VectorOfMaterialVideoEffect_doSize(long selfPointer, VectorOfMaterialVideoEffect self);

    public static final native boolean VectorOfMaterialVideoEffect_isEmpty(long selfPointer, VectorOfMaterialVideoEffect self);

    public static final native void VectorOfMaterialVideoEffect_reserve(long selfPointer, VectorOfMaterialVideoEffect self, long capacity);

    /**
     * Takes only the address because its caller, the cleanup wrapper, holds nothing else.
     */
    public static final native void delete_VectorOfMaterialVideoEffect(long selfPointer);

    /**
     * Returns the address of a newly created native vector. The no-argument
     * VectorOfMaterialVideoEffect constructor takes ownership of it.
     */
    public static final native long new_VectorOfMaterialVideoEffect();

    /**
     * Holds no state, since every member is static.
     */
    public VectorOfMaterialVideoEffectModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282899).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 282897).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable
            // must not reference obj, or obj never becomes unreachable. The returned Cleaner is
            // not kept.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282898).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so class initialization still
                // completes. A missing library then surfaces as an UnsatisfiedLinkError on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
