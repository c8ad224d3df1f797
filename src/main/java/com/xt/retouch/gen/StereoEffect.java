/*
 * An immutable pairing of a LocalEffectCore with a stereo render type, a list of slider infos and
 * a unify state, all set once by the constructor.
 */
package com.xt.retouch.gen;

import java.util.ArrayList;

public final class StereoEffect {
    public LocalEffectCore getCore() {
        return core;
    }

    /**
     * 基础信息
     */
    final LocalEffectCore core;

    public StereoType getType() {
        return type;
    }

    /**
     * 立体造型渲染类型
     */
    final StereoType type;

    /**
     * Returns the stored ArrayList itself rather than a copy. Although the field is final, changes
     * made through the list are seen by every holder of this StereoEffect.
     */
    public ArrayList<StereoSliderInfo> getSliderInfos() {
        return sliderInfos;
    }

    /**
     * 强度列表
     */
    final ArrayList<StereoSliderInfo> sliderInfos;

    public UnifyState getUnifyState() {
        return unifyState;
    }

    /**
     * 指示当前态
     */
    final UnifyState unifyState;

    public StereoEffect(LocalEffectCore core, StereoType type, ArrayList<StereoSliderInfo> sliderInfos, UnifyState unifyState) {
        this.core = core;
        this.type = type;
        this.sliderInfos = sliderInfos;
        this.unifyState = unifyState;
    }

    public String toString() {
        return "StereoEffect{" +
                "core=" + core + "," +
                "type=" + type + "," +
                "sliderInfos=" + sliderInfos + "," +
                "unifyState=" + unifyState +
                "}";
    }
}
