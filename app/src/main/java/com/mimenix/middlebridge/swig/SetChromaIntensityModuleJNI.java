/*
 * Declares the native entry points for the chroma intensity request and response: creation,
 * deletion, params get and set, smart-pointer upcasts and a name getter. The static initializer
 * loads the middle-bridge library when the class is first used. registerCleaner lets the request
 * and response wrappers schedule native frees for after their Java objects are collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetChromaIntensityModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetChromaIntensityReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetChromaIntensityReqStruct_params_get(long cPtr, SetChromaIntensityReqStruct setChromaIntensityReqStruct);

    /**
     * The param travels as both a raw pointer and its Java object; a null param is sent as pointer
     * 0.
     */
    public static final native void SetChromaIntensityReqStruct_params_set(long cPtr, SetChromaIntensityReqStruct setChromaIntensityReqStruct, long paramCPtr, ChromaIntensityParam chromaIntensityParam);

    public static final native long SetChromaIntensityRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetChromaIntensityReqStruct(long cPtr);

    public static final native void delete_SetChromaIntensityRespStruct(long cPtr);

    public static final native String kSetChromaIntensity_get();

    public static final native long new_SetChromaIntensityReqStruct();

    public static final native long new_SetChromaIntensityRespStruct();

    /**
     * sun.misc.Cleaner runs runnable once, after obj becomes phantom-reachable, so runnable must
     * not hold a reference to obj or obj would stay alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetChromaIntensityModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253828).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetChromaIntensityModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253829).a) {
            // A missing native library is tolerated here.
            try {
                // The name is mapped to the platform file name, for example libmiddle-bridge.so;
                // if loading fails, later calls to the native methods above throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetChromaIntensityModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253830).a) {
        }
    }
}
