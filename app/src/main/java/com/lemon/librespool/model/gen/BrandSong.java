/*
 * Value holder for one audio entry: a URL, a format, a size, a key, two duration fields and a
 * transcode status. The constructor fills all of them, and public access is through getters only.
 * toString renders each field for logging, and both it and the constructor first defer to
 * PatchProxy when changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BrandSong {
    public static ChangeQuickRedirect changeQuickRedirect;
    String audioUrl;
    String format;
    long size;
    String songKey;
    /**
     * duration and durationMs are stored separately and nothing here derives one from the other,
     * so readers should not assume durationMs equals duration times 1000.
     */
    long duration;
    long durationMs;
    transient public volatile Object robustFieldMap = null;
    /**
     * Kept as a raw int; this class gives its values no meaning.
     */
    int transcodeStatus;

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getDurationMs() {
        return this.durationMs;
    }

    public String getFormat() {
        return this.format;
    }

    public long getSize() {
        return this.size;
    }

    public String getSongKey() {
        return this.songKey;
    }

    public int getTranscodeStatus() {
        return this.transcodeStatus;
    }

    @Override // java.lang.Object
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 130389);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Fields print in constructor-argument order. A patched-out construction prints
        // BrandSong{audioUrl=null,format=null,size=0,songKey=null,duration=0,durationMs=0,transcodeStatus=0}.
        StringBuilder sb = new StringBuilder("BrandSong{");
        sb.append("audioUrl=");
        sb.append(this.audioUrl);
        sb.append(",");
        sb.append("format=");
        sb.append(this.format);
        sb.append(",");
        sb.append("size=");
        sb.append(this.size);
        sb.append(",");
        sb.append("songKey=");
        sb.append(this.songKey);
        sb.append(",");
        sb.append("duration=");
        sb.append(this.duration);
        sb.append(",");
        sb.append("durationMs=");
        sb.append(this.durationMs);
        sb.append(",");
        sb.append("transcodeStatus=");
        sb.append(this.transcodeStatus);
        sb.append("}");
        return sb.toString();
    }

    /**
     * duration and durationMs are adjacent long parameters, so swapping them compiles without
     * complaint.
     */
    public BrandSong(String audioUrl, String format, long size, String songKey, long duration, long durationMs, int transcodeStatus) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Seven arguments go to the patch as an Object[], with the longs boxed as Long and
        // transcodeStatus as Integer, in parameter order.
        if (redirect == null || !PatchProxy.a(new Object[]{audioUrl, format, new Long(size), songKey, new Long(duration), new Long(durationMs), new Integer(transcodeStatus)}, this, redirect, false, 130388).a) {
            this.audioUrl = audioUrl;
            this.format = format;
            this.size = size;
            this.songKey = songKey;
            this.duration = duration;
            this.durationMs = durationMs;
            this.transcodeStatus = transcodeStatus;
        }
    }
}
