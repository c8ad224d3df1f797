/*
 * Describes a video: an original rendition, a map of transcoded renditions keyed by string, a
 * size-type code, two duration values and an id. The constructor stores all six arguments
 * unchanged, getters return them, and toString prints them in constructor order. Both toString and
 * the constructor consult the static redirect first.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;

public final class ArtistsVideo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * duration and durationMs are stored separately; nothing here derives one from the other or
     * checks that they agree.
     */
    long duration;
    long durationMs;
    ArtistsOriginVideo originVideo;
    /**
     * Kept as the caller's map instance, so entries added later by the caller or through
     * getTranscodedVideo appear in toString.
     */
    HashMap<String, ArtistsOriginVideo> transcodedVideo;
    int videoSizeType;
    String videoId;

    public long getDuration() {
        return this.duration;
    }

    public long getDurationMs() {
        return this.durationMs;
    }

    public ArtistsOriginVideo getOriginVideo() {
        return this.originVideo;
    }

    public HashMap<String, ArtistsOriginVideo> getTranscodedVideo() {
        return this.transcodedVideo;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public int getVideoSizeType() {
        return this.videoSizeType;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130362);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        // Fields are printed in constructor order, not declaration order, so a change to either
        // should be checked against the other.
        StringBuilder sb = new StringBuilder();
        sb.append("ArtistsVideo{originVideo=");
        sb.append(this.originVideo);
        sb.append(",transcodedVideo=");
        sb.append(this.transcodedVideo);
        sb.append(",videoSizeType=");
        sb.append(this.videoSizeType);
        sb.append(",duration=");
        sb.append(this.duration);
        sb.append(",durationMs=");
        sb.append(this.durationMs);
        sb.append(",videoId=");
        sb.append(this.videoId);
        sb.append("}");
        return sb.toString();
    }

    public ArtistsVideo(ArtistsOriginVideo originVideo, HashMap<String, ArtistsOriginVideo> transcodedVideo, int videoSizeType, long duration, long durationMs, String videoId) {
        // With six parameters, the arguments are packed into one Object array, boxing the int and
        // both longs, for the redirect call.
        Object[] args = {originVideo, transcodedVideo, Integer.valueOf(videoSizeType), Long.valueOf(duration), Long.valueOf(durationMs), videoId};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(args, this, redirect, false, 130363).a) {
            this.originVideo = originVideo;
            this.transcodedVideo = transcodedVideo;
            this.videoSizeType = videoSizeType;
            this.duration = duration;
            this.durationMs = durationMs;
            this.videoId = videoId;
        }
    }
}
