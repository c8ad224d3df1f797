/*
 * Declares the native entry points behind AudioSampleListenParam: creation, deletion, conversion
 * to the base-class pointer, and get/set pairs for enable, production_path, seg_id and time_range.
 * Each accessor takes the raw pointer and also the Java wrapper that holds it. The static block
 * loads the middle-bridge library when this class is first initialised, so the native methods are
 * bound before any wrapper calls them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioSampleListenParamModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public AudioSampleListenParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 197303);
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must
     * therefore not refer to obj; the static CustomCleanupWrapper passed by AudioSampleListenParam
     * holds only the pointer.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197301).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    public final static native long AudioSampleListenParam_SWIGUpcast(long cPtr);

    public final static native boolean AudioSampleListenParam_enable_get(long cPtr, AudioSampleListenParam audiosamplelistenparam);

    public final static native void AudioSampleListenParam_enable_set(long cPtr, AudioSampleListenParam audiosamplelistenparam, boolean flag);

    public final static native String AudioSampleListenParam_production_path_get(long cPtr, AudioSampleListenParam audiosamplelistenparam);

    public final static native void AudioSampleListenParam_production_path_set(long cPtr, AudioSampleListenParam audiosamplelistenparam, String s);

    public final static native String AudioSampleListenParam_seg_id_get(long cPtr, AudioSampleListenParam audiosamplelistenparam);

    public final static native void AudioSampleListenParam_seg_id_set(long cPtr, AudioSampleListenParam audiosamplelistenparam, String s);

    /**
     * The time_range getter returns the address of a native TimeRangeParam. The setter takes both
     * that kind of address and the matching Java object.
     */
    public final static native long AudioSampleListenParam_time_range_get(long cPtr, AudioSampleListenParam audiosamplelistenparam);

    public final static native void AudioSampleListenParam_time_range_set(long cPtr, AudioSampleListenParam audiosamplelistenparam, long valuePtr, TimeRangeParam timerangeparam);

    public final static native void delete_AudioSampleListenParam(long cPtr);

    public final static native long new_AudioSampleListenParam();

    static {
        // The library load runs unless the patch check returns first, in which case the load is
        // skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197302).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}

        }
    }
}
