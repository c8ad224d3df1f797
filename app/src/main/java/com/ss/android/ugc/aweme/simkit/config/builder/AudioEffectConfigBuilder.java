/*
 * Fluent holder for four audio-effect parameters (pre-gain, threshold, pre-delay, ratio), each of
 * which starts at -1 until set. withBuilder registers the holder with the owning
 * SimKitConfigBuilder and returns that builder for further chaining.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

public class AudioEffectConfigBuilder {
    float preGain = -1f;
    float threshold = -1;
    float preDelay = -1;
    float ratio = -1;
    private SimKitConfigBuilder mSimKitConfigBuilder;

    public SimKitConfigBuilder withBuilder() {
        mSimKitConfigBuilder.set(this);
        return mSimKitConfigBuilder;
    }

    public AudioEffectConfigBuilder setPreDelay(float preDelay) {
        this.preDelay = preDelay;
        return this;
    }

    public AudioEffectConfigBuilder setPreGain(float gain) {
        this.preGain = gain;
        return this;
    }

    public AudioEffectConfigBuilder setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public AudioEffectConfigBuilder setThreshold(float thres) {
        this.threshold = thres;
        return this;
    }

    /**
     * Unlike the sibling builders, this constructor is public, so code outside the package can
     * create one too.
     */
    public AudioEffectConfigBuilder(SimKitConfigBuilder mSimKitConfigBuilder) {
        this.mSimKitConfigBuilder = mSimKitConfigBuilder;
    }
}
