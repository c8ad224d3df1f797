/*
 * Declares the native functions behind the velocity-edit request and response structs: allocation,
 * deletion, upcast, and get/set of a segment id string and a velocity edit value. Class
 * initialization runs the static block before any of these methods is first called, so the library
 * load is attempted by then. registerCleaner ties a release task to a wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewVelocityEditModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long PreviewVelocityEditReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the Java owner along with its pointer; the owner is then held by the call, so
     * its cleaner cannot free the struct while native code uses it.
     */
    public static final native String PreviewVelocityEditReqStruct_segment_id_get(long cPtr, PreviewVelocityEditReqStruct previewVelocityEditReqStruct);

    public static final native void PreviewVelocityEditReqStruct_segment_id_set(long cPtr, PreviewVelocityEditReqStruct previewVelocityEditReqStruct, String str);

    public static final native long PreviewVelocityEditReqStruct_velocity_edit_get(long cPtr, PreviewVelocityEditReqStruct previewVelocityEditReqStruct);

    public static final native void PreviewVelocityEditReqStruct_velocity_edit_set(long cPtr, PreviewVelocityEditReqStruct previewVelocityEditReqStruct, long valuePtr, Video.VelocityEdit velocityEdit);

    public static final native long PreviewVelocityEditRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewVelocityEditReqStruct(long cPtr);

    public static final native void delete_PreviewVelocityEditRespStruct(long cPtr);

    public static final native String kPreviewVelocityEdit_get();

    public static final native long new_PreviewVelocityEditReqStruct();

    public static final native long new_PreviewVelocityEditRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 239765).a) {
            // The task runs once obj is phantom reachable, so it must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239766).a) {
            try {
                // A load failure is caught and dropped here, so class initialization still
                // completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public PreviewVelocityEditModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239767).a) {
        }
    }
}
