/*
 * Declares the native entry points for the set-track-attributes request and response, and loads
 * the middle-bridge library when the class is first initialised. The pointer-taking methods
 * receive a raw native address together with its Java wrapper, and registerCleaner ties a cleanup
 * Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTrackAttributesModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kSetTrackAttributes_get();

    public static final native long new_SetTrackAttributesReqStruct();

    public static final native long new_SetTrackAttributesRespStruct();

    public static final native long SetTrackAttributesReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long SetTrackAttributesReqStruct_params_get(long j, SetTrackAttributesReqStruct setTrackAttributesReqStruct);

    public static final native void SetTrackAttributesReqStruct_params_set(long j, SetTrackAttributesReqStruct setTrackAttributesReqStruct, long j2, SetTrackAttributesParam setTrackAttributesParam);

    public static final native void delete_SetTrackAttributesReqStruct(long j);

    public static final native void delete_SetTrackAttributesRespStruct(long j);

    public static final native long SetTrackAttributesRespStruct_SWIGSmartPtrUpcast(long j);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258635).a) {
            // sun.misc.Cleaner runs the Runnable once obj becomes phantom-reachable. The Runnable
            // must not refer to obj, or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public SetTrackAttributesModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258637);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258636).a) {
            try {
                // A load failure is caught here, so class initialisation completes and the error
                // shows up later, on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
