/*
 * Declares the static native entry points for audio segments, plus the helper that ties native
 * cleanup to the lifetime of a Java object. The native methods come from the middle-bridge
 * library, which the static initializer loads when the class is first initialized, unless a patch
 * redirect handles that step. Instance methods take the native address first and the Java wrapper
 * second. Results such as the material and the source time range come back as native addresses,
 * which SegmentAudio turns into objects, with 0 meaning none.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentAudioModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts an audio segment address into the address that the Segment superclass is built
     * with. SegmentAudio calls it inside its super call, before any of its own fields are set.
     */
    public static final native long SegmentAudio_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SegmentAudio_getAiTranslate(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getAudioTrackIndex(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getBalance(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getBeat(long cPtr, SegmentAudio segmentAudio);

    public static final native String SegmentAudio_getDigitalHumanTemplateGroupId(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getFade(long cPtr, SegmentAudio segmentAudio);

    public static final native String SegmentAudio_getGroupId(long cPtr, SegmentAudio segmentAudio);

    public static final native boolean SegmentAudio_getHasLeftSourceNeighbour(long cPtr, SegmentAudio segmentAudio);

    public static final native boolean SegmentAudio_getHasRightSourceNeighbour(long cPtr, SegmentAudio segmentAudio);

    public static final native boolean SegmentAudio_getIntensifiesAudio(long cPtr, SegmentAudio segmentAudio);

    public static final native boolean SegmentAudio_getIsToneModify(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getKeyframes(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getLoudness(long cPtr, SegmentAudio segmentAudio);

    /**
     * Returns 0 when the segment has no material. SegmentAudio.getMaterial maps that to null and
     * wraps any other value in a MaterialAudio.
     */
    public static final native long SegmentAudio_getMaterial(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getMaterialDraft(long cPtr, SegmentAudio segmentAudio);

    public static final native int SegmentAudio_getMetaType(long cPtr, SegmentAudio segmentAudio);

    public static final native boolean SegmentAudio_getNeedCrossfadeIn(long cPtr, SegmentAudio segmentAudio);

    public static final native boolean SegmentAudio_getNeedCrossfadeOut(long cPtr, SegmentAudio segmentAudio);

    public static final native String SegmentAudio_getNodeName(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getPlaceholderInfo(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getRealtimeDenoise(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getSoundChannelMapping(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getSourceTimeRange(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getSpeed(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getVocalBeautify(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getVocalBeautyVersion(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getVocalSeparation(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getVocalSeparationVersion(long cPtr, SegmentAudio segmentAudio);

    public static final native long SegmentAudio_getVoiceChange(long cPtr, SegmentAudio segmentAudio);

    /**
     * Unlike the address-returning getters, the volume comes back as a plain double that is passed
     * straight to the caller.
     */
    public static final native double SegmentAudio_getVolume(long cPtr, SegmentAudio segmentAudio);

    public static final native void SegmentAudio_resetIsDirty(long cPtr, SegmentAudio segmentAudio);

    public static final native void SegmentAudio_restoreByDiff(long cPtr, SegmentAudio segmentAudio, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    /**
     * Frees the native object at cPtr. SegmentAudio reaches it only through deleteNative, called
     * from its cleanup runnable, whose owned flag prevents a second call for the same address.
     */
    public static final native void delete_SegmentAudio(long cPtr);

    /**
     * Cleaner.create schedules the runnable to run after obj becomes phantom reachable. The
     * runnable must not reference obj, or obj never becomes unreachable and the cleanup never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251631).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SegmentAudioModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The body does nothing beyond the patch check, and its result has no effect.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251633).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Library loading is skipped when a redirect reports it handled the static initializer.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251632).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so the class still initializes
                // without the library. The error then appears when a native method is first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
