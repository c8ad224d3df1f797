// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) audio capture callback.
package com.ss.android.vesdk.audio;

public interface VEAudioCaptureListener {
    void onReceive(VEAudioSample sample);

    void onError(int errType, int ret, String msg);

    void onInfo(int infoType, int ext, double ext2, Object obj);
}
