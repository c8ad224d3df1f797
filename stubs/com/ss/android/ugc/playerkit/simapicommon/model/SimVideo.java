package com.ss.android.ugc.playerkit.simapicommon.model;

import com.google.gson.JsonElement;
import com.ss.android.ugc.playerkit.model.MetaInfo;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A video to play: its addresses (default, H.264, H.265), its bit rates, ids, meta info and play token; no dash bit rates.
public class SimVideo {
    private String sourceId;
    private String videoId;
    private String ratio;
    private String meta;
    private String videoModelStr;
    private int vidPlayVersion;
    private String videoIdApiHost;
    private String videoIdAuth;
    private String videoIdPToken;
    private boolean coldBoot;
    private List<JsonElement> videoThumbs;
    private SimPlayTokenAuth drmTokenAuth;
    private int duration;
    public long cdnUrlExpired;

    private SimVideoUrlModel playAddr;
    private SimVideoUrlModel playAddrH264;
    private SimVideoUrlModel playAddrBytevc1;
    private List<SimBitRate> bitRate;
    private MetaInfo metaInfo;

    public SimVideoUrlModel getPlayAddr() {
        return playAddr;
    }

    public void setPlayAddr(SimVideoUrlModel playAddr) {
        this.playAddr = playAddr;
    }

    public SimVideoUrlModel getPlayAddrH264() {
        return playAddrH264;
    }

    public void setPlayAddrH264(SimVideoUrlModel playAddrH264) {
        this.playAddrH264 = playAddrH264;
    }

    public SimVideoUrlModel getPlayAddrBytevc1() {
        return playAddrBytevc1;
    }

    public void setPlayAddrBytevc1(SimVideoUrlModel playAddrBytevc1) {
        this.playAddrBytevc1 = playAddrBytevc1;
    }

    public List<SimBitRate> getBitRate() {
        return bitRate;
    }

    public void setBitRate(List<SimBitRate> bitRate) {
        this.bitRate = bitRate;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public String getVideoModelStr() {
        return videoModelStr;
    }

    public void setVideoModelStr(String videoModelStr) {
        this.videoModelStr = videoModelStr;
    }

    public int getVidPlayVersion() {
        return vidPlayVersion;
    }

    public void setVidPlayVersion(int vidPlayVersion) {
        this.vidPlayVersion = vidPlayVersion;
    }

    public String getVideoIdApiHost() {
        return videoIdApiHost;
    }

    public void setVideoIdApiHost(String videoIdApiHost) {
        this.videoIdApiHost = videoIdApiHost;
    }

    public String getVideoIdAuth() {
        return videoIdAuth;
    }

    public void setVideoIdAuth(String videoIdAuth) {
        this.videoIdAuth = videoIdAuth;
    }

    public String getVideoIdPToken() {
        return videoIdPToken;
    }

    public void setVideoIdPToken(String videoIdPToken) {
        this.videoIdPToken = videoIdPToken;
    }

    public boolean isColdBoot() {
        return coldBoot;
    }

    public void setColdBoot(boolean coldBoot) {
        this.coldBoot = coldBoot;
    }

    public List<JsonElement> getVideoThumbs() {
        return videoThumbs;
    }

    public void setVideoThumbs(List<JsonElement> videoThumbs) {
        this.videoThumbs = videoThumbs;
    }

    public SimPlayTokenAuth getDrmTokenAuth() {
        return drmTokenAuth;
    }

    public void setDrmTokenAuth(SimPlayTokenAuth drmTokenAuth) {
        this.drmTokenAuth = drmTokenAuth;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = (int) duration;
    }

    public SimVideoUrlModel getH264PlayAddr() {
        return playAddrH264;
    }

    public boolean hasDashBitrate() {
        return false;
    }

    public boolean enableIntertrustDrm() {
        return drmTokenAuth != null;
    }
}
