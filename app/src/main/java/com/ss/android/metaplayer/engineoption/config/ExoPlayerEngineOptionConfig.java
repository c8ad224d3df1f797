/*
 * Holds ExoPlayer tuning in one fixed value tagged as the ExoPlayer module: a load-control
 * parameter string and int switches for codec reuse, asynchronous codec initialization,
 * MediaCodecHelper use and the engine MDL. The nested Builder collects the values through chained
 * setters and build hands them to the private constructor. The built instance then only exposes
 * getters. No value is checked, and an unset field is 0, or null for the parameter string, which
 * is passed on as given and never parsed here.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

/**
 *  ExoPlayer 配置项.
 */
public final class ExoPlayerEngineOptionConfig implements IEngineOptionConfig {
    /*================ fields ================*/
    /**
     * ExoPlay loadControl的参数.
     */
    private String mExoLoadControlParams;
    /**
     * codec是否启用复用 0 关闭，1 打开.
     */
    private int mExoCodecReuseable;
    /**
     * codec是否启用初始化异步化 0 关闭，1 打开.
     */
    private int mExoCodecAsyncInitEnable;
    /**
     * 解码是否允许使用MediaCodecHelper.
     */
    private int mExoAllowMediaCodecHelper;
    /**
     *  是否打开engine的MDL.
     */
    private int mExoEnableNativeMDL;

    /*================ 对外方法 ================*/
    public int getExoAllowMediaCodecHelper() {
        // Like every getter here, it reads a field set once at construction, so repeated calls on
        // one instance always agree.
        return mExoAllowMediaCodecHelper;
    }

    public int getExoCodecAsyncInitEnable() {
        return mExoCodecAsyncInitEnable;
    }

    public int getExoCodecReuseable() {
        return mExoCodecReuseable;
    }

    public int getExoEnableNativeMDL() {
        return mExoEnableNativeMDL;
    }

    /**
     * Returns null when setExoLoadControlParams was never called or was given null; this class
     * never parses the string.
     */
    public String getExoLoadControlParams() {
        return mExoLoadControlParams;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        // A constant tag that identifies this config as the ExoPlayer module when it is seen only
        // as an IEngineOptionConfig.
        return OptionModuleType.ModuleType_ExoPlayer;
    }

    @Override
    public String toString() {
        // Wraps the parameter string in single quotes so that an empty string and null can be told
        // apart in logs: an empty string prints as '' and null prints as 'null'.
        return "ExoPlayerEngineOptionConfig{" +
                "mExoLoadControlParams='" + mExoLoadControlParams + '\'' +
                ", mExoCodecReuseable=" + mExoCodecReuseable +
                ", mExoCodecAsyncInitEnable=" + mExoCodecAsyncInitEnable +
                ", mExoAllowMediaCodecHelper=" + mExoAllowMediaCodecHelper +
                '}';
    }

    /*================ builder ================*/
    private ExoPlayerEngineOptionConfig(String mExoLoadControlParams, int mExoCodecReuseable,
                                        int mExoCodecAsyncInitEnable, int mExoAllowMediaCodecHelper,
                                        int mExoEnableNativeMDL
    ) {
        // The four int parameters are positional, so swapping two of them in build would compile
        // but would silently mix up the codec switches.
        this.mExoLoadControlParams = mExoLoadControlParams;
        this.mExoCodecReuseable = mExoCodecReuseable;
        this.mExoCodecAsyncInitEnable = mExoCodecAsyncInitEnable;
        this.mExoAllowMediaCodecHelper = mExoAllowMediaCodecHelper;
        this.mExoEnableNativeMDL = mExoEnableNativeMDL;
    }

    /**
     * A reusable collector with no synchronization; each build copies the current values, so later
     * setter calls do not affect configs already built.
     */
    public final static class Builder {
        private String mExoLoadControlParams;
        private int mExoCodecReuseable;
        private int mExoCodecAsyncInitEnable;
        private int mExoAllowMediaCodecHelper;
        private int mExoEnableNativeMDL;

        /**
         * Passes the string first and then the four ints, in the exact order the constructor
         * declares them.
         */
        public ExoPlayerEngineOptionConfig build() {
            return new ExoPlayerEngineOptionConfig(
                    mExoLoadControlParams, mExoCodecReuseable,
                    mExoCodecAsyncInitEnable, mExoAllowMediaCodecHelper, mExoEnableNativeMDL
            );
        }

        public Builder setExoAllowMediaCodecHelper(int mExoAllowMediaCodecHelper) {
            this.mExoAllowMediaCodecHelper = mExoAllowMediaCodecHelper;
            return this;
        }

        public Builder setExoCodecAsyncInitEnable(int mExoCodecAsyncInitEnable) {
            this.mExoCodecAsyncInitEnable = mExoCodecAsyncInitEnable;
            return this;
        }

        public Builder setExoCodecReuseable(int mExoCodecReuseable) {
            this.mExoCodecReuseable = mExoCodecReuseable;
            return this;
        }

        public Builder setExoEnableNativeMDL(int mExoEnableNativeMDL) {
            this.mExoEnableNativeMDL = mExoEnableNativeMDL;
            return this;
        }

        /**
         * Stores the string as given, including null or an empty string, and returns this for
         * chaining.
         */
        public Builder setExoLoadControlParams(String mExoLoadControlParams) {
            this.mExoLoadControlParams = mExoLoadControlParams;
            return this;
        }
    }
}
