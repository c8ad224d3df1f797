/*
 * Declares the native entry points that create, delete and access AlgorithmResetAllPath request
 * and response structs, plus a getter for a name constant. The "middle-bridge" library is loaded
 * when the class initializes. registerCleaner ties a Java object's lifetime to a release action
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmResetAllPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AlgorithmResetAllPathModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 189010);
        }
    }

    /**
     * Converts a request struct pointer into the pointer its base class expects;
     * AlgorithmResetAllPathReqStruct passes the result to its superclass constructor.
     */
    public static final native long AlgorithmResetAllPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AlgorithmResetAllPathReqStruct_params_get(long cPtr, AlgorithmResetAllPathReqStruct algorithmResetAllPathReqStruct);

    public static final native void AlgorithmResetAllPathReqStruct_params_set(long cPtr, AlgorithmResetAllPathReqStruct algorithmResetAllPathReqStruct, long paramCPtr, VideoResetAllAlgorithmPathParam videoResetAllAlgorithmPathParam);

    public static final native long AlgorithmResetAllPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AlgorithmResetAllPathReqStruct(long cPtr);

    public static final native void delete_AlgorithmResetAllPathRespStruct(long cPtr);

    public static final native String kAlgorithmResetAllPath_get();

    public static final native long new_AlgorithmResetAllPathReqStruct();

    public static final native long new_AlgorithmResetAllPathRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189008).a) {
            // The Cleaner runs the runnable once, after obj becomes phantom reachable, so the
            // runnable must not hold obj or it would never run.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189009).a) {
            try {
                // A load failure is swallowed so class initialization still succeeds; the native
                // methods here would then throw UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
