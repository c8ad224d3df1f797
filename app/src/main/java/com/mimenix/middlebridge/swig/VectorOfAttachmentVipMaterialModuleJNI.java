/*
 * Declares the static native entry points for a native vector of AttachmentVipMaterial elements,
 * and loads the shared library that implements them when the class initializes. Each vector call
 * takes the raw native address first and the Java wrapper second. Element calls also pass the
 * element's native address alongside the element object. new_ returns an address that delete_ is
 * later given, and registerCleaner ties a cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentVipMaterialModuleJNI {
    /**
     * Hotfix hook; while it is null, each guarded block below runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentVipMaterial_capacity(long cPtr, VectorOfAttachmentVipMaterial vector);

    public static final native void VectorOfAttachmentVipMaterial_clear(long cPtr, VectorOfAttachmentVipMaterial vector);

    public static final native void VectorOfAttachmentVipMaterial_doAdd__SWIG_0(long cPtr, VectorOfAttachmentVipMaterial vector, long elementPtr, AttachmentVipMaterial element);

    public static final native void VectorOfAttachmentVipMaterial_doAdd__SWIG_1(long cPtr, VectorOfAttachmentVipMaterial vector, int index, long elementPtr, AttachmentVipMaterial element);

    public static final native long VectorOfAttachmentVipMaterial_doGet(long cPtr, VectorOfAttachmentVipMaterial vector, int index);

    public static final native long VectorOfAttachmentVipMaterial_doRemove(long cPtr, VectorOfAttachmentVipMaterial vector, int index);

    public static final native void VectorOfAttachmentVipMaterial_doRemoveRange(long cPtr, VectorOfAttachmentVipMaterial vector, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentVipMaterial_doSet(long cPtr, VectorOfAttachmentVipMaterial vector, int index, long elementPtr, AttachmentVipMaterial element);

    public static final native int VectorOfAttachmentVipMaterial_doSize(long cPtr, VectorOfAttachmentVipMaterial vector);

    public static final native boolean VectorOfAttachmentVipMaterial_isEmpty(long cPtr, VectorOfAttachmentVipMaterial vector);

    public static final native void VectorOfAttachmentVipMaterial_reserve(long cPtr, VectorOfAttachmentVipMaterial vector, long capacity);

    public static final native void delete_VectorOfAttachmentVipMaterial(long cPtr);

    public static final native long new_VectorOfAttachmentVipMaterial();

    static {
        // The static block runs once at class initialization, so the library is loaded before the
        // first native method here can be called; if the hook intercepts, loading is skipped.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 279156).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so class initialization still
                // succeeds without the library, and each native method then throws
                // UnsatisfiedLinkError on its first call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VectorOfAttachmentVipMaterialModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The hook result is read only for its side effect; the body is empty either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279157).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 279155).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable. The returned
            // Cleaner is discarded, so there is no way to trigger the cleanup early from here.
            Cleaner.create(obj, runnable);
        }
    }
}
