package com.ss.android.ugc.playerkit.simapicommon.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One bit rate of a video, with its default and H.265 addresses.
public class SimBitRate {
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
}
