/*
 * Wraps an engine VideoThumbInfo and exposes its image URL, URL list, image x and y lengths and
 * keyed values. Each getter returns a fixed fallback when the wrapped object is null, so callers
 * need not null-check the engine object themselves.
 */
package com.ss.android.metaplayer.api.player;

import com.ss.ttvideoengine.model.VideoThumbInfo;

import java.util.List;

public class MetaVideoThumbInfo {

    private VideoThumbInfo mVideoThumbInfo;

    public String getImageUrl() {
        return mVideoThumbInfo == null ? null : mVideoThumbInfo.mImgUrl;
    }

    public List<String> getImageUrls() {
        return mVideoThumbInfo == null ? null : mVideoThumbInfo.mImgUrlList;
    }

    public int getImageXlen() {
        return mVideoThumbInfo == null ? 0 : mVideoThumbInfo.mImgXlen;
    }

    public int getImageYlen() {
        return mVideoThumbInfo == null ? 0 : mVideoThumbInfo.mImgYlen;
    }

    /**
     * Protected, so instances come only from this package or a subclass. Passing null is allowed
     * and switches every getter to its fallback: null for URLs, 0 for lengths, -1 for keyed
     * numbers, and an empty string for keyed strings.
     */
    protected MetaVideoThumbInfo(VideoThumbInfo videoThumbInfo) {
        this.mVideoThumbInfo = videoThumbInfo;
    }

    public double getValueDouble(int key) {
        return mVideoThumbInfo == null ? -1 : mVideoThumbInfo.getValueDouble(key);
    }

    public int getValueInt(int key) {
        return mVideoThumbInfo == null ? -1 : mVideoThumbInfo.getValueInt(key);
    }

    public String getValueStr(int key) {
        return mVideoThumbInfo == null ? "" : mVideoThumbInfo.getValueStr(key);
    }
}
