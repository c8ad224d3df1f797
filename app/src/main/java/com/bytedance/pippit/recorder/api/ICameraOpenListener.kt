/*
 * Reports the outcome of opening the camera, passing the VECameraSettings used on both success and
 * failure.
 */
package com.bytedance.pippit.recorder.api

import com.ss.android.vesdk.VECameraSettings

interface ICameraOpenListener {

    fun onCameraOpened(
        cameraId: Int,
        cameraFacing: Int,
        cameraName: String,
        cameraSettings: VECameraSettings
    )


    fun onCameraOpenFailed(errorCode: Int, cameraSettings: VECameraSettings)
}
