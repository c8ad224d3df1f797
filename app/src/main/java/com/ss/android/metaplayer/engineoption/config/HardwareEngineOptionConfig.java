/*
 * Holds ten int engine options for the hardware module, filled through the nested Builder and read
 * back through getters. A caller creates a Builder, chains any setters, then calls build(), which
 * passes the builder's current values to the private constructor. The built object has no setters,
 * so its values stay as they were at build time, and options never set reach it as 0.
 * getOptionModuleType tags the object with ModuleType_Hardware so code handling
 * IEngineOptionConfig can tell the module apart.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

public final class HardwareEngineOptionConfig implements IEngineOptionConfig {

    /**
     * Each field keeps the raw int given to the builder; no range check is made, so any int,
     * negative ones included, is stored as passed.
     */
    private int mEnableHardwareDecode;
    private int mEnableExoHardwareDecode;
    private int mDecodeType;
    private int mEnableByteVC1;
    private int mSetMediaCodecAudio;
    private int mMediaCodecAsyncModeEnable;
    private int mEnableHWDropFrameWhenAVOutsyncing;
    private int mEnableHWDropFrameWhenVOIsInDropState;
    private int mSetCodecFrameDrop;
    /**
     * Filled from the builder's setEnableBytevc2DecodeOptimize, whose name lacks the Mask suffix
     * that the field and its getter carry.
     */
    private int mEnableBytevc2DecodeOptimizeMask;

    public int getDecodeType() {
        return mDecodeType;
    }

    public int getEnableByteVC1() {
        return mEnableByteVC1;
    }

    public int getEnableBytevc2DecodeOptimizeMask() {
        return mEnableBytevc2DecodeOptimizeMask;
    }

    public int getEnableExoHardwareDecode() {
        return mEnableExoHardwareDecode;
    }

    public int getEnableHWDropFrameWhenAVOutsyncing() {
        return mEnableHWDropFrameWhenAVOutsyncing;
    }

    public int getEnableHWDropFrameWhenVOIsInDropState() {
        return mEnableHWDropFrameWhenVOIsInDropState;
    }

    public int getEnableHardwareDecode() {
        return mEnableHardwareDecode;
    }

    public int getMediaCodecAsyncModeEnable() {
        return mMediaCodecAsyncModeEnable;
    }

    /**
     * Returns a fixed constant that does not depend on any field, so two configs with different
     * option values still report the same module.
     */
    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_Hardware;
    }

    public int getSetCodecFrameDrop() {
        return mSetCodecFrameDrop;
    }

    public int getSetMediaCodecAudio() {
        return mSetMediaCodecAudio;
    }

    /**
     * Lists every field by name with its value, in declaration order, for logging; a config built
     * with no setters called prints each value as 0.
     */
    @Override
    public String toString() {
        return "HardwareEngineOptionConfig{" +
                "mEnableHardwareDecode=" + mEnableHardwareDecode +
                ", mEnableExoHardwareDecode=" + mEnableExoHardwareDecode +
                ", mDecodeType=" + mDecodeType +
                ", mEnableByteVC1=" + mEnableByteVC1 +
                ", mSetMediaCodecAudio=" + mSetMediaCodecAudio +
                ", mMediaCodecAsyncModeEnable=" + mMediaCodecAsyncModeEnable +
                ", mEnableHWDropFrameWhenAVOutsyncing=" + mEnableHWDropFrameWhenAVOutsyncing +
                ", mEnableHWDropFrameWhenVOIsInDropState=" + mEnableHWDropFrameWhenVOIsInDropState +
                ", mSetCodecFrameDrop=" + mSetCodecFrameDrop +
                ", mEnableBytevc2DecodeOptimizeMask=" + mEnableBytevc2DecodeOptimizeMask +
                '}';
    }

    /**
     * Private, so instances come only from Builder.build(); all ten parameters are ints matched by
     * position, so a swap here or in build() would compile without error and silently move values
     * between options.
     */
    private HardwareEngineOptionConfig(int enableHardwareDecode, int enableExoHardwareDecode, int decodeType, int enableByteVC1, int setMediaCodecAudio, int mediaCodecAsyncModeEnable, int enableHWDropFrameWhenAVOutsyncing, int enableHWDropFrameWhenVOIsInDropState, int setCodecFrameDrop, int enableBytevc2DecodeOptimizeMask) {
        mEnableHardwareDecode = enableHardwareDecode;
        mEnableExoHardwareDecode = enableExoHardwareDecode;
        mDecodeType = decodeType;
        mEnableByteVC1 = enableByteVC1;
        mSetMediaCodecAudio = setMediaCodecAudio;
        mMediaCodecAsyncModeEnable = mediaCodecAsyncModeEnable;
        mEnableHWDropFrameWhenAVOutsyncing = enableHWDropFrameWhenAVOutsyncing;
        mEnableHWDropFrameWhenVOIsInDropState = enableHWDropFrameWhenVOIsInDropState;
        mSetCodecFrameDrop = setCodecFrameDrop;
        mEnableBytevc2DecodeOptimizeMask = enableBytevc2DecodeOptimizeMask;
    }

    /**
     * Mutable collector for the ten options; each setter overwrites one field and returns this so
     * calls can be chained, and calling the same setter twice keeps only the last value.
     */
    public static final class Builder {
        private int mEnableHardwareDecode;
        private int mEnableExoHardwareDecode;
        private int mDecodeType;
        private int mEnableByteVC1;
        private int mSetMediaCodecAudio;
        private int mMediaCodecAsyncModeEnable;
        private int mEnableHWDropFrameWhenAVOutsyncing;
        private int mEnableHWDropFrameWhenVOIsInDropState;
        private int mSetCodecFrameDrop;
        private int mEnableBytevc2DecodeOptimizeMask;

        /**
         * Default Constructor
         */
        public Builder() {
        }

        /**
         * Copies the current values into a new config; the builder may be changed and built again,
         * and earlier results keep their values because ints are passed by value. Example:
         * setDecodeType(2).build() followed by setDecodeType(3).build() gives two objects whose
         * getDecodeType returns 2 and 3.
         */
        public HardwareEngineOptionConfig build() {
            return new HardwareEngineOptionConfig(mEnableHardwareDecode, mEnableExoHardwareDecode, mDecodeType, mEnableByteVC1, mSetMediaCodecAudio, mMediaCodecAsyncModeEnable, mEnableHWDropFrameWhenAVOutsyncing, mEnableHWDropFrameWhenVOIsInDropState, mSetCodecFrameDrop, mEnableBytevc2DecodeOptimizeMask);
        }

        public Builder setDecodeType(int decodeType) {
            mDecodeType = decodeType;
            return this;
        }

        public Builder setEnableByteVC1(int enableByteVC1) {
            mEnableByteVC1 = enableByteVC1;
            return this;
        }

        /**
         * Writes mEnableBytevc2DecodeOptimizeMask, which is read back through
         * getEnableBytevc2DecodeOptimizeMask.
         */
        public Builder setEnableBytevc2DecodeOptimize(int enableBytevc2DecodeOptimize) {
            mEnableBytevc2DecodeOptimizeMask = enableBytevc2DecodeOptimize;
            return this;
        }

        public Builder setEnableExoHardwareDecode(int enableExoHardwareDecode) {
            mEnableExoHardwareDecode = enableExoHardwareDecode;
            return this;
        }

        public Builder setEnableHWDropFrameWhenAVOutsyncing(int enableHWDropFrameWhenAVOutsyncing) {
            mEnableHWDropFrameWhenAVOutsyncing = enableHWDropFrameWhenAVOutsyncing;
            return this;
        }

        public Builder setEnableHWDropFrameWhenVOIsInDropState(int enableHWDropFrameWhenVOIsInDropState) {
            mEnableHWDropFrameWhenVOIsInDropState = enableHWDropFrameWhenVOIsInDropState;
            return this;
        }

        public Builder setEnableHardwareDecode(int enableHardwareDecode) {
            mEnableHardwareDecode = enableHardwareDecode;
            return this;
        }

        public Builder setMediaCodecAsyncModeEnable(int mediaCodecAsyncModeEnable) {
            mMediaCodecAsyncModeEnable = mediaCodecAsyncModeEnable;
            return this;
        }

        public Builder setSetCodecFrameDrop(int setCodecFrameDrop) {
            mSetCodecFrameDrop = setCodecFrameDrop;
            return this;
        }

        public Builder setSetMediaCodecAudio(int setMediaCodecAudio) {
            mSetMediaCodecAudio = setMediaCodecAudio;
            return this;
        }
    }
}
