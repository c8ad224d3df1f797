/*
 * Declares JNI bindings for the upload-parameters object: allocation and deletion by address,
 * getter and setter pairs for its path, scene and upload_func strings and its is_image flag, an
 * upcast of a raw address, and the Cleaner registration for owning handles. Each accessor takes
 * the address together with the owning handle, so the handle stays reachable during the native
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowUploadParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Maps one raw address to another without taking a handle, so this call keeps no Java object
     * reachable.
     */
    public static final native long UploadClipFlowParams_SWIGSmartPtrUpcast(long cPtr);

    public static final native String UploadClipFlowParams_path_get(long cPtr, UploadClipFlowParams clipflowUploadParams);

    public static final native void UploadClipFlowParams_path_set(long cPtr, UploadClipFlowParams clipflowUploadParams, String str);

    public static final native String UploadClipFlowParams_scene_get(long cPtr, UploadClipFlowParams clipflowUploadParams);

    public static final native void UploadClipFlowParams_scene_set(long cPtr, UploadClipFlowParams clipflowUploadParams, String str);

    public static final native String UploadClipFlowParams_upload_func_get(long cPtr, UploadClipFlowParams clipflowUploadParams);

    public static final native void UploadClipFlowParams_upload_func_set(long cPtr, UploadClipFlowParams clipflowUploadParams, String str);

    public static final native boolean UploadClipFlowParams_is_image_get(long cPtr, UploadClipFlowParams clipflowUploadParams);

    public static final native void UploadClipFlowParams_is_image_set(long cPtr, UploadClipFlowParams clipflowUploadParams, boolean value);

    public static final native void delete_UploadClipFlowParams(long cPtr);

    public static final native long new_UploadClipFlowParams();

    /**
     * When the hook handles the call, the runnable is never registered and an owned object is not
     * freed by the Cleaner.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 202655).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public ClipflowUploadParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202656).a) {
            return;
        }
    }
}
