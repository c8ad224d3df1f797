/*
 * Declares the native entry points for pausing or resuming an export. They allocate and free the
 * request and response structs, upcast their pointers, read and write the request's pause flag,
 * and fetch a string constant. The static initializer loads the middle-bridge library when the
 * class is initialized, which happens before any of its static methods runs. registerCleaner ties
 * a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportPauseOrResumeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public ExportPauseOrResumeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 211629).a) {
        }
    }

    public static final native long ExportPauseOrResumeReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Takes the owning Java object besides the address, so that object stays reachable for the
     * length of the call.
     */
    public static final native boolean ExportPauseOrResumeReqStruct_is_pause_get(long pointer, ExportPauseOrResumeReqStruct exportPauseOrResumeReqStruct);

    public static final native void ExportPauseOrResumeReqStruct_is_pause_set(long pointer, ExportPauseOrResumeReqStruct exportPauseOrResumeReqStruct, boolean value);

    public static final native long ExportPauseOrResumeRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_ExportPauseOrResumeReqStruct(long pointer);

    public static final native void delete_ExportPauseOrResumeRespStruct(long pointer);

    public static final native String kExportPauseOrResume_get();

    public static final native long new_ExportPauseOrResumeReqStruct();

    public static final native long new_ExportPauseOrResumeRespStruct();

    /**
     * sun.misc.Cleaner runs the action once the object becomes phantom reachable. If the action
     * referred to the object, the object would never reach that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 211627).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 211628).a) {
            try {
                // An UnsatisfiedLinkError here is ignored, so class initialization still
                // completes; if the library is absent, the error appears only when a native method
                // is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
