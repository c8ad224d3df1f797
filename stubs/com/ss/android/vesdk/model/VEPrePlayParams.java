// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) effect pre-play parameters,
// kept as set.
package com.ss.android.vesdk.model;

public class VEPrePlayParams {
    public int duration;
    public boolean isLoop;
    public int timeUnit;
    public int stopStrategy;

    public VEPrePlayParams() {
    }

    public VEPrePlayParams(int duration, boolean isLoop, int timeUnit) {
        this.duration = duration;
        this.isLoop = isLoop;
        this.timeUnit = timeUnit;
    }
}
