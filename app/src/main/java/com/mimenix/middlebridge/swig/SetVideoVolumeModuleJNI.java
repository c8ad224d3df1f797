/*
 * Declares the native entry points behind the video-volume request and response wrappers. These
 * natives create, delete and upcast the native structs, and read and write the request's material
 * id, volume param and record flag. One more returns a string constant. The static initializer
 * loads the middle-bridge library for them, and registerCleaner ties a native release action to a
 * Java object's reachability. Non-native methods run their body only when the patch redirect is
 * null or does not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoVolumeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetVideoVolumeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes the raw pointer together with the Java wrapper. Passing the object
     * keeps it reachable for the length of the native call.
     */
    public static final native String SetVideoVolumeReqStruct_material_id_get(long cPtr, SetVideoVolumeReqStruct setVideoVolumeReqStruct);

    public static final native void SetVideoVolumeReqStruct_material_id_set(long cPtr, SetVideoVolumeReqStruct setVideoVolumeReqStruct, String materialId);

    public static final native long SetVideoVolumeReqStruct_param_get(long cPtr, SetVideoVolumeReqStruct setVideoVolumeReqStruct);

    /**
     * The param setter takes both the raw pointer of the volume param and its Java object,
     * mirroring the request's own pointer-plus-object pair.
     */
    public static final native void SetVideoVolumeReqStruct_param_set(long cPtr, SetVideoVolumeReqStruct setVideoVolumeReqStruct, long paramPtr, AdjustVolumeParam adjustVolumeParam);

    public static final native boolean SetVideoVolumeReqStruct_record_get(long cPtr, SetVideoVolumeReqStruct setVideoVolumeReqStruct);

    public static final native void SetVideoVolumeReqStruct_record_set(long cPtr, SetVideoVolumeReqStruct setVideoVolumeReqStruct, boolean record);

    public static final native long SetVideoVolumeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetVideoVolumeReqStruct(long cPtr);

    public static final native void delete_SetVideoVolumeRespStruct(long cPtr);

    public static final native String kSetVideoVolume_get();

    public static final native long new_SetVideoVolumeReqStruct();

    public static final native long new_SetVideoVolumeRespStruct();

    // The native bridge is loaded unless a hotfix patch takes over this initializer.
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259117).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetVideoVolumeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259118).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259116).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
