package com.ss.android.ugc.aweme.speedpredictor.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The network speed the player measured (-1 when nothing is measured yet).
public interface ISpeedCalculator {
    double getSpeedInBitPerSec();

    int getSpeedInKBps();

    int getDefaultQueueSize();

    void notifySpeedChange();

    void setDefaultInitialSpeed(double speed);

    void setSpeedQueueSize(int size);

    void monitorVideoSpeed(SpeedRecord record);
}
