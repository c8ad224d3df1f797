package com.ss.android.ugc.playerkit.simapicommon.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// An audio track offered beside a video.
public class SimAudio {
    private SimVideoUrlModel playAddr;

    public SimVideoUrlModel getPlayAddr() {
        return playAddr;
    }

    public void setPlayAddr(SimVideoUrlModel playAddr) {
        this.playAddr = playAddr;
    }
}
