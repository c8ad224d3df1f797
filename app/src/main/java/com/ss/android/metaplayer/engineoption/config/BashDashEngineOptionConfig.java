/*
 * Holds one fixed set of bash, dash, range and DRM switches for the player engine, tagged as the
 * BashDash module through getOptionModuleType. The only way to create an instance is the nested
 * Builder: callers chain its setters, then build copies every collected value into the private
 * constructor. The built object has no setters, so its getters keep returning exactly what was
 * built. No value is checked anywhere; any setter left uncalled leaves 0 for an int field and null
 * for the token URL template.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

/**
 *  BashDashEngineOption 配置项.
 */
public final class BashDashEngineOptionConfig implements IEngineOptionConfig {
    /*================ fields ================*/
    /**
     * ExoPlayer 是否禁用 Bash and Dash.
     */
    private int mEnableExoBanDashBash;
    /**
     * 是否使用BashFlow功能 0 关闭，1 打开.
     */
    private int mEnableBash;
    /**
     * 是否启用mp4 bash 0 关闭，1 打开.
     */
    private int mEnableMp4Bash;
    /**
     * 视频时长 ms.
     */
    private int mVideoDuration;
    /**
     * 是否跳过查找流信息.
     */
    private int mSkipFindStreamInfo;
    /**
     * No range is documented for this mode; the class stores whatever int the builder was given
     * and returns it unchanged, as it does for mRangeMode below.
     */
    private int mReadMode;
    /**
     * 是否启用dash 0 关闭，1 打开.
     */
    private int mEnableDash;
    /**
     * 是否启用预读index 0 关闭，1 打开.
     */
    private int mEnableIndexCache;
    private int mRangeMode;
    /**
     * 视频range分片的大小.
     */
    private int mVideoRangeSize;
    /**
     * 视频range分片的时长 ms.
     */
    private int mVideoRangeTime;
    /**
     * 音频range分片的大小.
     */
    private int mAudioRangeSize;
    /**
     * 音频range分片的时长 ms.
     */
    private int mAudioRangeTime;
    /**
     * 是否启动 drm本地加密 0 关闭，1 打开.
     */
    private int mEnableDrm;
    /**
     * 获取token的url模版.
     */
    private String mDrmTokenUrlTemplate;

    /*================ 对外方法 ================*/
    public int getAudioRangeSize() {
        // Like every getter in this class, it reads a field set once in the constructor, so
        // repeated calls on one instance always return the same value.
        return mAudioRangeSize;
    }

    public int getAudioRangeTime() {
        return mAudioRangeTime;
    }

    /**
     * Returns null when setDrmTokenUrlTemplate was never called or was given null, so code that
     * formats a token request from it has to handle that case.
     */
    public String getDrmTokenUrlTemplate() {
        return mDrmTokenUrlTemplate;
    }

    public int getEnableBash() {
        return mEnableBash;
    }

    public int getEnableDash() {
        return mEnableDash;
    }

    public int getEnableDrm() {
        return mEnableDrm;
    }

    public int getEnableExoBanDashBash() {
        return mEnableExoBanDashBash;
    }

    public int getEnableIndexCache() {
        return mEnableIndexCache;
    }

    public int getEnableMp4Bash() {
        return mEnableMp4Bash;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        // A constant tag that lets code holding only an IEngineOptionConfig tell this module apart
        // from the CDN, DNS, dynamic and ExoPlayer configs, each of which returns its own
        // constant.
        return OptionModuleType.ModuleType_BashDash;
    }

    public int getRangeMode() {
        return mRangeMode;
    }

    public int getReadMode() {
        return mReadMode;
    }

    public int getSkipFindStreamInfo() {
        return mSkipFindStreamInfo;
    }

    public int getVideoDuration() {
        return mVideoDuration;
    }

    public int getVideoRangeSize() {
        return mVideoRangeSize;
    }

    public int getVideoRangeTime() {
        return mVideoRangeTime;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order for logging. The template is printed
        // without quotes, so a null template appears as the bare text null.
        return "BashDashEngineOptionConfig{" +
                "mEnableExoBanDashBash=" + mEnableExoBanDashBash +
                ", mEnableBash=" + mEnableBash +
                ", mEnableMp4Bash=" + mEnableMp4Bash +
                ", mVideoDuration=" + mVideoDuration +
                ", mSkipFindStreamInfo=" + mSkipFindStreamInfo +
                ", mReadMode=" + mReadMode +
                ", mEnableDash=" + mEnableDash +
                ", mEnableIndexCache=" + mEnableIndexCache +
                ", mRangeMode=" + mRangeMode +
                ", mVideoRangeSize=" + mVideoRangeSize +
                ", mVideoRangeTime=" + mVideoRangeTime +
                ", mAudioRangeSize=" + mAudioRangeSize +
                ", mAudioRangeTime=" + mAudioRangeTime +
                ", mEnableDrm=" + mEnableDrm +
                ", mDrmTokenUrlTemplate=" + mDrmTokenUrlTemplate +
                '}';
    }

    /*================ builder ================*/
    private BashDashEngineOptionConfig(int mEnableExoBanDashBash, int mEnableBash, int mEnableMp4Bash,
                                       int mVideoDuration, int mSkipFindStreamInfo,
                                       int mReadMode, int mEnableDash, int mEnableIndexCache,
                                       int mRangeMode, int mVideoRangeSize, int mVideoRangeTime,
                                       int mAudioRangeSize, int mAudioRangeTime,
                                       int mEnableDrm, String mDrmTokenUrlTemplate
    ) {
        // Fourteen of the fifteen parameters are int and all of them are positional. If build
        // swaps two of them, the code still compiles but the values land in the wrong fields, so
        // this order must stay in step with the argument list in build.
        this.mEnableExoBanDashBash = mEnableExoBanDashBash;
        this.mEnableBash = mEnableBash;
        this.mEnableMp4Bash = mEnableMp4Bash;
        this.mVideoDuration = mVideoDuration;
        this.mSkipFindStreamInfo = mSkipFindStreamInfo;
        this.mReadMode = mReadMode;
        this.mEnableDash = mEnableDash;
        this.mEnableIndexCache = mEnableIndexCache;
        this.mRangeMode = mRangeMode;
        this.mVideoRangeSize = mVideoRangeSize;
        this.mVideoRangeTime = mVideoRangeTime;
        this.mAudioRangeSize = mAudioRangeSize;
        this.mAudioRangeTime = mAudioRangeTime;
        this.mEnableDrm = mEnableDrm;
        this.mDrmTokenUrlTemplate = mDrmTokenUrlTemplate;
    }

    /**
     * A mutable collector with no synchronization. It can be reused: each build call takes a copy
     * of the current values, so later setter calls do not change configs that were already built.
     */
    public final static class Builder {
        private int mEnableExoBanDashBash;
        private int mEnableBash;
        private int mEnableMp4Bash;
        private int mVideoDuration;
        private int mSkipFindStreamInfo;
        private int mReadMode;
        private int mEnableDash;
        private int mEnableIndexCache;
        private int mRangeMode;
        private int mVideoRangeSize;
        private int mVideoRangeTime;
        private int mAudioRangeSize;
        private int mAudioRangeTime;
        private int mEnableDrm;
        private String mDrmTokenUrlTemplate;

        /**
         * Passes the fields in the constructor's exact order. For example, a builder on which only
         * setEnableDash(1) was called yields getEnableDash() == 1, every other int 0, and a null
         * template.
         */
        public BashDashEngineOptionConfig build() {
            return new BashDashEngineOptionConfig(mEnableExoBanDashBash, mEnableBash, mEnableMp4Bash,
                    mVideoDuration, mSkipFindStreamInfo,
                    mReadMode, mEnableDash, mEnableIndexCache,
                    mRangeMode, mVideoRangeSize, mVideoRangeTime,
                    mAudioRangeSize, mAudioRangeTime,
                    mEnableDrm, mDrmTokenUrlTemplate
            );
        }

        /**
         * Each setter only stores its argument and returns this for chaining. None of them checks
         * its range, so negative sizes or flags other than 0 and 1 pass straight through. A second
         * call to the same setter overwrites the first.
         */
        public Builder setAudioRangeSize(int mAudioRangeSize) {
            this.mAudioRangeSize = mAudioRangeSize;
            return this;
        }

        public Builder setAudioRangeTime(int mAudioRangeTime) {
            this.mAudioRangeTime = mAudioRangeTime;
            return this;
        }

        /**
         * Accepts null, which build passes on as it is.
         */
        public Builder setDrmTokenUrlTemplate(String mDrmTokenUrlTemplate) {
            this.mDrmTokenUrlTemplate = mDrmTokenUrlTemplate;
            return this;
        }

        public Builder setEnableBash(int mEnableBash) {
            this.mEnableBash = mEnableBash;
            return this;
        }

        public Builder setEnableDash(int mEnableDash) {
            this.mEnableDash = mEnableDash;
            return this;
        }

        public Builder setEnableDrm(int mEnableDrm) {
            this.mEnableDrm = mEnableDrm;
            return this;
        }

        public Builder setEnableExoBanDashBash(int mEnableExoBanDashBash) {
            this.mEnableExoBanDashBash = mEnableExoBanDashBash;
            return this;
        }

        public Builder setEnableIndexCache(int mEnableIndexCache) {
            this.mEnableIndexCache = mEnableIndexCache;
            return this;
        }

        public Builder setEnableMp4Bash(int mEnableMp4Bash) {
            this.mEnableMp4Bash = mEnableMp4Bash;
            return this;
        }

        public Builder setRangeMode(int mRangeMode) {
            this.mRangeMode = mRangeMode;
            return this;
        }

        public Builder setReadMode(int mReadMode) {
            this.mReadMode = mReadMode;
            return this;
        }

        public Builder setSkipFindStreamInfo(int mSkipFindStreamInfo) {
            this.mSkipFindStreamInfo = mSkipFindStreamInfo;
            return this;
        }

        public Builder setVideoDuration(int mVideoDuration) {
            this.mVideoDuration = mVideoDuration;
            return this;
        }

        public Builder setVideoRangeSize(int mVideoRangeSize) {
            this.mVideoRangeSize = mVideoRangeSize;
            return this;
        }

        public Builder setVideoRangeTime(int mVideoRangeTime) {
            this.mVideoRangeTime = mVideoRangeTime;
            return this;
        }
    }
}
