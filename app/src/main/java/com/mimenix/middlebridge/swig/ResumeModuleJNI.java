/*
 * Declares the native entry points for the resume request and response structs: create, delete,
 * upcast of each to its base-struct address, get and set for current_node_id, resume_type,
 * scene_id and task_id, and kResume_get. The static block loads the middle-bridge library before
 * any of these are used. registerCleaner ties a release action to a wrapper object's reachability
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResumeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ResumeReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Field accessors take the raw address and also the Java wrapper. Passing the wrapper keeps it
     * reachable for the length of the call, so its cleaner cannot free the struct while the field
     * is being read or written.
     */
    public static final native String ResumeReqStruct_current_node_id_get(long pointer, ResumeReqStruct resumeReqStruct);

    public static final native void ResumeReqStruct_current_node_id_set(long pointer, ResumeReqStruct resumeReqStruct, String value);

    public static final native int ResumeReqStruct_resume_type_get(long pointer, ResumeReqStruct resumeReqStruct);

    public static final native void ResumeReqStruct_resume_type_set(long pointer, ResumeReqStruct resumeReqStruct, int value);

    public static final native String ResumeReqStruct_scene_id_get(long pointer, ResumeReqStruct resumeReqStruct);

    public static final native void ResumeReqStruct_scene_id_set(long pointer, ResumeReqStruct resumeReqStruct, String value);

    public static final native String ResumeReqStruct_task_id_get(long pointer, ResumeReqStruct resumeReqStruct);

    public static final native void ResumeReqStruct_task_id_set(long pointer, ResumeReqStruct resumeReqStruct, String value);

    public static final native long ResumeRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_ResumeReqStruct(long pointer);

    public static final native void delete_ResumeRespStruct(long pointer);

    public static final native String kResume_get();

    public static final native long new_ResumeReqStruct();

    public static final native long new_ResumeRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248253).a) {
            // The cleaner runs runnable once obj becomes phantom reachable. runnable must not
            // refer back to obj, or obj could never become unreachable.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248254).a) {
            // A load failure is caught and ignored, so class initialization still completes.
            // Native calls then throw UnsatisfiedLinkError unless another class has loaded the
            // library.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ResumeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248255);
        }
    }
}
