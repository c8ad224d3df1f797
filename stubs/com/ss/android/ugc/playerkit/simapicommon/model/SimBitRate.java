package com.ss.android.ugc.playerkit.simapicommon.model;

import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One bit rate of a video, with its default and H.265 addresses.
public class SimBitRate implements IBitRate {
    private int bitRate;
    private String gearName;
    private int qualityType;
    private int codecType;
    private SimVideoUrlModel playAddr;
    private SimVideoUrlModel playAddrBytevc1;

    public SimVideoUrlModel getPlayAddr() {
        return playAddr;
    }

    public void setPlayAddr(SimVideoUrlModel playAddr) {
        this.playAddr = playAddr;
    }

    public SimVideoUrlModel getPlayAddrBytevc1() {
        return playAddrBytevc1;
    }

    public void setPlayAddrBytevc1(SimVideoUrlModel playAddrBytevc1) {
        this.playAddrBytevc1 = playAddrBytevc1;
    }

    @Override
    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    @Override
    public String getGearName() {
        return gearName;
    }

    public void setGearName(String gearName) {
        this.gearName = gearName;
    }

    @Override
    public int getQualityType() {
        return qualityType;
    }

    public void setQualityType(int qualityType) {
        this.qualityType = qualityType;
    }

    public int getCodecType() {
        return codecType;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    @Override
    public int isBytevc1() {
        return codecType == 1 ? 1 : 0;
    }
}
