/*
 * Bundles the inputs for choosing among resolutions: video id, codec, hash, URL list, volume,
 * definition, expiry, orientation, ad flag, duration and the candidate MetaUrlResolution list. It
 * is built only through the nested Builder, since the constructor is private, and it has no
 * setters, so values are fixed once built. List references pass through as given, so later changes
 * to those lists show through.
 */
package com.ss.android.metaplayer.clientresselect.url;

import java.util.List;

/**
 * 多分辨率策略选择时的一些参数
 *
 */
public class MetaUrlResolutionSelectParam {
    private String mVideoID;
    private String mCodecType;
    private String mFileHash;
    private List<String> mUrlList;
    private MetaUrlResolution.Volume mVolume;
    private String mDefinition;
    private long mUrlExpireTime;
    private boolean isLandscapeVideo;
    /**
     * Holds the candidate resolutions, while mDefinition holds a single definition string. The two
     * are set independently, and nothing checks that the string matches an entry.
     */
    private List<MetaUrlResolution> mDefinitionList;
    private boolean mIsAdVideo;
    /**
     * Stored as a long; it is 0 when the Builder never sets it.
     */
    private long mDurationInSecond;

    public String getCodecType() {
        return mCodecType;
    }

    public String getDefinition() {
        return mDefinition;
    }

    public List<MetaUrlResolution> getDefinitionList() {
        return mDefinitionList;
    }

    public long getDurationInSecond() {
        return mDurationInSecond;
    }

    public String getFileHash() {
        return mFileHash;
    }

    public long getUrlExpireTime() {
        return mUrlExpireTime;
    }

    public List<String> getUrlList() {
        return mUrlList;
    }

    public String getVideoID() {
        return mVideoID;
    }

    public MetaUrlResolution.Volume getVolume() {
        return mVolume;
    }

    public boolean isAdVideo() {
        return mIsAdVideo;
    }

    /**
     * False when the Builder never calls setLandscapeVideo.
     */
    public boolean isLandscapeVideo() {
        return isLandscapeVideo;
    }

    public static class Builder {
        private String mVideoID;
        private String mCodecType;
        private String mFileHash;
        private List<String> mUrlList;
        private MetaUrlResolution.Volume mVolume;
        private String mDefinition;
        private long mUrlExpireTime;
        private boolean isLandscapeVideo;
        private List<MetaUrlResolution> mDefinitionList;
        private boolean mIsAdVideo;
        private long mDurationInSecond;

        /**
         * Passes eleven fields by position, so the order must match the constructor. codecType and
         * fileHash are both Strings, and urlExpireTime and durationInSecond are both longs, so
         * swapping either pair compiles but corrupts the result. A Builder given only
         * setVideoID("v1") builds null codec, hash, lists, volume and definition, expiry 0,
         * duration 0 and both flags false.
         */
        public MetaUrlResolutionSelectParam build() {
            return new MetaUrlResolutionSelectParam(mVideoID, mCodecType, mFileHash, mUrlList, mVolume,
                    mDefinition, mUrlExpireTime, isLandscapeVideo, mDefinitionList, mIsAdVideo,
                    mDurationInSecond);
        }

        /**
         * Setters return this for chaining, and calling one twice keeps the last value. The same
         * Builder can build again after further changes.
         */
        public Builder setCodecType(String codecType) {
            this.mCodecType = codecType;
            return this;
        }

        public Builder setDefinition(String definition) {
            this.mDefinition = definition;
            return this;
        }

        public Builder setDefinitionList(List<MetaUrlResolution> definitionList) {
            this.mDefinitionList = definitionList;
            return this;
        }

        /**
         * The value is stored as given with no unit check or bound, so negative values pass
         * through.
         */
        public Builder setDurationInSecond(long durationAsSecond) {
            this.mDurationInSecond = durationAsSecond;
            return this;
        }

        public Builder setFileHash(String fileHash) {
            this.mFileHash = fileHash;
            return this;
        }

        public Builder setIsAdVideo(boolean adVideo) {
            this.mIsAdVideo = adVideo;
            return this;
        }

        public Builder setLandscapeVideo(boolean landscapeVideo) {
            isLandscapeVideo = landscapeVideo;
            return this;
        }

        public Builder setUrlExpireTime(long urlExpireTime) {
            this.mUrlExpireTime = urlExpireTime;
            return this;
        }

        public Builder setUrlList(List<String> urlList) {
            this.mUrlList = urlList;
            return this;
        }

        public Builder setVideoID(String videoID) {
            this.mVideoID = videoID;
            return this;
        }

        public Builder setVolume(MetaUrlResolution.Volume volume) {
            this.mVolume = volume;
            return this;
        }
    }

    private MetaUrlResolutionSelectParam(String videoID, String codecType, String fileHash, List<String> urlList,
                                         MetaUrlResolution.Volume volume, String definition, long urlExpireTime,
                                         boolean isLandscapeVideo, List<MetaUrlResolution> definitionList, boolean isAdVideo, long durationInSecond) {
        this.mVideoID = videoID;
        this.mCodecType = codecType;
        this.mFileHash = fileHash;
        this.mUrlList = urlList;
        this.mVolume = volume;
        this.mDefinition = definition;
        this.mUrlExpireTime = urlExpireTime;
        this.isLandscapeVideo = isLandscapeVideo;
        this.mDefinitionList = definitionList;
        this.mIsAdVideo = isAdVideo;
        this.mDurationInSecond = durationInSecond;
    }
}
