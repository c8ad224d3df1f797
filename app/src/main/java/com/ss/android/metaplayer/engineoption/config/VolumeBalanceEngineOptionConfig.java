/*
 * Holds six options for the volume-balance module, three ints and three floats, set through the
 * nested Builder and read by getters. build() passes the builder's current values to the private
 * constructor, so options never set arrive as 0 or 0.0f. The built object has no setters, and
 * getOptionModuleType reports ModuleType_VolumeBalance for code handling IEngineOptionConfig.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

public final class VolumeBalanceEngineOptionConfig implements IEngineOptionConfig {

    private int mEnableVolumeBalance;
    private int mAudioEffectType;
    /**
     * The three float fields accept any float, NaN and infinity included, with no check; toString
     * prints them in Java float form, for example 0.0 when unset.
     */
    private float mAETargetLoudness;
    private int mAEForbidCompressor;
    private float mAESrcLoudness;
    private float mAESrcPeak;

    public int getAEForbidCompressor() {
        return mAEForbidCompressor;
    }

    public float getAESrcLoudness() {
        return mAESrcLoudness;
    }

    public float getAESrcPeak() {
        return mAESrcPeak;
    }

    public float getAETargetLoudness() {
        return mAETargetLoudness;
    }

    public int getAudioEffectType() {
        return mAudioEffectType;
    }

    public int getEnableVolumeBalance() {
        return mEnableVolumeBalance;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_VolumeBalance;
    }

    @Override
    public String toString() {
        return "VolumeBalanceEngineOptionConfig{" +
                "mEnableVolumeBalance=" + mEnableVolumeBalance +
                ", mAudioEffectType=" + mAudioEffectType +
                ", mAETargetLoudness=" + mAETargetLoudness +
                ", mAEForbidCompressor=" + mAEForbidCompressor +
                ", mAESrcLoudness=" + mAESrcLoudness +
                ", mAESrcPeak=" + mAESrcPeak +
                '}';
    }

    /**
     * Private so only Builder.build() creates instances; ints and floats alternate here, and Java
     * widens an int argument into a float parameter, so a misordered call in build() can still
     * compile.
     */
    private VolumeBalanceEngineOptionConfig(int enableVolumeBalance, int audioEffectType, float AETargetLoudness, int AEForbidCompressor, float AESrcLoudness, float AESrcPeak) {
        mEnableVolumeBalance = enableVolumeBalance;
        mAudioEffectType = audioEffectType;
        mAETargetLoudness = AETargetLoudness;
        mAEForbidCompressor = AEForbidCompressor;
        mAESrcLoudness = AESrcLoudness;
        mAESrcPeak = AESrcPeak;
    }

    public static final class Builder {
        private int mEnableVolumeBalance;
        private int mAudioEffectType;
        private float mAETargetLoudness;
        private int mAEForbidCompressor;
        private float mAESrcLoudness;
        private float mAESrcPeak;

        /**
         * Default Constructor
         */
        public Builder() {
        }

        /**
         * Returns a new instance from the builder's values at call time; the builder can keep
         * changing and be built again without affecting earlier results. Example:
         * setAETargetLoudness(1.5f).build() gives a config whose getAETargetLoudness returns 1.5.
         */
        public VolumeBalanceEngineOptionConfig build() {
            return new VolumeBalanceEngineOptionConfig(mEnableVolumeBalance, mAudioEffectType, mAETargetLoudness, mAEForbidCompressor, mAESrcLoudness, mAESrcPeak);
        }

        public Builder setAEForbidCompressor(int AEForbidCompressor) {
            mAEForbidCompressor = AEForbidCompressor;
            return this;
        }

        public Builder setAESrcLoudness(float AESrcLoudness) {
            mAESrcLoudness = AESrcLoudness;
            return this;
        }

        public Builder setAESrcPeak(float AESrcPeak) {
            mAESrcPeak = AESrcPeak;
            return this;
        }

        public Builder setAETargetLoudness(float AETargetLoudness) {
            mAETargetLoudness = AETargetLoudness;
            return this;
        }

        public Builder setAudioEffectType(int audioEffectType) {
            mAudioEffectType = audioEffectType;
            return this;
        }

        public Builder setEnableVolumeBalance(int enableVolumeBalance) {
            mEnableVolumeBalance = enableVolumeBalance;
            return this;
        }
    }
}
