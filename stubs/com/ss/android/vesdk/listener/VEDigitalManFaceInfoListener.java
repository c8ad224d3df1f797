// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) digital-human face detection
// callback.
package com.ss.android.vesdk.listener;

public interface VEDigitalManFaceInfoListener {
    void onResult(int faceInfo);
}
