package com.ss.android.ugc.playerkit.simapicommon.model;

import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One playable address: its URL list and the log label the player tags its logs with.
public class SimVideoUrlModel {
    private String sourceId;
    private String uri;
    private String urlKey;
    private String ratio;
    private String aspectRatio;
    private String meta;
    private String fileCheckSum;
    private String bitRatedRatioUri;
    private String aK;
    private String subTag;
    private long size;
    private long duration;
    private long cdnUrlExpired;
    private int codecType;
    private boolean coldBoot;
    private boolean vr;
    private boolean useMdlAndVideoCache;
    private IBitRate hitBitrate;
    private List<SimBitRate> bitRate;
    private List<SimAudioBitrate> audioBitrate;

    private List<String> urlList;
    private String logLabel;

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String getLogLabel() {
        return logLabel;
    }

    public void setLogLabel(String logLabel) {
        this.logLabel = logLabel;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public String getFileCheckSum() {
        return fileCheckSum;
    }

    public void setFileCheckSum(String fileCheckSum) {
        this.fileCheckSum = fileCheckSum;
    }

    public String getBitRatedRatioUri() {
        return bitRatedRatioUri;
    }

    public void setBitRatedRatioUri(String bitRatedRatioUri) {
        this.bitRatedRatioUri = bitRatedRatioUri;
    }

    public String getaK() {
        return aK;
    }

    public void setaK(String aK) {
        this.aK = aK;
    }

    public String getSubTag() {
        return subTag;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCdnUrlExpired() {
        return cdnUrlExpired;
    }

    public void setCdnUrlExpired(long cdnUrlExpired) {
        this.cdnUrlExpired = cdnUrlExpired;
    }

    public int getCodecType() {
        return codecType;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    public boolean isColdBoot() {
        return coldBoot;
    }

    public void setColdBoot(boolean coldBoot) {
        this.coldBoot = coldBoot;
    }

    public boolean isVr() {
        return vr;
    }

    public void setVr(boolean vr) {
        this.vr = vr;
    }

    public boolean isUseMdlAndVideoCache() {
        return useMdlAndVideoCache;
    }

    public void setUseMdlAndVideoCache(boolean useMdlAndVideoCache) {
        this.useMdlAndVideoCache = useMdlAndVideoCache;
    }

    public IBitRate getHitBitrate() {
        return hitBitrate;
    }

    public void setHitBitrate(IBitRate hitBitrate) {
        this.hitBitrate = hitBitrate;
    }

    public List<SimBitRate> getBitRate() {
        return bitRate;
    }

    public void setBitRate(List<SimBitRate> bitRate) {
        this.bitRate = bitRate;
    }

    public List<SimAudioBitrate> getAudioBitrate() {
        return audioBitrate;
    }

    public void setAudioBitrate(List<SimAudioBitrate> audioBitrate) {
        this.audioBitrate = audioBitrate;
    }
}
