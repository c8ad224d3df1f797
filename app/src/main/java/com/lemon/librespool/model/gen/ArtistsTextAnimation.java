/*
 * Pairs a long duration with an animationType string for a text animation. Both are fixed at
 * construction and read back through getters. toString prints both after the changeQuickRedirect
 * hook check.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsTextAnimation {
    /**
     * Because this is a long, values beyond the int range are kept. The class does not define a
     * unit.
     */
    long duration;
    String animationType;

    public long getDuration() {
        return duration;
    }

    public String getAnimationType() {
        return animationType;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130354);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // For example, duration 500 and animationType "fade" print as
        // "ArtistsTextAnimation{duration=500,animationType=fade}".
        return "ArtistsTextAnimation{" + "duration=" + duration + "," + "animationType=" + animationType + "" + "}";
    }

    public ArtistsTextAnimation(long duration, String animationType) {
        // When the hook call is handled, duration stays 0 and animationType stays null.
        if (changeQuickRedirect != null && PatchProxy.a(duration, animationType, this, changeQuickRedirect, false, 130355).a) {
            return;
        }
        this.duration = duration;
        this.animationType = animationType;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
