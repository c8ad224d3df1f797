/*
 * Declares the native functions behind ProjectAddParam: allocation, deletion, upcast to its base,
 * and get/set of a canvas ratio, a container size and a list of videos. Static initialization
 * attempts the library load before any of them is first called, and registerCleaner attaches a
 * release task to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ProjectAddParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ProjectAddParam_SWIGUpcast(long cPtr);

    public static final native double ProjectAddParam_canvas_ratio_get(long cPtr, ProjectAddParam projectAddParam);

    public static final native void ProjectAddParam_canvas_ratio_set(long cPtr, ProjectAddParam projectAddParam, double value);

    /**
     * Struct-valued fields come back as a raw pointer; the matching setters take the value's
     * pointer together with its Java wrapper.
     */
    public static final native long ProjectAddParam_container_size_get(long cPtr, ProjectAddParam projectAddParam);

    public static final native void ProjectAddParam_container_size_set(long cPtr, ProjectAddParam projectAddParam, long valuePtr, SizeParam sizeParam);

    public static final native long ProjectAddParam_videos_get(long cPtr, ProjectAddParam projectAddParam);

    public static final native void ProjectAddParam_videos_set(long cPtr, ProjectAddParam projectAddParam, long valuePtr, VectorOfVideoParam vectorOfVideoParam);

    public static final native void delete_ProjectAddParam(long cPtr);

    public static final native long new_ProjectAddParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 239822).a) {
            // Cleaner keeps only a phantom reference to obj, so registering does not stop obj from
            // being collected; the runnable fires after that.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239823).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ProjectAddParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239824).a) {
        }
    }
}
