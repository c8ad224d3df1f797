/*
 * Unchecked exception carrying a preload status code and a video id alongside the cause. Only the
 * cause goes to super, so when a cause is given the message is its toString.
 */
package com.ss.android.metaplayer.api.preload;

/**
 *异步预加载时，可能遇到的状态异常
 */
public class MetaVideoPreloadStateException extends IllegalStateException {

    private final int mStatus;
    private final String mVideoId;

    public int getStatus() {
        return mStatus;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public MetaVideoPreloadStateException(int status, String vid, Throwable cause) {
        super(cause);
        mStatus = status;
        mVideoId = vid;
    }
}
