/*
 * Declares the native entry points for a vocal-beautify parameter record and loads the
 * "middle-bridge" library that implements them. Each accessor takes the record's native address
 * followed by its Java wrapper. Text fields cross as String. The nested time range and
 * voice-change mode cross as raw native addresses. registerCleaner ties a release Runnable to an
 * object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VocalBeautifyParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = VocalBeautifyParamModuleJNI.changeQuickRedirect;
        // The load runs unless an installed changeQuickRedirect yields a result whose a flag is
        // set. A failed load is swallowed here, so the error appears later as UnsatisfiedLinkError
        // on the first native call, unless another class in the same class loader has already
        // loaded the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290602).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VocalBeautifyParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VocalBeautifyParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290603).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the Runnable once, after obj becomes phantom-reachable. The Runnable
     * therefore must not hold a reference to obj, or it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VocalBeautifyParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290601).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long VocalBeautifyParam_SWIGUpcast(long cPtr);

    public static final native int VocalBeautifyParam_ambient_sound_level_get(long cPtr, VocalBeautifyParam vocalBeautifyParam);

    public static final native void VocalBeautifyParam_ambient_sound_level_set(long cPtr, VocalBeautifyParam vocalBeautifyParam, int value);

    public static final native boolean VocalBeautifyParam_enable_get(long cPtr, VocalBeautifyParam vocalBeautifyParam);

    public static final native void VocalBeautifyParam_enable_set(long cPtr, VocalBeautifyParam vocalBeautifyParam, boolean value);

    public static final native String VocalBeautifyParam_production_path_get(long cPtr, VocalBeautifyParam vocalBeautifyParam);

    public static final native void VocalBeautifyParam_production_path_set(long cPtr, VocalBeautifyParam vocalBeautifyParam, String value);

    public static final native String VocalBeautifyParam_seg_id_get(long cPtr, VocalBeautifyParam vocalBeautifyParam);

    public static final native void VocalBeautifyParam_seg_id_set(long cPtr, VocalBeautifyParam vocalBeautifyParam, String value);

    /**
     * Returns a native address, not a Java object; the caller wraps it.
     */
    public static final native long VocalBeautifyParam_time_range_get(long cPtr, VocalBeautifyParam vocalBeautifyParam);

    /**
     * Takes the TimeRangeParam's native address alongside its Java wrapper.
     */
    public static final native void VocalBeautifyParam_time_range_set(long cPtr, VocalBeautifyParam vocalBeautifyParam, long timeRangeParamPtr, TimeRangeParam timeRangeParam);

    public static final native long VocalBeautifyParam_voice_change_mode_get(long cPtr, VocalBeautifyParam vocalBeautifyParam);

    public static final native void VocalBeautifyParam_voice_change_mode_set(long cPtr, VocalBeautifyParam vocalBeautifyParam, long audioChangeVoiceParamPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void delete_VocalBeautifyParam(long cPtr);

    /**
     * Allocates a new native record and returns its address. Each such address is meant to be
     * released once, through delete_VocalBeautifyParam.
     */
    public static final native long new_VocalBeautifyParam();
}
