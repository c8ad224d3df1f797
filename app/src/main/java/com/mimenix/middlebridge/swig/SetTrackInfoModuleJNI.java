/*
 * Declares the native entry points for the set-track-info request and response, whose params
 * accessor works with TrackInfoParam, and loads the middle-bridge library when the class
 * initialises. registerCleaner attaches a cleanup Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTrackInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kSetTrackInfo_get();

    public static final native long new_SetTrackInfoReqStruct();

    public static final native long new_SetTrackInfoRespStruct();

    public static final native long SetTrackInfoReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns the raw address of the request's params, given the request pointer and its Java
     * wrapper.
     */
    public static final native long SetTrackInfoReqStruct_params_get(long j, SetTrackInfoReqStruct setTrackInfoReqStruct);

    public static final native void SetTrackInfoReqStruct_params_set(long j, SetTrackInfoReqStruct setTrackInfoReqStruct, long j2, TrackInfoParam trackInfoParam);

    public static final native void delete_SetTrackInfoReqStruct(long j);

    public static final native void delete_SetTrackInfoRespStruct(long j);

    public static final native long SetTrackInfoRespStruct_SWIGSmartPtrUpcast(long j);

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Skipped if the patch hook handles the call; otherwise the Runnable runs once obj becomes
        // phantom-reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258678).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SetTrackInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258680);
        }
    }

    static {
        // A missing library is caught and ignored, so only later native calls fail.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258679).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
