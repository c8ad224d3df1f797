/*
 * Declares the native entry points behind the vector wrapper and loads the middle-bridge library
 * when the class is initialised, before any of these methods can run. Each vector operation takes
 * the vector's native address followed by its Java wrapper. Calls that pass in an element also
 * take that element's address and Java object, and the calls that return elements hand them back
 * as raw addresses. registerCleaner ties a deletion routine to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialParams_capacity(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams);

    public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialParams_clear(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams);

    public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialParams_doAdd__SWIG_0(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams, long j2, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    /**
     * Like the previous method, but inserts at position i instead of appending.
     */
    public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialParams_doAdd__SWIG_1(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams, int i, long j2, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    /**
     * Returns the element's native address, which the caller wraps; doRemove and doSet below
     * return addresses in the same way.
     */
    public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialParams_doGet(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams, int i);

    public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialParams_doRemove(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams, int i);

    public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialParams_doRemoveRange(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams, int i, int i2);

    public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialParams_doSet(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams, int i, long j2, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    public static final native int VectorOfTemplateMagicAlgorithmDraftMaterialParams_doSize(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams);

    public static final native boolean VectorOfTemplateMagicAlgorithmDraftMaterialParams_isEmpty(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams);

    public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialParams_reserve(long j, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams, long j2);

    /**
     * Frees the native vector at the given address; this class calls it only through
     * CustomCleanupWrapper.
     */
    public static final native void delete_VectorOfTemplateMagicAlgorithmDraftMaterialParams(long j);

    /**
     * Returns the address of a new empty vector, which the caller then owns.
     */
    public static final native long new_VectorOfTemplateMagicAlgorithmDraftMaterialParams();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285434).a) {
            try {
                // On Android the name resolves to libmiddle-bridge.so. If loading fails, the error
                // is swallowed, and each native method then throws UnsatisfiedLinkError when it is
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfTemplateMagicAlgorithmDraftMaterialParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285435).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * reference obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 285433).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
