/*
 * Declares the native entry points that create, free, and read or write the fields of a native
 * AudioAlignParam. When the class initializes, it loads the middle-bridge library. registerCleaner
 * attaches a cleanup task to a wrapper object, and AudioAlignParam uses it for instances that own
 * their memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioAlignParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AudioAlignParam_SWIGUpcast(long ptr);

    /**
     * Each accessor takes the raw pointer together with its Java wrapper. As a JNI argument the
     * wrapper stays reachable for the whole native call, so its Cleaner cannot free the pointer
     * partway through.
     */
    public static final native boolean AudioAlignParam_is_audio_align_get(long ptr, AudioAlignParam audioAlignParam);

    public static final native void AudioAlignParam_is_audio_align_set(long ptr, AudioAlignParam audioAlignParam, boolean value);

    public static final native long AudioAlignParam_no_link_segments_get(long ptr, AudioAlignParam audioAlignParam);

    /**
     * Struct-valued fields cross as raw native pointers: the getter returns a long, and the setter
     * takes the value's pointer along with its VectorOfString or TimeRangeParam wrapper.
     */
    public static final native void AudioAlignParam_no_link_segments_set(long ptr, AudioAlignParam audioAlignParam, long valuePtr, VectorOfString vectorOfString);

    public static final native long AudioAlignParam_source_time_range_get(long ptr, AudioAlignParam audioAlignParam);

    public static final native void AudioAlignParam_source_time_range_set(long ptr, AudioAlignParam audioAlignParam, long valuePtr, TimeRangeParam timeRangeParam);

    public static final native long AudioAlignParam_target_time_range_get(long ptr, AudioAlignParam audioAlignParam);

    public static final native void AudioAlignParam_target_time_range_set(long ptr, AudioAlignParam audioAlignParam, long valuePtr, TimeRangeParam timeRangeParam);

    /**
     * AudioAlignParam.destroyNative calls this, and the cleanup wrapper zeroes its copy of the
     * address afterwards.
     */
    public static final native void delete_AudioAlignParam(long ptr);

    public static final native long new_AudioAlignParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 196567).a) {
            return;
        }
        // The task runs once obj becomes phantom-reachable, so the task must not refer back to
        // obj, or obj would never be collected.
        Cleaner.create(obj, runnable);
    }

    // A missing native library is ignored here.
    static {
        // If loading fails, the error is not raised here; the first call to any native method in
        // this class throws UnsatisfiedLinkError instead.
        if (!(quickRedirect != null && PatchProxy.a(null, quickRedirect, true, 196568).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AudioAlignParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196569).a) {
        }
    }
}
