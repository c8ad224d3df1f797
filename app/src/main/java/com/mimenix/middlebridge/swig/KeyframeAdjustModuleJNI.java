/*
 * Native entry points for KeyframeAdjust, bound to the middle-bridge library when the class
 * initialises. Each getter takes the raw KeyframeAdjust pointer plus the Java handle and returns
 * one adjustment value as a double. Passing the handle keeps the Java object reachable, so its
 * registered cleaner cannot free the native object during the call.
 * KeyframeAdjust_SWIGSmartPtrUpcast converts a pointer to the form the superclass stores,
 * delete_KeyframeAdjust frees one, and registerCleaner ties a cleanup Runnable to a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeAdjustModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The result goes to Keyframe's constructor, while KeyframeAdjust keeps the unconverted value.
     */
    public static final native long KeyframeAdjust_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getters read one named value each from the native keyframe. None checks for a 0 pointer
     * on the Java side, so the handle must still be live.
     */
    public static final native double KeyframeAdjust_getBlackValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getBrightnessValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getClearValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getColorCorrectValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getColorMatchValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getContrastValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getFadeValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getFilterValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getHighlightValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getLightSensationValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getLogColorWheelsIntensity(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getLutValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native String KeyframeAdjust_getNodeName(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getParticleValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getPrimaryColorWheelsIntensity(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getSaturationValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getShadowValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getSharpenValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getSmartColorAdjustValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getTemperatureValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getToneValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getVignettingValue(long cPtr, KeyframeAdjust keyframeAdjust);

    public static final native double KeyframeAdjust_getWhiteValue(long cPtr, KeyframeAdjust keyframeAdjust);

    /**
     * Takes six further raw addresses besides the keyframe and its handle. None is checked on the
     * Java side.
     */
    public static final native void KeyframeAdjust_restoreByDiff(long cPtr, KeyframeAdjust keyframeAdjust, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    /**
     * sun.misc.Cleaner runs the Runnable once, after obj becomes phantom reachable. The Runnable
     * must not refer to obj, or obj would never become unreachable. The returned Cleaner is not
     * kept here, because the runtime holds registered cleaners until they run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225655).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Frees with no ownership check. It is reached through KeyframeAdjust.deleteKeyframeAdjust.
     */
    public static final native void delete_KeyframeAdjust(long cPtr);

    /**
     * Does nothing beyond consulting the hook. The class is used through its static members.
     */
    public KeyframeAdjustModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225657).a) {
        }
    }

    static {
        // The library is loaded unless the hook reports that it handled initialisation. A load
        // failure is swallowed, so the class still initialises and the error appears as
        // UnsatisfiedLinkError from the first native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225656).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
