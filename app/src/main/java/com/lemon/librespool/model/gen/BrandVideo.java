/*
 * Describes one video resource: a String-keyed map of transcoded variants, a transcode status, two
 * duration fields, a Thumb and an ArtistsOriginVideo. The constructor sets every field and getters
 * expose them. toString nests the output of the map entries, the thumb and the origin video, so
 * one call renders the whole tree.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;

public final class BrandVideo {
    public static ChangeQuickRedirect changeQuickRedirect;
    long duration;
    long durationMs;
    ArtistsOriginVideo originVideo;
    transient public volatile Object robustFieldMap = null;
    Thumb thumb;
    /**
     * Keys are plain Strings that this class does not interpret; a null map is stored and returned
     * as null.
     */
    HashMap<String, BrandTranscodeVidoe> transcodedVideo;
    int transcodeStatus;

    public long getDuration() {
        return this.duration;
    }

    public long getDurationMs() {
        return this.durationMs;
    }

    public ArtistsOriginVideo getOriginVideo() {
        return this.originVideo;
    }

    public Thumb getThumb() {
        return this.thumb;
    }

    public int getTranscodeStatus() {
        return this.transcodeStatus;
    }

    /**
     * Returns the map the constructor received, not a copy, so edits through it change this
     * object's view.
     */
    public HashMap<String, BrandTranscodeVidoe> getTranscodedVideo() {
        return this.transcodedVideo;
    }

    @Override // java.lang.Object
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 130393);
            if (result.a) {
                return (String) result.b;
            }
        }
        StringBuilder sb = new StringBuilder("BrandVideo{");
        sb.append("transcodedVideo=");
        // HashMap.toString calls each BrandTranscodeVidoe's toString, giving for example
        // {k=BrandTranscodeVidoe{...}}. Entry order is not fixed by HashMap, so the logged order
        // can vary.
        sb.append(this.transcodedVideo);
        sb.append(",");
        sb.append("transcodeStatus=");
        sb.append(this.transcodeStatus);
        sb.append(",");
        sb.append("duration=");
        sb.append(this.duration);
        sb.append(",");
        sb.append("durationMs=");
        sb.append(this.durationMs);
        sb.append(",");
        sb.append("thumb=");
        sb.append(this.thumb);
        sb.append(",");
        sb.append("originVideo=");
        sb.append(this.originVideo);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Parameter order is transcodedVideo, transcodeStatus, duration, durationMs, thumb,
     * originVideo; toString follows this order too.
     */
    public BrandVideo(HashMap<String, BrandTranscodeVidoe> transcodedVideo, int transcodeStatus, long duration, long durationMs, Thumb thumb, ArtistsOriginVideo originVideo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the patch handles construction, the references stay null and the numbers stay 0.
        if (redirect == null || !PatchProxy.a(new Object[]{transcodedVideo, new Integer(transcodeStatus), new Long(duration), new Long(durationMs), thumb, originVideo}, this, redirect, false, 130392).a) {
            this.transcodedVideo = transcodedVideo;
            this.transcodeStatus = transcodeStatus;
            this.duration = duration;
            this.durationMs = durationMs;
            this.thumb = thumb;
            this.originVideo = originVideo;
        }
    }
}
