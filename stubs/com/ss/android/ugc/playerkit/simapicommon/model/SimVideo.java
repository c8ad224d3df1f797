package com.ss.android.ugc.playerkit.simapicommon.model;

import com.ss.android.ugc.playerkit.model.MetaInfo;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A video to play: its addresses (default, H.264, H.265), its bit rates and its meta info.
public class SimVideo {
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
}
