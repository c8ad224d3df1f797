/*
 * Declares the native constructor, destructor, upcast and field accessors for the loudness-update
 * parameter struct, and loads middle-bridge when the class initializes, ignoring a failed load.
 * Each accessor takes the raw pointer together with its Java proxy. String fields cross the
 * boundary as Java Strings, while nested structs cross as raw pointers alongside their wrappers.
 * registerCleaner binds a cleanup Runnable to a proxy via sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAudioLoudnessParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 268881).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * file_id and segment_id are converted to and from Java Strings, so no native pointer escapes
     * for them.
     */
    public static final native String UpdateAudioLoudnessParam_file_id_get(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam);

    public static final native void UpdateAudioLoudnessParam_file_id_set(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam, String value);

    /**
     * Struct-valued getters return a bare pointer, not a wrapper. The caller decides whether the
     * wrapper it builds owns that memory.
     */
    public static final native long UpdateAudioLoudnessParam_loudness_param_get(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam);

    /**
     * The setter receives the nested struct's pointer plus its wrapper, keeping the wrapper
     * reachable while native code reads the pointer.
     */
    public static final native void UpdateAudioLoudnessParam_loudness_param_set(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam, long valuePtr, LoudnessParam loudnessParam);

    public static final native String UpdateAudioLoudnessParam_segment_id_get(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam);

    public static final native void UpdateAudioLoudnessParam_segment_id_set(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam, String value);

    public static final native long UpdateAudioLoudnessParam_time_range_get(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam);

    public static final native void UpdateAudioLoudnessParam_time_range_set(long cPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam, long valuePtr, TimeRangeParam timeRangeParam);

    /**
     * Yields the ActionParam base pointer that UpdateAudioLoudnessParam passes to its superclass
     * constructor.
     */
    public static final native long UpdateAudioLoudnessParam_SWIGUpcast(long cPtr);

    /**
     * UpdateAudioLoudnessParam.deleteInner calls this, guarded so each owned pointer reaches it
     * once.
     */
    public static final native void delete_UpdateAudioLoudnessParam(long cPtr);

    public static final native long new_UpdateAudioLoudnessParam();

    public UpdateAudioLoudnessParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 268882);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 268880).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
