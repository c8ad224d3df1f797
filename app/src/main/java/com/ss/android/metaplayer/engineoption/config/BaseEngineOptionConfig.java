/*
 * Holds the base-module set of player engine options as int values plus one network-quality
 * string, and reports ModuleType_Base through IEngineOptionConfig. Instances come only from the
 * nested Builder because the constructor is private. Callers chain setters and finish with
 * build(), which hands all seventeen values to the constructor in one call. The built object
 * exposes getters only. Any int option left unset reads as 0, except the MDL retry count, which
 * reads as -1; an unset string reads as null.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

public final class BaseEngineOptionConfig implements IEngineOptionConfig {

    private int mBufferTimeOut;
    private int mNetWorkTimeOut;
    private int mUseVideoModelCache;
    private int mUseFallbackRetry;
    private int mGetPostionSkipLooper;
    private int mMaxFps;
    private int mPostPrepare;
    private int mEnableDirectURLCheck;
    private int mPositionUpdateInterval;
    private int mDisableShortSeek;
    private int mHlsSubDemuxerProbeType;
    private int mAllowAllExtensions;
    private int mSetFormatHLS;

    /**
     * The private constructor always overwrites this initializer with the builder's value, which
     * also defaults to -1. The two defaults agree only as long as both initializers keep the same
     * number.
     */
    private int mMdlRetryCount = -1;
    private int mFixUrlEncodeDecode;
    /**
     * The only non-int option; it stays null unless setNetworkQualityVarStr is called.
     */
    private String mNetworkQualityVarStr;
    private int mUseSharp;

    /**
     * Every instance returns the same module type, whatever its option values.
     */
    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_Base;
    }

    /**
     * Backed by mUseSharp, which the builder fills through setUseSharp.
     */
    public int getVideoUseSharp() {
        return mUseSharp;
    }

    public int getAllowAllExtensions() {
        return mAllowAllExtensions;
    }

    public int getMaxFps() {
        return mMaxFps;
    }

    public String getNetworkQualityVarStr() {
        return mNetworkQualityVarStr;
    }

    public int getBufferTimeOut() {
        return mBufferTimeOut;
    }

    public int getDisableShortSeek() {
        return mDisableShortSeek;
    }

    public int getEnableDirectURLCheck() {
        return mEnableDirectURLCheck;
    }

    public int getGetPostionSkipLooper() {
        return mGetPostionSkipLooper;
    }

    public int getHlsSubDemuxerProbeType() {
        return mHlsSubDemuxerProbeType;
    }

    public int getMdlRetryCount() {
        return mMdlRetryCount;
    }

    public int getNetWorkTimeOut() {
        return mNetWorkTimeOut;
    }

    public int getPositionUpdateInterval() {
        return mPositionUpdateInterval;
    }

    public int getPostPrepare() {
        return mPostPrepare;
    }

    public int getUseFallbackRetry() {
        return mUseFallbackRetry;
    }

    public int getUseVideoModelCache() {
        return mUseVideoModelCache;
    }

    /**
     * Reads mSetFormatHLS, which the builder fills through setFormatHLS, so the getter and setter
     * names don't line up.
     */
    public int getCanSetFormatHLS() {
        return mSetFormatHLS;
    }
    public int getFixUrlEncodeDecode() {
        return mFixUrlEncodeDecode;
    }
    /**
     * Parameter names shadow the fields, so each assignment needs this. The order places one
     * String (networkQualityVarStr) among sixteen ints. Because adjacent ints can be swapped
     * without a compile error, build() must list its arguments in exactly this order.
     */
    private BaseEngineOptionConfig(int mBufferTimeOut, int mNetWorkTimeOut, int mUseVideoModelCache,
                                   int mUseFallbackRetry,
                                   int mGetPostionSkipLooper, int mMaxFps,
                                   int mPostPrepare, String networkQualityVarStr, int mEnableDirectURLCheck,
                                   int mPositionUpdateInterval, int mDisableShortSeek,
                                   int mHlsSubDemuxerProbeType, int mAllowAllExtensions,
                                   int mMdlRetryCount, int mSetFormatHLS, int mFixUrlEncodeDecode, int mUseSharp) {
        this.mBufferTimeOut = mBufferTimeOut;
        this.mNetWorkTimeOut = mNetWorkTimeOut;
        this.mUseVideoModelCache = mUseVideoModelCache;
        this.mUseFallbackRetry = mUseFallbackRetry;
        this.mGetPostionSkipLooper = mGetPostionSkipLooper;
        this.mMaxFps = mMaxFps;
        this.mPostPrepare = mPostPrepare;
        this.mNetworkQualityVarStr = networkQualityVarStr;
        this.mEnableDirectURLCheck = mEnableDirectURLCheck;
        this.mPositionUpdateInterval = mPositionUpdateInterval;
        this.mDisableShortSeek = mDisableShortSeek;
        this.mHlsSubDemuxerProbeType = mHlsSubDemuxerProbeType;
        this.mAllowAllExtensions = mAllowAllExtensions;
        this.mMdlRetryCount = mMdlRetryCount;
        this.mSetFormatHLS = mSetFormatHLS;
        this.mFixUrlEncodeDecode = mFixUrlEncodeDecode;
        this.mUseSharp = mUseSharp;
    }

    /**
     * Lists most options for logging but leaves out mHlsSubDemuxerProbeType, mAllowAllExtensions
     * and mUseSharp, so those three never appear in the output. The string option is wrapped in
     * single quotes, and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "BaseEngineOptionConfig{" +
                "mBufferTimeOut=" + mBufferTimeOut +
                ", mNetWorkTimeOut=" + mNetWorkTimeOut +
                ", mUseVideoModelCache=" + mUseVideoModelCache +
                ", mUseFallbackRetry=" + mUseFallbackRetry +
                ", mGetPostionSkipLooper=" + mGetPostionSkipLooper +
                ", mMaxFps=" + mMaxFps +
                ", mPostPrepare=" + mPostPrepare +
                ", mNetworkQualityVarStr='" + mNetworkQualityVarStr + '\'' +
                ", mEnableDirectURLCheck=" + mEnableDirectURLCheck +
                ", mPositionUpdateInterval=" + mPositionUpdateInterval +
                ", mDisableShortSeek=" + mDisableShortSeek +
                ", mMdlRetryCount=" + mMdlRetryCount +
                ", mSetFormatHLS=" + mSetFormatHLS +
                ", mFixUrlEncodeDecode=" + mFixUrlEncodeDecode +
                '}';
    }

    /**
     * A mutable, chainable collector of option values: each setter stores one value and returns
     * this, so calls can be strung together before build(). One builder can produce several
     * configs, each a snapshot of the values at the time build() ran.
     */
    public static final class Builder {
        private int mBufferTimeOut;
        private int mNetWorkTimeOut;
        private int mUseVideoModelCache;
        private int mUseFallbackRetry;
        private int mGetPostionSkipLooper;
        private int mMaxFps;
        private int mPostPrepare;
        private int mEnableDirectURLCheck;
        private int mPositionUpdateInterval;
        private String mNetworkQualityVarStr;
        private int mDisableShortSeek;
        private int mHlsSubDemuxerProbeType;
        private int mAllowAllExtensions;
        /**
         * Matches the -1 default in the outer class, so a config built without setMdlRetryCount
         * reports -1 rather than 0.
         */
        private int mMdlRetryCount = -1;
        private int mSetFormatHLS;
        private int mFixUrlEncodeDecode;
        private int mUseSharp;

        /**
         * Values are passed by position. Adding an option means extending this call, the
         * constructor signature and the field lists together, in the same order.
         */
        public BaseEngineOptionConfig build() {
            return new BaseEngineOptionConfig(mBufferTimeOut, mNetWorkTimeOut, mUseVideoModelCache,
                    mUseFallbackRetry,  mGetPostionSkipLooper, mMaxFps, mPostPrepare,
                    mNetworkQualityVarStr, mEnableDirectURLCheck, mPositionUpdateInterval,
                    mDisableShortSeek, mHlsSubDemuxerProbeType, mAllowAllExtensions,
                    mMdlRetryCount, mSetFormatHLS, mFixUrlEncodeDecode, mUseSharp);
        }

        public Builder setAllowAllExtensions(int allowAllExtensions) {
            mAllowAllExtensions = allowAllExtensions;
            return this;
        }

        public Builder setBufferTimeOut(int bufferTimeOut) {
            mBufferTimeOut = bufferTimeOut;
            return this;
        }

        public Builder setDisableShortSeek(int disableShortSeek) {
            mDisableShortSeek = disableShortSeek;
            return this;
        }

        public Builder setEnableDirectURLCheck(int enableDirectURLCheck) {
            mEnableDirectURLCheck = enableDirectURLCheck;
            return this;
        }

        public Builder setFixUrlEncodeDecode(int fixUrlEncodeDecode) {
            mFixUrlEncodeDecode = fixUrlEncodeDecode;
            return this;
        }

        /**
         * Stores into mSetFormatHLS, which is read back through getCanSetFormatHLS().
         */
        public Builder setFormatHLS(int formatHLS) {
            mSetFormatHLS = formatHLS;
            return this;
        }

        public Builder setGetPostionSkipLooper(int getPostionSkipLooper) {
            mGetPostionSkipLooper = getPostionSkipLooper;
            return this;
        }

        public Builder setHlsSubDemuxerProbeType(int hlsSubDemuxerProbeType) {
            mHlsSubDemuxerProbeType = hlsSubDemuxerProbeType;
            return this;
        }

        public Builder setMaxFps(int maxFps) {
            mMaxFps = maxFps;
            return this;
        }

        public Builder setMdlRetryCount(int mdlRetryCount) {
            mMdlRetryCount = mdlRetryCount;
            return this;
        }

        public Builder setNetWorkTimeOut(int netWorkTimeOut) {
            mNetWorkTimeOut = netWorkTimeOut;
            return this;
        }

        public Builder setNetworkQualityVarStr(String networkQualityVarStr) {
            mNetworkQualityVarStr = networkQualityVarStr;
            return this;
        }

        public Builder setPositionUpdateInterval(int positionUpdateInterval) {
            mPositionUpdateInterval = positionUpdateInterval;
            return this;
        }

        public Builder setPostPrepare(int postPrepare) {
            mPostPrepare = postPrepare;
            return this;
        }

        public Builder setUseFallbackRetry(int useFallbackRetry) {
            mUseFallbackRetry = useFallbackRetry;
            return this;
        }

        /**
         * The parameter shares the field's name, hence the explicit this.; the value is read back
         * through getVideoUseSharp().
         */
        public Builder setUseSharp(int mUseSharp) {
            this.mUseSharp = mUseSharp;
            return this;
        }

        public Builder setUseVideoModelCache(int useVideoModelCache) {
            mUseVideoModelCache = useVideoModelCache;
            return this;
        }
    }
}
