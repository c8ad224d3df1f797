/*
 * Declares the native entry points for the light-wave preview request and response structs and
 * loads the library that implements them when the class initialises. Wrapper classes use the
 * upcast, new_ and delete_ functions for their lifecycle. The field accessors read or write native
 * members by address, and registerCleaner ties a wrapper's release Runnable to the reachability of
 * its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewLightWaveModuleJNI {
    /**
     * Optional hook; a non-null value whose PatchProxy.a result reports the call handled skips the
     * static initialiser's load and registerCleaner's registration.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long PreviewLightWaveReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the raw address together with the Java wrapper. The light_wave getter returns
     * a native address, not a Java object.
     */
    public static final native long PreviewLightWaveReqStruct_light_wave_get(long cPtr, PreviewLightWaveReqStruct previewLightWaveReqStruct);

    public static final native void PreviewLightWaveReqStruct_light_wave_set(long cPtr, PreviewLightWaveReqStruct previewLightWaveReqStruct, long lightWavePtr, Video.LightWave lightWave);

    public static final native String PreviewLightWaveReqStruct_segment_id_get(long cPtr, PreviewLightWaveReqStruct previewLightWaveReqStruct);

    /**
     * Passes the segment identifier as a Java String to be stored in the native struct at cPtr.
     */
    public static final native void PreviewLightWaveReqStruct_segment_id_set(long cPtr, PreviewLightWaveReqStruct previewLightWaveReqStruct, String segmentId);

    public static final native long PreviewLightWaveRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewLightWaveReqStruct(long cPtr);

    public static final native void delete_PreviewLightWaveRespStruct(long cPtr);

    /**
     * Returns a string constant from native code; the Java side does not define its value.
     */
    public static final native String kPreviewLightWave_get();

    public static final native long new_PreviewLightWaveReqStruct();

    public static final native long new_PreviewLightWaveRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239565).a) {
            try {
                // A failed load is caught and ignored, so class initialisation still completes;
                // any native method here then throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public PreviewLightWaveModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 239566);
        }
    }

    /**
     * sun.misc.Cleaner.create runs the runnable once after obj becomes phantom reachable, so the
     * runnable must not reference obj or it will never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 239564).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
