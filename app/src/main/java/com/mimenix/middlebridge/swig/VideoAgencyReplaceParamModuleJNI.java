/*
 * Declares the native entry points behind VideoAgencyReplaceParam. They are field accessors for a
 * source path, a use-agency flag and an agency type, plus create, delete and upcast calls. The
 * static initializer loads the middle-bridge library once, before any of these natives is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAgencyReplaceParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each accessor takes the raw pointer and the owning Java object. Passing the object keeps it
     * reachable for the call, so its cleaner cannot free the memory mid-call.
     */
    public static final native String VideoAgencyReplaceParam_source_path_get(long cPtr, VideoAgencyReplaceParam param);

    public static final native void VideoAgencyReplaceParam_source_path_set(long cPtr, VideoAgencyReplaceParam param, String value);

    public static final native boolean VideoAgencyReplaceParam_use_agency_get(long cPtr, VideoAgencyReplaceParam param);

    public static final native void VideoAgencyReplaceParam_use_agency_set(long cPtr, VideoAgencyReplaceParam param, boolean value);

    public static final native int VideoAgencyReplaceParam_agency_type_get(long cPtr, VideoAgencyReplaceParam param);

    public static final native void VideoAgencyReplaceParam_agency_type_set(long cPtr, VideoAgencyReplaceParam param, int value);

    public static final native long VideoAgencyReplaceParam_SWIGUpcast(long cPtr);

    public static final native long new_VideoAgencyReplaceParam();

    public static final native void delete_VideoAgencyReplaceParam(long cPtr);

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 287891).a) {
            // Cleaner keeps each cleaner it creates in its own internal list, so dropping the
            // return value does not lose the registration.
            Cleaner.create(owner, cleanup);
        }
    }

    public VideoAgencyReplaceParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 287893).a) {
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 287892).a) {
            try {
                // A missing library is swallowed here, and the failure then shows as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }
}
