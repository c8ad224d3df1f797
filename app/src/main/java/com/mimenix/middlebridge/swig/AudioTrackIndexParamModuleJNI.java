/*
 * Native entry points for AudioTrackIndexParam: allocation and deletion, the upcast used by the
 * wrapper's constructor, and get/set for its two fields. registerCleaner ties a cleanup runnable
 * to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioTrackIndexParamModuleJNI {
    public static ChangeQuickRedirect redirector;

    public static final native long AudioTrackIndexParam_SWIGUpcast(long ptr);

    public static final native void AudioTrackIndexParam_audio_track_index_set(long ptr, AudioTrackIndexParam audioTrackIndexParam, int value);

    /**
     * seg_ids is passed by address along with its VectorOfString wrapper, and its getter returns a
     * bare long address.
     */
    public static final native void AudioTrackIndexParam_seg_ids_set(long ptr, AudioTrackIndexParam audioTrackIndexParam, long valuePtr, VectorOfString vectorOfString);

    public static final native int AudioTrackIndexParam_audio_track_index_get(long ptr, AudioTrackIndexParam audioTrackIndexParam);

    public static final native long AudioTrackIndexParam_seg_ids_get(long ptr, AudioTrackIndexParam audioTrackIndexParam);

    public static final native void delete_AudioTrackIndexParam(long ptr);

    public static final native long new_AudioTrackIndexParam();

    public static void registerCleaner(Object referent, Runnable runnable) {
        if (redirector == null || !PatchProxy.a(referent, runnable, null, redirector, true, 197400).a) {
            // The runnable must not hold referent, or the object never becomes phantom reachable
            // and the Cleaner never fires.
            Cleaner.create(referent, runnable);
        }
    }

    static {
        if (redirector == null || !PatchProxy.a(null, redirector, true, 197401).a) {
            try {
                // A load failure is swallowed; the first native call afterwards throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AudioTrackIndexParamModuleJNI() {
        if (redirector == null || !PatchProxy.a(this, redirector, false, 197402).a) {
        }
    }
}
