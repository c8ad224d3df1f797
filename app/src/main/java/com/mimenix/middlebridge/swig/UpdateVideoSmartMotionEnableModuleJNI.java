/*
 * Declares the native entry points for the smart-motion enable request and response structs:
 * create, free and upcast, a read and write of an enable flag and a segment id, and the
 * kUpdateVideoSmartMotionEnable_get constant accessor. The static block loads middle-bridge when
 * the class initializes, before any of these natives is first called. registerCleaner ties a
 * native free action to the reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoSmartMotionEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateVideoSmartMotionEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The field accessors take the raw pointer plus the Java wrapper. The wrapper argument keeps
     * that object reachable, so its cleaner cannot run during the native call.
     */
    public static final native boolean UpdateVideoSmartMotionEnableReqStruct_enable_get(long cPtr, UpdateVideoSmartMotionEnableReqStruct updateVideoSmartMotionEnableReqStruct);

    public static final native void UpdateVideoSmartMotionEnableReqStruct_enable_set(long cPtr, UpdateVideoSmartMotionEnableReqStruct updateVideoSmartMotionEnableReqStruct, boolean enable);

    public static final native String UpdateVideoSmartMotionEnableReqStruct_segment_id_get(long cPtr, UpdateVideoSmartMotionEnableReqStruct updateVideoSmartMotionEnableReqStruct);

    public static final native void UpdateVideoSmartMotionEnableReqStruct_segment_id_set(long cPtr, UpdateVideoSmartMotionEnableReqStruct updateVideoSmartMotionEnableReqStruct, String segmentId);

    public static final native long UpdateVideoSmartMotionEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateVideoSmartMotionEnableReqStruct(long cPtr);

    public static final native void delete_UpdateVideoSmartMotionEnableRespStruct(long cPtr);

    public static final native String kUpdateVideoSmartMotionEnable_get();

    /**
     * Returns the address of a newly allocated request struct; the caller decides who owns and
     * frees it.
     */
    public static final native long new_UpdateVideoSmartMotionEnableReqStruct();

    public static final native long new_UpdateVideoSmartMotionEnableRespStruct();

    static {
        // The load is skipped when changeQuickRedirect is set and PatchProxy.a's result has a set.
        // Otherwise a load failure is swallowed, and class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274601).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateVideoSmartMotionEnableModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274602).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274600).a) {
            // Cleaner.create schedules the runnable to run once obj is phantom-reachable, so the
            // runnable must not reference obj itself.
            Cleaner.create(obj, runnable);
        }
    }
}
