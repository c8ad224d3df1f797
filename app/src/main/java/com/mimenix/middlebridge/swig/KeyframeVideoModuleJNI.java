/*
 * Declares the native entry points for video keyframes, mostly getters that read one property
 * through a raw pointer plus its Java wrapper. Scalar properties come back as double, while
 * figure, graph, mask, position and scale values come back as long. The static initializer loads
 * the native library, and registerCleaner lets KeyframeVideo attach its deletion runnable to an
 * instance's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts the raw pointer into the form the Keyframe superclass constructor expects.
     */
    public static final native long KeyframeVideo_SWIGSmartPtrUpcast(long j);

    public static final native double KeyframeVideo_getAlpha(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getBlackValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getBrightnessValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getChromaIntensity(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getChromaShadow(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getClearValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getColorCorrectValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getColorMatchValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getContrastValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getEffectAdjustParam1(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getEffectAdjustParam2(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getEffectAdjustParam3(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getFadeValue(long j, KeyframeVideo keyframeVideo);

    /**
     * Returns a long rather than a double, unlike the scalar getters around it.
     */
    public static final native long KeyframeVideo_getFigureSlim(long j, KeyframeVideo keyframeVideo);

    public static final native long KeyframeVideo_getFigureStretch(long j, KeyframeVideo keyframeVideo);

    public static final native long KeyframeVideo_getFigureZoom(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getFilterValue(long j, KeyframeVideo keyframeVideo);

    /**
     * Returns a long; the graph is not converted into a Java object here.
     */
    public static final native long KeyframeVideo_getGraph(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getHighlightValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getLastVolume(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getLightSensationValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getLogColorWheelsIntensity(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getLutValue(long j, KeyframeVideo keyframeVideo);

    public static final native long KeyframeVideo_getMaskConfig(long j, KeyframeVideo keyframeVideo);

    /**
     * The only getter here that returns a String; KeyframeVideo.getNodeName forwards to it.
     */
    public static final native String KeyframeVideo_getNodeName(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getParticleValue(long j, KeyframeVideo keyframeVideo);

    public static final native long KeyframeVideo_getPosition(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getPrimaryColorWheelsIntensity(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getRotation(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getSaturationValue(long j, KeyframeVideo keyframeVideo);

    public static final native long KeyframeVideo_getScale(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getShadowValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getSharpenValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getSmartColorAdjustValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getTemperatureValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getToneValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getVignettingValue(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getVolume(long j, KeyframeVideo keyframeVideo);

    public static final native double KeyframeVideo_getWhiteValue(long j, KeyframeVideo keyframeVideo);

    /**
     * Takes no value and returns nothing; it acts only on the native object at the given pointer.
     */
    public static final native void KeyframeVideo_resetIsDirty(long j, KeyframeVideo keyframeVideo);

    /**
     * Takes the keyframe's pointer and wrapper plus six further raw long arguments.
     */
    public static final native void KeyframeVideo_restoreByDiff(long j, KeyframeVideo keyframeVideo, long j2, long j3, long j4, long j5, long j6, long j7);

    /**
     * Called from KeyframeVideo.deleteVideo, which the cleanup runnable invokes only while it
     * still owns the address.
     */
    public static final native void delete_KeyframeVideo(long j);

    /**
     * The constructor does nothing beyond the patch check; every other member is static.
     */
    public KeyframeVideoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 226008);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 226007).a) {
            try {
                // The load error is caught so class initialization succeeds; any native method
                // here then throws UnsatisfiedLinkError if the library never loaded.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable action) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, action, null, changeQuickRedirect2, true, 226006).a) {
            // Cleaner.create runs action once obj becomes phantom reachable, so the action must
            // not hold a reference back to obj.
            Cleaner.create(obj, action);
        }
    }
}
