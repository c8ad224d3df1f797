// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) digital-human audio detection
// callback: the signal-to-noise ratio of each channel.
package com.ss.android.vesdk.listener;

public interface VEDigitalManAudioInfoListener {
    void onResult(double snrLeftChannel, double snrRightChannel);
}
