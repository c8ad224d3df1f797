/*
 * Declares the native entry points for the add-video-transition request and response objects and
 * loads the middle-bridge library when the class initializes. The struct classes call these
 * methods with raw pointers, and registerCleaner ties their cleanup runnables to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoTransitionModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddVideoTransitionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw pointer together with the Java wrapper, which keeps the wrapper
     * reachable while the native call runs.
     */
    public static final native long AddVideoTransitionReqStruct_params_get(long cPtr, AddVideoTransitionReqStruct struct);

    public static final native void AddVideoTransitionReqStruct_params_set(long cPtr, AddVideoTransitionReqStruct struct, long paramPtr, VideoTransitionParam param);

    public static final native long AddVideoTransitionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddVideoTransitionReqStruct(long cPtr);

    public static final native void delete_AddVideoTransitionRespStruct(long cPtr);

    public static final native String kAddVideoTransition_get();

    public static final native long new_AddVideoTransitionReqStruct();

    public static final native long new_AddVideoTransitionRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 187493).a) {
            // A failed load is caught and dropped, so class initialization still succeeds and
            // UnsatisfiedLinkError shows up only when a native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddVideoTransitionModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 187494);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 187492).a) {
            return;
        }
        // Cleaner.create runs the runnable once obj is only phantom-reachable; a runnable that
        // referenced obj would keep it alive, and the runnable would never run.
        Cleaner.create(obj, runnable);
    }
}
