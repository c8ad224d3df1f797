/*
 * Holds four int options for the report module, set through the nested Builder and read through
 * getters. Builder setters overwrite one field each and return the builder; build() passes all
 * current values to the private constructor, so any option left unset arrives as 0. The built
 * object has no setters. getOptionModuleType returns ModuleType_Report for code dispatching on
 * IEngineOptionConfig.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

public final class ReportEngineOptionConfig implements IEngineOptionConfig {

    private int mEnableOutputLog;
    /**
     * The sample interval and max count are stored as given, with no check that either is
     * positive, so 0 or negative values pass through to readers unchanged.
     */
    private int mNetlevelSampleInterval;
    private int mNetlevelMaxSampleCount;
    private int mEnableBatteryStatusCollect;

    public int getEnableBatteryStatusCollect() {
        return mEnableBatteryStatusCollect;
    }

    public int getEnableOutputLog() {
        return mEnableOutputLog;
    }

    public int getNetlevelMaxSampleCount() {
        return mNetlevelMaxSampleCount;
    }

    public int getNetlevelSampleInterval() {
        return mNetlevelSampleInterval;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_Report;
    }

    @Override
    public String toString() {
        return "ReportEngineOptionConfig{" +
                "mEnableOutputLog=" + mEnableOutputLog +
                ", mNetlevelSampleInterval=" + mNetlevelSampleInterval +
                ", mNetlevelMaxSampleCount=" + mNetlevelMaxSampleCount +
                ", mEnableBatteryStatusCollect=" + mEnableBatteryStatusCollect +
                '}';
    }

    /**
     * Private so creation goes through Builder.build(); the two sample fields are adjacent int
     * parameters, so swapping their positions here or in build() would go unnoticed by the
     * compiler.
     */
    private ReportEngineOptionConfig(int enableOutputLog, int netlevelSampleInterval, int netlevelMaxSampleCount, int enableBatteryStatusCollect) {
        mEnableOutputLog = enableOutputLog;
        mNetlevelSampleInterval = netlevelSampleInterval;
        mNetlevelMaxSampleCount = netlevelMaxSampleCount;
        mEnableBatteryStatusCollect = enableBatteryStatusCollect;
    }

    public static final class Builder {
        private int mEnableOutputLog;
        private int mNetlevelSampleInterval;
        private int mNetlevelMaxSampleCount;
        private int mEnableBatteryStatusCollect;

        /**
         * Default Constructor
         */
        public Builder() {
        }

        /**
         * Copies the current values into a new config on each call; later changes to the builder
         * do not reach configs already built.
         */
        public ReportEngineOptionConfig build() {
            return new ReportEngineOptionConfig(mEnableOutputLog, mNetlevelSampleInterval, mNetlevelMaxSampleCount, mEnableBatteryStatusCollect);
        }

        public Builder setEnableBatteryStatusCollect(int enableBatteryStatusCollect) {
            mEnableBatteryStatusCollect = enableBatteryStatusCollect;
            return this;
        }

        public Builder setEnableOutputLog(int enableOutputLog) {
            mEnableOutputLog = enableOutputLog;
            return this;
        }

        public Builder setNetlevelMaxSampleCount(int netlevelMaxSampleCount) {
            mNetlevelMaxSampleCount = netlevelMaxSampleCount;
            return this;
        }

        public Builder setNetlevelSampleInterval(int netlevelSampleInterval) {
            mNetlevelSampleInterval = netlevelSampleInterval;
            return this;
        }
    }
}
