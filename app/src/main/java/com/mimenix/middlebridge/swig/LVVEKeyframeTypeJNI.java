/*
 * Declares native getters that each return one keyframe group value as a long, read from the
 * "middle-bridge" library. The static initializer loads that library when the class is first
 * initialized, unless a handled patch skips the load.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVEKeyframeTypeJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every getter calls into native code on each use; no value is cached on the Java side.
     */
    public static final native long KFGroupAdjustAll_get();

    public static final native long KFGroupAdjustBasic_get();

    public static final native long KFGroupAdjustColorWheel_get();

    public static final native long KFGroupAdjustHsl_get();

    public static final native long KFGroupAdjust_get();

    public static final native long KFGroupAlpha_get();

    public static final native long KFGroupAudio_get();

    public static final native long KFGroupBasic_get();

    public static final native long KFGroupChangeVoice_get();

    public static final native long KFGroupChroma_get();

    public static final native long KFGroupCommonMask_get();

    public static final native long KFGroupFigureSlim_get();

    public static final native long KFGroupFigureStretch_get();

    public static final native long KFGroupFigureZoom_get();

    public static final native long KFGroupFilter_get();

    public static final native long KFGroupLightSource_get();

    public static final native long KFGroupMask_get();

    public static final native long KFGroupSticker_get();

    public static final native long KFGroupText_get();

    public static final native long KFGroupTextStyle_get();

    public static final native long KFGroupVideo_get();

    public static final native long KFGroupVideoV1_get();

    public static final native long KFGroupVolume_get();

    static {
        // The load is skipped only when a patch is installed and reports this initializer as
        // handled. An UnsatisfiedLinkError is swallowed so class initialization still completes,
        // and a native getter called afterwards would then throw UnsatisfiedLinkError itself.
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 226678).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // a failed load is ignored here
            }
        }
    }

    /**
     * All members are static, so an instance has no state; the constructor runs only the patch
     * check.
     */
    public LVVEKeyframeTypeJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 226679).a) {
        }
    }
}
