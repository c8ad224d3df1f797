/*
 * Carries four int options for the load-control module, filled through the nested Builder and read
 * by getters. build() hands the builder's current values to the private constructor, so options
 * never set arrive as 0, and the result exposes no setters. getOptionModuleType marks it as
 * ModuleType_LoadControl for code working with IEngineOptionConfig.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

public final class LoadControlEngineOptionConfig implements IEngineOptionConfig {

    private int mPlayerCache;
    private int mEnableDynamicBuffer;
    private int mNotifyBufferingDirectly;
    private int mEnableLoadControlBufferingTimeOut;

    public int getEnableDynamicBuffer() {
        return mEnableDynamicBuffer;
    }

    public int getEnableLoadControlBufferingTimeOut() {
        return mEnableLoadControlBufferingTimeOut;
    }

    public int getNotifyBufferingDirectly() {
        return mNotifyBufferingDirectly;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_LoadControl;
    }

    public int getPlayerCache() {
        return mPlayerCache;
    }

    @Override
    public String toString() {
        return "LoadControlEngineOptionConfig{" +
                "mPlayerCache=" + mPlayerCache +
                ", mEnableDynamicBuffer=" + mEnableDynamicBuffer +
                ", mNotifyBufferingDirectly=" + mNotifyBufferingDirectly +
                ", mEnableLoadControlBufferingTimeOut=" + mEnableLoadControlBufferingTimeOut +
                '}';
    }

    /**
     * Only Builder.build() calls this; the four int parameters are matched by position, so
     * reordering them here or in build() would swap values without a compile error.
     */
    private LoadControlEngineOptionConfig(int playerCache, int enableDynamicBuffer, int notifyBufferingDirectly, int enableLoadControlBufferingTimeOut) {
        mPlayerCache = playerCache;
        mEnableDynamicBuffer = enableDynamicBuffer;
        mNotifyBufferingDirectly = notifyBufferingDirectly;
        mEnableLoadControlBufferingTimeOut = enableLoadControlBufferingTimeOut;
    }

    /**
     * Each setter replaces one field and returns the same builder for chaining; no value is
     * checked or clamped.
     */
    public static final class Builder {
        private int mPlayerCache;
        private int mEnableDynamicBuffer;
        private int mNotifyBufferingDirectly;
        private int mEnableLoadControlBufferingTimeOut;

        /**
         * Default Constructor
         */
        public Builder() {
        }

        /**
         * Creates a fresh config on every call; reusing the builder after build() does not alter
         * configs already made. Example: setPlayerCache(1), build(), then setPlayerCache(0) leaves
         * the first config returning 1.
         */
        public LoadControlEngineOptionConfig build() {
            return new LoadControlEngineOptionConfig(mPlayerCache, mEnableDynamicBuffer, mNotifyBufferingDirectly, mEnableLoadControlBufferingTimeOut);
        }

        public Builder setEnableDynamicBuffer(int enableDynamicBuffer) {
            mEnableDynamicBuffer = enableDynamicBuffer;
            return this;
        }

        public Builder setEnableLoadControlBufferingTimeOut(int enableLoadControlBufferingTimeOut) {
            mEnableLoadControlBufferingTimeOut = enableLoadControlBufferingTimeOut;
            return this;
        }

        public Builder setNotifyBufferingDirectly(int notifyBufferingDirectly) {
            mNotifyBufferingDirectly = notifyBufferingDirectly;
            return this;
        }

        public Builder setPlayerCache(int playerCache) {
            mPlayerCache = playerCache;
            return this;
        }
    }
}
