/*
 * Declares the native entry points for the video speed request and response structs and loads the
 * same middle-bridge library in its static initializer. Its registerCleaner works like the source
 * time range module's: cleanup is registered unless an installed hotfix redirect takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoSpeedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request struct pointer to the form its base wrapper holds, as the source time
     * range module does.
     */
    public static final native long UpdateVideoSpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateVideoSpeedReqStruct_params_get(long cPtr, UpdateVideoSpeedReqStruct obj);

    /**
     * The speed parameters go in by pointer and as their Java wrapper, so the wrapper stays
     * reachable during the call.
     */
    public static final native void UpdateVideoSpeedReqStruct_params_set(long cPtr, UpdateVideoSpeedReqStruct obj, long valueCPtr, VideoSpeedParam videoSpeedParam);

    public static final native long UpdateVideoSpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateVideoSpeedReqStruct(long cPtr);

    public static final native void delete_UpdateVideoSpeedRespStruct(long cPtr);

    public static final native String kUpdateVideoSpeed_get();

    public static final native long new_UpdateVideoSpeedReqStruct();

    public static final native long new_UpdateVideoSpeedRespStruct();

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSpeedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274726).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateVideoSpeedModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSpeedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 274728).a) {
            ;
        }
    }

    static {
        // A failed load is ignored here and appears instead as an UnsatisfiedLinkError on the
        // first native call.
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSpeedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274727).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
