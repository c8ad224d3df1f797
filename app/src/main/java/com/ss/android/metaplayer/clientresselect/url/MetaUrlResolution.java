/*
 * Value object for one resolution variant, built only through its nested Builder because the
 * constructor is private. The Builder collects fields in any order, and build() hands its current
 * references to a new instance. A Builder can therefore be reused, and any list or map set on it
 * is shared with each result. Volume holds a loudness and peak pair. After building, only
 * setUrlExpireTime changes an instance.
 */
package com.ss.android.metaplayer.clientresselect.url;

import java.util.HashMap;
import java.util.List;

public class MetaUrlResolution implements IMetaUrlResolution {

    private String mMainUrl;
    private List<String> mPlayUrlList;
    private String mFileHash;
    private String mCodecType;
    private String mDefinition;
    private int mBitrate;
    private Volume mVolume;
    private String mQuality;
    private long mUrlExpireTime;
    private HashMap<String, Object> mExtraMap;

    @Override
    public int getBitrate() {
        return mBitrate;
    }

    @Override
    public String getCodecType() {
        return mCodecType;
    }

    @Override
    public String getDefinition() {
        return mDefinition;
    }

    @Override
    public HashMap<String, Object> getExtraMap() {
        return mExtraMap;
    }

    @Override
    public String getFileHash() {
        return mFileHash;
    }

    @Override
    public String getMainUrl() {
        return mMainUrl;
    }

    /**
     * Not part of IMetaUrlResolution, so callers holding only the interface can't reach the play
     * URL list or the quality.
     */
    public List<String> getPlayUrlList() {
        return mPlayUrlList;
    }

    public String getQuality() {
        return mQuality;
    }

    @Override
    public long getUrlExpireTime() {
        return mUrlExpireTime;
    }

    @Override
    public Volume getVolume() {
        return mVolume;
    }

    /**
     * Leaves out the play URL list and the expiry time, so two objects that differ only there
     * print the same text.
     */
    @Override
    public String toString() {
        return "MetaUrlResolution{" +
                "mMainUrl='" + mMainUrl + '\'' +
                ", mFileHash='" + mFileHash + '\'' +
                ", mCodecType='" + mCodecType + '\'' +
                ", mDefinition='" + mDefinition + '\'' +
                ", mBitrate=" + mBitrate +
                ", mVolume=" + mVolume +
                ", mQuality='" + mQuality + '\'' +
                ", mExtraMap=" + mExtraMap +
                '}';
    }

    /**
     * Refreshes the expiry in place, so every holder of this same instance sees the new value.
     */
    public void setUrlExpireTime(long mUrlExpireTime) {
        this.mUrlExpireTime = mUrlExpireTime;
    }

    public static class Builder {
        private String mMainUrl;
        private String mCodecType;
        private String mDefinition;
        private int mBitrate;
        private Volume mVolume;
        private String mQuality;
        private long mUrlExpireTime;
        private HashMap<String, Object> mExtraMap;
        private String mFileHash;
        private List<String> mPlayUrlList;

        /**
         * Fields never set stay null, 0 or 0L. For example, a Builder given only setMainUrl and
         * setBitrate(800) yields null codec, definition, volume, list and map, and expiry 0.
         * Arguments go in by position, so their order must match the private constructor.
         */
        public MetaUrlResolution build() {
            return new MetaUrlResolution(mMainUrl, mPlayUrlList, mFileHash, mCodecType, mDefinition,
                    mBitrate, mVolume, mQuality, mUrlExpireTime, mExtraMap);
        }

        /**
         * Each setter returns this so calls can be chained. A later call for the same field
         * overwrites the earlier value.
         */
        public Builder setBitrate(int bitrate) {
            this.mBitrate = bitrate;
            return this;
        }

        public Builder setCodecType(String codecType) {
            this.mCodecType = codecType;
            return this;
        }

        public Builder setDefinition(String definition) {
            this.mDefinition = definition;
            return this;
        }

        public Builder setExtraMap(HashMap<String, Object> extraMap) {
            this.mExtraMap = extraMap;
            return this;
        }

        public Builder setFileHash(String fileHash) {
            this.mFileHash = fileHash;
            return this;
        }

        public Builder setMainUrl(String mainUrl) {
            this.mMainUrl = mainUrl;
            return this;
        }

        public Builder setPlayUrlList(List<String> playUrlList) {
            mPlayUrlList = playUrlList;
            return this;
        }

        public Builder setQuality(String quality) {
            this.mQuality = quality;
            return this;
        }

        public Builder setUrlExpireTime(long urlExpireTime) {
            this.mUrlExpireTime = urlExpireTime;
            return this;
        }

        public Builder setVolume(Volume volume) {
            this.mVolume = volume;
            return this;
        }
    }

    /**
     * Both floats are set once in the constructor and have no setters, so a Volume cannot change
     * after it is made.
     */
    public static class Volume {
        private float mLoudness;
        private float mPeak;

        public Volume(float loudness, float peak) {
            this.mLoudness = loudness;
            this.mPeak = peak;
        }

        public float getLoudness() {
            return mLoudness;
        }

        public float getPeak() {
            return mPeak;
        }
    }

    private MetaUrlResolution(String mainUrl, List<String> playUrlList, String fileHash, String codecType, String definition,
                              int bitrate, Volume volume, String quality, long urlExpireTime,
                              HashMap<String, Object> extraMap) {
        this.mMainUrl = mainUrl;
        this.mPlayUrlList = playUrlList;
        this.mFileHash = fileHash;
        this.mCodecType = codecType;
        this.mDefinition = definition;
        this.mBitrate = bitrate;
        this.mVolume = volume;
        this.mQuality = quality;
        this.mUrlExpireTime = urlExpireTime;
        this.mExtraMap = extraMap;
    }

    /**
     * Returns the same constant for every instance, naming the implementation class rather than
     * describing the resolution.
     */
    @Override
    public String getTag() {
        return "MetaUrlResolution";
    }
}
