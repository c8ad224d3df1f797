/*
 * Declares the native entry points through which Java reads a video segment held by the native
 * middle-bridge library. It also covers the calls that reset its dirty state, restore it from a
 * diff, upcast its smart pointer and free it. Every accessor is static and addresses the native
 * object by a raw long, so the class holds no per-instance state. The static initialiser loads the
 * library before any native method can be linked. registerCleaner ties the release of a native
 * object to the reachability of its Java wrapper. The only shared mutable state is the
 * quickRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentVideoModuleJNI {
    /**
     * Hook checked at the start of each Java-bodied method. While it is null those methods run
     * normally; once it is set, PatchProxy.a is consulted, and if the returned result has its a
     * flag true the original body is skipped. The native declarations carry no such check.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each native here takes the raw address first and the Java wrapper second. Handing over the
     * wrapper keeps it strongly reachable for the length of the call, so a cleaner registered on
     * it cannot free the native object while the call is still using it.
     */
    public static final native void SegmentVideo_resetIsDirty(long cPtr, SegmentVideo segmentVideo);

    /**
     * The six trailing long arguments are forwarded unchanged, with no check on them on the Java
     * side.
     */
    public static final native void SegmentVideo_restoreByDiff(long cPtr, SegmentVideo segmentVideo, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    /**
     * Turns the address of a smart pointer to this type into one to its base type. That is the
     * value a wrapper hands to its superclass constructor, as SelectContentTextReqStruct does with
     * its own upcast.
     */
    public static final native long SegmentVideo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Results come back as Java primitives or String. A long result is only a number to Java, so
     * the caller decides whether to wrap it in a proxy and whether that proxy owns anything.
     */
    public static final native long SegmentVideo_getAdjust(long cPtr, SegmentVideo segmentVideo);

    /**
     * Int results such as this one, getCropRatio and getMetaType are passed back raw; any mapping
     * to named values is left to the caller.
     */
    public static final native int SegmentVideo_getAiMatting(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getAiTranslate(long cPtr, SegmentVideo segmentVideo);

    public static final native double SegmentVideo_getAlpha(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getAnim(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getAnimations(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getAudioFade(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getAudioTrackIndex(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getBackground(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getBeat(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getBeauty(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getCartoon(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getChroma(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getClip(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getCrop(long cPtr, SegmentVideo segmentVideo);

    public static final native int SegmentVideo_getCropRatio(long cPtr, SegmentVideo segmentVideo);

    public static final native double SegmentVideo_getCropScale(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getDigitalHuman(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getDigitalHumanLocalRenderVersion(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getDigitalHumanModelDressing(long cPtr, SegmentVideo segmentVideo);

    public static final native String SegmentVideo_getDigitalHumanTemplateGroupId(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getEditingBackground(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getEnableVideoMask(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getFigures(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getFilter(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getGreenScreen(long cPtr, SegmentVideo segmentVideo);

    public static final native String SegmentVideo_getGroupId(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getHasLeftSourceNeighbour(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getHasRightSourceNeighbour(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getHdrSettings(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getIntensifiesAudio(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getIsLoop(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getIsPlaceholder(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getIsToneModify(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getIsUnifiedBeautyMode(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getKeyframes(long cPtr, SegmentVideo segmentVideo);

    public static final native double SegmentVideo_getLastNonzeroVolume(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getLoudness(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getMakeupRoot(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getManualBeautys(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getManualDeformation(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getMaterial(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getMaterialColor(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getMaterialDraft(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getMatting(long cPtr, SegmentVideo segmentVideo);

    public static final native int SegmentVideo_getMetaType(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getMixMode(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getMultiCameraInfo(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getNeedCrossfadeIn(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getNeedCrossfadeOut(long cPtr, SegmentVideo segmentVideo);

    public static final native String SegmentVideo_getNodeName(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getPlaceholderInfo(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getPluginEffects(long cPtr, SegmentVideo segmentVideo);

    public static final native String SegmentVideo_getRawSegmentId(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getRealtimeDenoise(long cPtr, SegmentVideo segmentVideo);

    public static final native int SegmentVideo_getRenderIndex(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getReshape(long cPtr, SegmentVideo segmentVideo);

    public static final native boolean SegmentVideo_getReverse(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getSmartCrop(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getSmartCropVersion(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getSmartRelight(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getSoundChannelMapping(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getSourceTimeRange(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getSpeed(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getStable(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getStretchLeg(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getTransition(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getUniformScale(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVideoAlgorithm(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVideoEffects(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVideoMask(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVideoTracking(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVocalBeautify(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVocalBeautyVersion(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVocalSeparation(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVocalSeparationVersion(long cPtr, SegmentVideo segmentVideo);

    public static final native long SegmentVideo_getVoiceChange(long cPtr, SegmentVideo segmentVideo);

    public static final native double SegmentVideo_getVolume(long cPtr, SegmentVideo segmentVideo);

    /**
     * Releases the native object at cPtr. The wrappers in this package reach their own delete_
     * call only through a guard that zeroes the stored address afterwards, so each owned address
     * is released once.
     */
    public static final native void delete_SegmentVideo(long cPtr);

    static {
        // Runs once, on class initialisation, so the library is loaded before the first native
        // method is linked. A redirect that claims this call skips the load.
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 252451).a) {
            // A failed load is caught, so class initialisation still succeeds. The failure then
            // shows up only as an UnsatisfiedLinkError when a native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Frees the native object through the runnable once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // The cleaner is registered unless an active redirect claims the call, in which case obj
        // gets no automatic release from here.
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, (Object) null, quickRedirect, true, 252450).a) {
            // The runnable must not hold a strong reference to obj, or obj never becomes
            // phantom-reachable and the runnable never fires. The wrappers passed in this package
            // are static nested classes that keep only the address and an ownership flag.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Has no body beyond the redirect check, because every other member is static; instances carry
     * nothing.
     */
    public SegmentVideoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252452).a) {
        }
    }
}
