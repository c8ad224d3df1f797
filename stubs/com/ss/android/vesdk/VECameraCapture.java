// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) camera capture; the camera
// device is not driven here. Opening answers the state listener with cameraOpenFailed, since no
// camera opens; it keeps the settings and listeners it is given.
package com.ss.android.vesdk;

import android.content.Context;
import com.ss.android.vesdk.camera.ICameraCapture;

public class VECameraCapture implements ICameraCapture {
    private VECameraSettings settings;
    private VEListener.VECameraStateExtListener stateListener;
    private VERecorder.VECameraZoomListener zoomListener;
    private VECameraSettings.CAMERA_FLASH_MODE flashMode;

    public int init(Context context, VECameraSettings settings) {
        this.settings = settings;
        return 0;
    }

    public int open() {
        if (stateListener != null) stateListener.cameraOpenFailed(0);
        return -1;
    }

    public int switchCamera(VECameraSettings settings) {
        this.settings = settings;
        return open();
    }

    public void switchFlashMode(VECameraSettings.CAMERA_FLASH_MODE mode) {
        this.flashMode = mode;
    }

    public void queryZoomAbility(boolean smooth) {
        if (zoomListener != null) zoomListener.onZoomSupport(0, false, false, 1.0f, null);
    }

    public void stopPreview() {
    }

    public void close(boolean async) {
    }

    public void destroy() {
        stateListener = null;
        zoomListener = null;
    }

    public void setCameraStateListener(VEListener.VECameraStateExtListener listener) {
        this.stateListener = listener;
    }

    public void setZoomListener(VERecorder.VECameraZoomListener listener) {
        this.zoomListener = listener;
    }
}
