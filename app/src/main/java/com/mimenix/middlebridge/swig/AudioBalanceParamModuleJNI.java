/*
 * Declares the native create, free, upcast and field-accessor entry points for AudioBalanceParam.
 * When the class initializes, it loads the middle-bridge library. registerCleaner ties a cleanup
 * task to a wrapper's reachability, and AudioBalanceParam uses it for instances that own their
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioBalanceParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AudioBalanceParam_SWIGUpcast(long ptr);

    /**
     * Every accessor takes the raw pointer plus its Java wrapper. As a JNI argument the wrapper
     * stays reachable until the native call returns, so its Cleaner cannot free the pointer during
     * the call.
     */
    public static final native double AudioBalanceParam_average_loudness_get(long ptr, AudioBalanceParam audioBalanceParam);

    public static final native void AudioBalanceParam_average_loudness_set(long ptr, AudioBalanceParam audioBalanceParam, double value);

    public static final native boolean AudioBalanceParam_enable_balance_get(long ptr, AudioBalanceParam audioBalanceParam);

    public static final native void AudioBalanceParam_enable_balance_set(long ptr, AudioBalanceParam audioBalanceParam, boolean value);

    public static final native double AudioBalanceParam_peak_loudness_get(long ptr, AudioBalanceParam audioBalanceParam);

    public static final native void AudioBalanceParam_peak_loudness_set(long ptr, AudioBalanceParam audioBalanceParam, double value);

    /**
     * seg_ids is the one struct-valued field here. It crosses as a native pointer: the getter
     * returns a long, and the setter takes the pointer together with its VectorOfString wrapper.
     */
    public static final native long AudioBalanceParam_seg_ids_get(long ptr, AudioBalanceParam audioBalanceParam);

    public static final native void AudioBalanceParam_seg_ids_set(long ptr, AudioBalanceParam audioBalanceParam, long valuePtr, VectorOfString vectorOfString);

    public static final native double AudioBalanceParam_target_loudness_get(long ptr, AudioBalanceParam audioBalanceParam);

    public static final native void AudioBalanceParam_target_loudness_set(long ptr, AudioBalanceParam audioBalanceParam, double value);

    /**
     * Called from AudioBalanceParam.destroyNative, with the wrapper's pointer zeroed afterwards so
     * the same address is not passed again.
     */
    public static final native void delete_AudioBalanceParam(long ptr);

    public static final native long new_AudioBalanceParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 196589).a) {
            return;
        }
        // The runnable runs after obj becomes phantom-reachable, so it must hold no reference to
        // obj, or obj would never be collected.
        Cleaner.create(obj, runnable);
    }

    // A missing native library is ignored here.
    static {
        // A failed load surfaces later, as an UnsatisfiedLinkError on the first native call made
        // through this class.
        if (!(quickRedirect != null && PatchProxy.a(null, quickRedirect, true, 196590).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AudioBalanceParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196591).a) {
        }
    }
}
