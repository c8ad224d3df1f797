/*
 * Gathers the native functions that create, delete and upcast the speed request and response
 * structs and read or write the request's fields. It also loads the native library they live in
 * when the class is first initialized. The struct classes call these statics with their raw
 * pointer, plus the Java object itself for field access, and use registerCleaner to attach their
 * cleanup runnables.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDraftBySpeedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the form its parent class expects; the request constructor
     * passes the result to its superclass.
     */
    public static final native long UpdateDraftBySpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw pointer along with the Java wrapper that holds it.
     */
    public static final native String UpdateDraftBySpeedReqStruct_speaker_id_get(long cPtr, UpdateDraftBySpeedReqStruct self);

    public static final native void UpdateDraftBySpeedReqStruct_speaker_id_set(long cPtr, UpdateDraftBySpeedReqStruct self, String value);

    public static final native double UpdateDraftBySpeedReqStruct_speed_get(long cPtr, UpdateDraftBySpeedReqStruct self);

    public static final native void UpdateDraftBySpeedReqStruct_speed_set(long cPtr, UpdateDraftBySpeedReqStruct self, double value);

    public static final native long UpdateDraftBySpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateDraftBySpeedReqStruct(long cPtr);

    public static final native void delete_UpdateDraftBySpeedRespStruct(long cPtr);

    public static final native String kUpdateDraftBySpeed_get();

    public static final native long new_UpdateDraftBySpeedReqStruct();

    public static final native long new_UpdateDraftBySpeedRespStruct();

    public UpdateDraftBySpeedModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269923).a) {
            // nothing to skip in an empty constructor
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269922).a) {
            try {
                // A load failure is caught, so class initialization still finishes when the
                // library is absent.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable; the returned Cleaner is
     * not kept.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftBySpeedModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269921).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
