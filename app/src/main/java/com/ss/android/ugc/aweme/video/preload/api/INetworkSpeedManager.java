/*
 * Speed tracking contract where monitorVideoSpeed takes data size, duration and timestamp samples
 * and getAverageSpeedInKBps reports the result.
 */
package com.ss.android.ugc.aweme.video.preload.api;

public interface INetworkSpeedManager {
    int getAverageSpeedInKBps();

    void calculateSpeed();

    void notifySpeedChange();

    void monitorVideoSpeed(double dataSize, double timeDuration, long timeStamp);

    void setRealSpeedManager();

    void setDEFAULT_QUEUE_CAPACITY(int size);

    int getDEFAULT_QUEUE_CAPACITY();

    void setSpeedQueueSize(int size);
}
