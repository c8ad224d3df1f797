package com.ss.android.ugc.aweme.simkit.config.builder;

import com.ss.android.ugc.aweme.simkit.model.superresolution.SuperResolutionStrategyConfigV2;

import java.util.Map;

/**
 * Super resolution settings. The strategy config exists only once a super resolution value has been set, so an
 * unconfigured builder writes no super resolution options.
 */
public class SuperResolutionConfigBuilder {
    SuperResolutionStrategyConfigV2 superResolutionConfig;
    boolean enableSR;
    int algorithmType;
    int dynamicControl;
    boolean ignoreResolutionLimit;
    int maxHeight;
    int maxWidth;
    boolean openSROptForMali;
    private SimKitConfigBuilder mSimKitConfigBuilder;

    SuperResolutionConfigBuilder(SimKitConfigBuilder mSimKitConfigBuilder) {
        this.mSimKitConfigBuilder = mSimKitConfigBuilder;
    }

    public SimKitConfigBuilder withBuilder() {
        mSimKitConfigBuilder.set(this);
        return mSimKitConfigBuilder;
    }

    private SuperResolutionStrategyConfigV2 config() {
        if (superResolutionConfig == null) {
            superResolutionConfig = new SuperResolutionStrategyConfigV2();
        }
        return superResolutionConfig;
    }

    public SuperResolutionConfigBuilder setEnabled(boolean enabled) {
        this.enableSR = enabled;
        config();
        return this;
    }

    public SuperResolutionConfigBuilder setBatteryThreshold(float threshold) {
        config().batteryThreshold = threshold;
        return this;
    }

    public SuperResolutionConfigBuilder setVideoTimeThreshold(float threshold) {
        config().videoTimeThreshold = threshold;
        return this;
    }

    public SuperResolutionConfigBuilder setResolutionDurationThreshold(Map<Integer, Long> threshold) {
        config().resolutionDurationThreshold = threshold;
        return this;
    }

    public SuperResolutionConfigBuilder setResolutionMinDurationThreshold(Map<Integer, Long> threshold) {
        config().resolutionMinDurationThreshold = threshold;
        return this;
    }

    public SuperResolutionConfigBuilder setDashSREnabled(boolean enabled) {
        config().dashSREnabled = enabled;
        return this;
    }

    public SuperResolutionConfigBuilder setSRAsyncInit(boolean async) {
        config().srAsyncInit = async;
        return this;
    }

    public SuperResolutionConfigBuilder setAlgorithmType(int algorithmType) {
        this.algorithmType = algorithmType;
        return this;
    }

    public SuperResolutionConfigBuilder setIgnoreResolutionLimit(boolean ignore) {
        this.ignoreResolutionLimit = ignore;
        return this;
    }

    public SuperResolutionConfigBuilder setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public SuperResolutionConfigBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public SuperResolutionConfigBuilder setDynamicControl(int dynamicControl) {
        this.dynamicControl = dynamicControl;
        return this;
    }

    public SuperResolutionConfigBuilder setOpenSROptForMali(boolean open) {
        this.openSROptForMali = open;
        return this;
    }
}
