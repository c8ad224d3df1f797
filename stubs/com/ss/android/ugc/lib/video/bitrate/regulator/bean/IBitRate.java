package com.ss.android.ugc.lib.video.bitrate.regulator.bean;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One selectable bit rate: its rate, gear, quality and codec (1 = bytevc1/H.265).
public interface IBitRate {
    int getBitRate();

    String getGearName();

    int getQualityType();

    int isBytevc1();
}
