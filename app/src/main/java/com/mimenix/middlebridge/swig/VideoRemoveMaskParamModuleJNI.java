/*
 * Declares the native entry points behind VideoRemoveMaskParam: create, delete, upcast to
 * ActionParam, and a string get/set pair for seg_id. The static initializer loads the native
 * library once. registerCleaner supplies the Cleaner hookup for owning handles.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoRemoveMaskParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoRemoveMaskParam_SWIGUpcast(long j);

    public static final native String VideoRemoveMaskParam_seg_id_get(long j, VideoRemoveMaskParam videoRemoveMaskParam);

    public static final native void VideoRemoveMaskParam_seg_id_set(long j, VideoRemoveMaskParam videoRemoveMaskParam, String str);

    public static final native void delete_VideoRemoveMaskParam(long j);

    public static final native long new_VideoRemoveMaskParam();

    /**
     * The Cleaner runs the runnable after obj becomes phantom-reachable, so the runnable must not
     * hold obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 289272).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 289273).a) {
            try {
                // Errors from a failed load are caught, so initialization completes, but native
                // calls will fail with UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Only the redirect check runs here; the class holds nothing but static members.
     */
    public VideoRemoveMaskParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 289274).a) {
        }
    }
}
