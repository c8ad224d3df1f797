/*
 * Declares the native entry points for the set-track-name parameter object: its name and track_id
 * string accessors, the upcast to the base type, a constructor and a destructor. The static
 * initializer loads the shared library. registerCleaner ties a Runnable to an object so the
 * cleaner runs it after that object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTrackNameParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetTrackNameParam_SWIGUpcast(long cPtr);

    /**
     * String accessors take the native address and the Java wrapper that holds it.
     */
    public static final native String SetTrackNameParam_name_get(long cPtr, SetTrackNameParam setTrackNameParam);

    public static final native void SetTrackNameParam_name_set(long cPtr, SetTrackNameParam setTrackNameParam, String value);

    public static final native String SetTrackNameParam_track_id_get(long cPtr, SetTrackNameParam setTrackNameParam);

    public static final native void SetTrackNameParam_track_id_set(long cPtr, SetTrackNameParam setTrackNameParam, String value);

    public static final native void delete_SetTrackNameParam(long cPtr);

    public static final native long new_SetTrackNameParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258719).a) {
            // The runnable must not hold obj, or obj stays reachable and the runnable never runs.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258720).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, which lets class initialization
                // finish.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetTrackNameParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258721).a) {
        }
    }
}
