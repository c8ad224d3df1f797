package com.ss.android.ugc.aweme.speedpredictor.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One measured download: its size in bits, its time in ms, when it was taken, and the speed that gives.
public class SpeedRecord {
    private final double downloadSizeInBit;
    private final long timeCostInMs;
    private final long currentTime;

    public SpeedRecord(double downloadSizeInBit, long timeCostInMs) {
        this.downloadSizeInBit = downloadSizeInBit;
        this.timeCostInMs = timeCostInMs;
        this.currentTime = System.currentTimeMillis();
    }

    public double getDownloadSizeInBit() {
        return downloadSizeInBit;
    }

    public double getTimeCostInMs() {
        return timeCostInMs;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public double getSpeedInBitPerSec() {
        return timeCostInMs <= 0 ? -1 : downloadSizeInBit * 1000 / timeCostInMs;
    }
}
