/*
 * Declares the native accessors for the track-attributes parameter: an int attribute, a boolean
 * flag and a string track id, each taking the raw pointer plus its Java wrapper. It also declares
 * create, delete and upcast, loads the middle-bridge library on class initialisation, and exposes
 * the same Cleaner hook as the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTrackAttributesParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native int SetTrackAttributesParam_attribute_get(long j, SetTrackAttributesParam setTrackAttributesParam);

    public static final native void SetTrackAttributesParam_attribute_set(long j, SetTrackAttributesParam setTrackAttributesParam, int i);

    public static final native boolean SetTrackAttributesParam_set_get(long j, SetTrackAttributesParam setTrackAttributesParam);

    public static final native void SetTrackAttributesParam_set_set(long j, SetTrackAttributesParam setTrackAttributesParam, boolean z);

    public static final native String SetTrackAttributesParam_track_id_get(long j, SetTrackAttributesParam setTrackAttributesParam);

    public static final native void SetTrackAttributesParam_track_id_set(long j, SetTrackAttributesParam setTrackAttributesParam, String str);

    public static final native void delete_SetTrackAttributesParam(long j);

    public static final native long new_SetTrackAttributesParam();

    /**
     * Converts a parameter pointer to the base-class pointer that is handed to the parent
     * constructor.
     */
    public static final native long SetTrackAttributesParam_SWIGUpcast(long j);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258653).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SetTrackAttributesParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258655);
        }
    }

    static {
        // When the patch hook reports it handled initialisation, the library is not loaded here. A
        // link error is caught and swallowed.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258654).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
