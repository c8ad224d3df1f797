/*
 * Holds the JNI entry points for the native vector of
 * TemplateMagicAlgorithmImportMaterialInfoParams, plus the cleaner registration its wrapper uses.
 * The static block loads the middle-bridge library when the class is first initialized. The JVM
 * initializes the class on the wrapper's first static call, so the library is loaded before any
 * native method here is bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // If the library cannot be loaded, the UnsatisfiedLinkError is dropped here, and the
        // failure instead shows up as an UnsatisfiedLinkError from the first native method called.
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285527).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj is phantom-reachable. The runnable must not
     * reference obj; otherwise obj never becomes unreachable and the task never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 285526).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTemplateMagicAlgorithmImportMaterialInfoParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285528).a) {
            return;
        }
    }

    /**
     * Each vector method takes the native address first and the Java wrapper second; passing the
     * wrapper keeps it alive for the duration of the native call.
     */
    public static final native long VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_capacity(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams);

    public static final native void VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_clear(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams);

    /**
     * The two doAdd variants differ by the int index: the wrapper's addInternal calls SWIG_0 to
     * append, and insertInternal calls SWIG_1 to insert at i.
     */
    public static final native void VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doAdd__SWIG_0(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams, long valueCPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams);

    public static final native void VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doAdd__SWIG_1(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams, int i, long valueCPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams);

    /**
     * doGet, doRemove and doSet return an element address that the wrapper then wraps in a
     * TemplateMagicAlgorithmImportMaterialInfoParams.
     */
    public static final native long VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doGet(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams, int i);

    public static final native long VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doRemove(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams, int i);

    public static final native void VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doRemoveRange(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams, int fromIndex, int toIndex);

    public static final native long VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doSet(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams, int i, long valueCPtr, TemplateMagicAlgorithmImportMaterialInfoParams templateMagicAlgorithmImportMaterialInfoParams);

    public static final native int VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_doSize(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams);

    public static final native boolean VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_isEmpty(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams);

    public static final native void VectorOfTemplateMagicAlgorithmImportMaterialInfoParams_reserve(long cPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams, long capacity);

    /**
     * Frees the vector at cPtr; the wrapper reaches it through releaseNative from its cleanup
     * task.
     */
    public static final native void delete_VectorOfTemplateMagicAlgorithmImportMaterialInfoParams(long cPtr);

    /**
     * Returns the address of a newly allocated empty vector; the no-argument wrapper constructor
     * takes ownership of it.
     */
    public static final native long new_VectorOfTemplateMagicAlgorithmImportMaterialInfoParams();
}
