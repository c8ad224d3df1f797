/*
 * Carries the inputs for one clarity selection: the video ID and VideoRef, mobile-network
 * preferences, the entry source, a portrait flag and super-resolution settings. Callers fill a
 * mutable Builder through its setters and then call build(), which passes every builder field to
 * the constructor in one call. The resulting object exposes only getters. A Builder can be reused:
 * each build() snapshots its current values into a new, separate parameter object.
 */
package com.ss.android.metaplayer.clientresselect.videomodel;

import com.ss.ttvideoengine.model.VideoRef;

public class MetaVMClaritySelectParam {

    private boolean mIsDowngrade;
    private boolean mIsMinimalism;
    private boolean mUseLowestClarityInMobile;
    private String mMobileDefinitionFromOuter;
    private int mEnterFrom;
    private String mVideoID;
    private VideoRef mVideoRef;
    private boolean mIsPortraitVideo;
    private int mSRMinPower;
    private boolean mIsVideoSREnable;
    private boolean mIsSRInited;

    /**
     * The parameter order differs from the field order, and several booleans sit next to each
     * other (isVideoSREnable, isSRInited and isDowngrade at the end). A swapped argument therefore
     * compiles without error, so build(), the only caller in this class, must keep exactly this
     * order.
     */
    public MetaVMClaritySelectParam(String videoID, VideoRef videoRef,
                                boolean useLowestClarityInMobile,
                                boolean isMinimalism, String mobileDefinitionFromOuter, int enterFrom,
                                boolean isPortraitVideo, int SRMinPower, boolean isVideoSREnable,
                                boolean isSRInited, boolean isDowngrade) {
        this.mVideoID = videoID;
        this.mVideoRef = videoRef;
        this.mUseLowestClarityInMobile = useLowestClarityInMobile;
        this.mIsMinimalism = isMinimalism;
        this.mMobileDefinitionFromOuter = mobileDefinitionFromOuter;
        this.mEnterFrom = enterFrom;
        this.mIsPortraitVideo = isPortraitVideo;
        this.mSRMinPower = SRMinPower;
        this.mIsVideoSREnable = isVideoSREnable;
        this.mIsSRInited = isSRInited;
        this.mIsDowngrade = isDowngrade;
    }

    public String getVideoID() {
        return mVideoID;
    }

    public VideoRef getVideoRef() {
        return mVideoRef;
    }

    public boolean isUseLowestClarityInMobile() {
        return mUseLowestClarityInMobile;
    }

    public boolean isMinimalism() {
        return mIsMinimalism;
    }

    public String getMobileDefinitionFromOuter() {
        return mMobileDefinitionFromOuter;
    }

    public int getEnterFrom() {
        return mEnterFrom;
    }

    public boolean isPortraitVideo() {
        return mIsPortraitVideo;
    }

    public int getSRMinPower() {
        return mSRMinPower;
    }

    public boolean isVideoSREnable() {
        return mIsVideoSREnable;
    }

    public boolean isSRInited() {
        return mIsSRInited;
    }

    public boolean isDowngrade() {
        return mIsDowngrade;
    }



    /**
     * Setters return void rather than the builder, so each must be called as its own statement.
     * Unset fields keep Java defaults (null, 0, false), except mIsDowngrade.
     */
    public static class Builder {
        private String mVideoID;
        private VideoRef mVideoRef;
        private boolean mUseLowestClarityInMobile;
        private boolean mIsMinimalism;
        private String mMobileDefinitionFromOuter;
        private int mEnterFrom;
        private boolean mIsPortraitVideo;
        private int mSRMinPower;
        private boolean mIsVideoSREnable;
        private boolean mIsSRInited;
        /**
         * Defaults to true, so a built param reports a downgrade unless setIsDowngrade(false) is
         * called; every other boolean defaults to false.
         */
        private boolean mIsDowngrade = true;

        public void setVideoID(String videoID) {
            this.mVideoID = videoID;
        }

        public void setVideoRef(VideoRef videoRef) {
            this.mVideoRef = videoRef;
        }

        public void setUseLowestClarityInMobile(boolean useLowestClarityInMobile) {
            this.mUseLowestClarityInMobile = useLowestClarityInMobile;
        }

        public void setIsMinimalism(boolean isMinimalism) {
            this.mIsMinimalism = isMinimalism;
        }

        public void setMobileDefinitionFromOuter(String mobileDefinitionFromOuter) {
            this.mMobileDefinitionFromOuter = mobileDefinitionFromOuter;
        }

        public void setEnterFrom(int enterFrom) {
            this.mEnterFrom = enterFrom;
        }

        public void setIsPortraitVideo(boolean isPortraitVideo) {
            this.mIsPortraitVideo = isPortraitVideo;
        }

        public void setSRMinPower(int SRMinPower) {
            this.mSRMinPower = SRMinPower;
        }

        public void setIsVideoSREnable(boolean isVideoSREnable) {
            this.mIsVideoSREnable = isVideoSREnable;
        }

        public void setIsSRInited(boolean isSRInited) {
            this.mIsSRInited = isSRInited;
        }

        public void setIsDowngrade(boolean isDowngrade) {
            this.mIsDowngrade = isDowngrade;
        }


        /**
         * Each call creates a new object from the builder's current state, so later setter calls
         * don't change params already built.
         */
        public MetaVMClaritySelectParam build() {
            return new MetaVMClaritySelectParam(mVideoID, mVideoRef, mUseLowestClarityInMobile,
                    mIsMinimalism,mMobileDefinitionFromOuter, mEnterFrom, mIsPortraitVideo,
                    mSRMinPower, mIsVideoSREnable, mIsSRInited, mIsDowngrade);
        }
    }
}
