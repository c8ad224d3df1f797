/*
 * Declares native entry points for the display-video-volume request and response structs:
 * creation, deletion, upcasts to the base struct addresses, the request's material_id string field
 * and the response's max_volume double field. registerCleaner ties a wrapper's free routine to its
 * Java object. The static initializer loads the middle-bridge library once, when the class is
 * first initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDisplayVideoVolumeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public GetDisplayVideoVolumeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215794).a) {
        }
    }

    public static final native long GetDisplayVideoVolumeReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Accessors take the raw address plus the wrapper object, and material_id crosses as a Java
     * String.
     */
    public static final native String GetDisplayVideoVolumeReqStruct_material_id_get(long j, GetDisplayVideoVolumeReqStruct getDisplayVideoVolumeReqStruct);

    public static final native void GetDisplayVideoVolumeReqStruct_material_id_set(long j, GetDisplayVideoVolumeReqStruct getDisplayVideoVolumeReqStruct, String str);

    public static final native long GetDisplayVideoVolumeRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * max_volume is read and written as a double on the response struct.
     */
    public static final native double GetDisplayVideoVolumeRespStruct_max_volume_get(long j, GetDisplayVideoVolumeRespStruct getDisplayVideoVolumeRespStruct);

    public static final native void GetDisplayVideoVolumeRespStruct_max_volume_set(long j, GetDisplayVideoVolumeRespStruct getDisplayVideoVolumeRespStruct, double d);

    public static final native String kGetDisplayVideoVolume_get();

    public static final native void delete_GetDisplayVideoVolumeReqStruct(long j);

    public static final native void delete_GetDisplayVideoVolumeRespStruct(long j);

    public static final native long new_GetDisplayVideoVolumeReqStruct();

    public static final native long new_GetDisplayVideoVolumeRespStruct();

    /**
     * The runnable passed here must not reach obj, because Cleaner.create only runs it after obj
     * becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215792).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215793).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so initialisation finishes; any native
                // method called afterwards throws the same error instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
