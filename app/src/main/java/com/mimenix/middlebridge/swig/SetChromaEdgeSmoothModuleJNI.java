/*
 * Declares the native entry points for the chroma edge-smooth request and response: allocation,
 * deletion, params access, smart-pointer upcasts and a name getter. Loading the class runs the
 * static initializer, which loads the middle-bridge library. registerCleaner ties a Runnable to an
 * object's reachability, so wrappers can free native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetChromaEdgeSmoothModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetChromaEdgeSmoothReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetChromaEdgeSmoothReqStruct_params_get(long cPtr, SetChromaEdgeSmoothReqStruct setChromaEdgeSmoothReqStruct);

    /**
     * Takes both the param's raw pointer and its Java object; callers pass 0 as the pointer for a
     * null param.
     */
    public static final native void SetChromaEdgeSmoothReqStruct_params_set(long cPtr, SetChromaEdgeSmoothReqStruct setChromaEdgeSmoothReqStruct, long paramCPtr, ChromaEdgeSmoothParam chromaEdgeSmoothParam);

    public static final native long SetChromaEdgeSmoothRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetChromaEdgeSmoothReqStruct(long cPtr);

    public static final native void delete_SetChromaEdgeSmoothRespStruct(long cPtr);

    public static final native String kSetChromaEdgeSmooth_get();

    public static final native long new_SetChromaEdgeSmoothReqStruct();

    public static final native long new_SetChromaEdgeSmoothRespStruct();

    /**
     * With sun.misc.Cleaner, runnable runs once after obj becomes phantom-reachable. If runnable
     * referred to obj, obj could never be collected; the wrappers passed here are static nested
     * classes holding only a pointer and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetChromaEdgeSmoothModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253803).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetChromaEdgeSmoothModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253804).a) {
            // A missing native library is tolerated here.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetChromaEdgeSmoothModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253805).a) {
        }
    }
}
