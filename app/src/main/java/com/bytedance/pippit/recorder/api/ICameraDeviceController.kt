package com.bytedance.pippit.recorder.api

import com.bytedance.pippit.recorder.config.CameraDeviceConfig
import com.ss.android.vesdk.VECameraSettings

interface ICameraDeviceController {

    /**
     * Unlike open(), this supplies both vesdk camera settings and the device config.
     */
    fun openWithConfig(
        cameraSettings: VECameraSettings,
        config: CameraDeviceConfig
    )

    fun open()

    fun close()

    fun switchCamera()

    fun setFlashMode(mode: VECameraSettings.CAMERA_FLASH_MODE)

    fun initCamera()

    /** Reopens the camera after [pauseCamera]; switchCamera is the member that reopens it. */
    fun resumeCamera() = switchCamera()

    fun pauseCamera() = close()
}
