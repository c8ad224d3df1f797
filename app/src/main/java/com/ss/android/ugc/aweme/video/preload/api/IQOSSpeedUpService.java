/*
 * Requests a speed-up for the given IP and host pair.
 */
package com.ss.android.ugc.aweme.video.preload.api;

public interface IQOSSpeedUpService {
    void speedUp(String ip, String host);
}
