/*
 * Fluent holder for preload settings, turned into an IPreloadStrategy.PreloadTask by
 * toPreloadTask. Sizes are stored already multiplied by 1024, so setPreloadSizeInKb and the
 * realtime callback end up in the same unit. withBuilder registers this instance with the owning
 * SimKitConfigBuilder and returns that builder.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

import com.ss.android.ugc.aweme.video.preload.api.IPreloadStrategy;

public class PreloadConfigBuilder {
    String playRangeAlgoConfigString;
    boolean strategyCenterEnabled;
    boolean enableIOManager;
    private int progressThresholdToPreload = 100;
    private int preloadOffsetToCurrent;
    private int preloadCount = 5;
    /**
     * The default equals 800 × 1024, the same 800 KB as PreloadConfig's default, already scaled to
     * the unit toPreloadTask passes on.
     */
    private int preloadSizeInBit = 819200;
    private boolean useTTNet;
    private RealtimePreloadConfigCallback callback;
    private SimKitConfigBuilder mSimKitConfigBuilder;

    public boolean useTTNet() {
        return useTTNet;
    }

    public SimKitConfigBuilder withBuilder() {
        mSimKitConfigBuilder.set(this);
        return mSimKitConfigBuilder;
    }

    /**
     * A set callback overrides every value stored here. getPreloadConfig is called once per
     * argument, four times in all, so a callback that builds a new config on each call must return
     * consistent values.
     */
    IPreloadStrategy.PreloadTask toPreloadTask() {
        if (callback != null) {
            return new IPreloadStrategy.PreloadTask(callback.getPreloadConfig().progressThresholdToPreload,
                    callback.getPreloadConfig().offsetFromCurrent,
                    callback.getPreloadConfig().count,
                    (1024 * callback.getPreloadConfig().sizeInKB));
        } else {
            // Without a callback, the builder's own fields are used; the size was already scaled
            // by setPreloadSizeInKb.
            return new IPreloadStrategy.PreloadTask(progressThresholdToPreload, preloadOffsetToCurrent,
                    preloadCount, preloadSizeInBit);
        }
    }

    public PreloadConfigBuilder setIOManagerEnable(boolean enable) {
        this.enableIOManager = enable;
        return this;
    }

    public PreloadConfigBuilder setPlayRangeAlgoConfigString(String configString) {
        this.playRangeAlgoConfigString = configString;
        return this;
    }

    public PreloadConfigBuilder setPreloadCount(int count) {
        this.preloadCount = count;
        return this;
    }

    public PreloadConfigBuilder setPreloadOffsetToCurrent(int offset) {
        this.preloadOffsetToCurrent = offset;
        return this;
    }

    public PreloadConfigBuilder setProgressThresholdToPreload(int threshold) {
        this.progressThresholdToPreload = threshold;
        return this;
    }

    public PreloadConfigBuilder setRealtimePreloadConfigCallbackd(RealtimePreloadConfigCallback callback) {
        this.callback = callback;
        return this;
    }

    public PreloadConfigBuilder setStrategyCenterEnabled(boolean enable) {
        this.strategyCenterEnabled = enable;
        return this;
    }

    public PreloadConfigBuilder setUseTTNet(boolean ttnet) {
        this.useTTNet = ttnet;
        return this;
    }

    /**
     * preload的大小（单位是KB）。
     **/
    public PreloadConfigBuilder setPreloadSizeInKb(int preloadSizeInKb) {
        // For example, 800 becomes 819200. Inputs above 2097151 overflow int and wrap.
        this.preloadSizeInBit = preloadSizeInKb * 1024;
        return this;
    }

    PreloadConfigBuilder(SimKitConfigBuilder mSimKitConfigBuilder) {
        this.mSimKitConfigBuilder = mSimKitConfigBuilder;
    }
}
