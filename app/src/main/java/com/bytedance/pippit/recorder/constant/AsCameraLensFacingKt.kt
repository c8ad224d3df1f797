/*
 * Maps the app's lens-facing enum onto the VE SDK camera facing id. The JvmName annotation fixes
 * the class name that Java callers use for this extension.
 */
@file:JvmName("AsCameraLensFacingKt")

package com.bytedance.pippit.recorder.constant

import com.ss.android.vesdk.VECameraSettings

fun AsCameraLensFacing.toCameraFacingId(): VECameraSettings.CAMERA_FACING_ID = when (this) {
    AsCameraLensFacing.AS_CAMERA_LENS_FRONT -> VECameraSettings.CAMERA_FACING_ID.FACING_FRONT
    AsCameraLensFacing.AS_CAMERA_LENS_BACK -> VECameraSettings.CAMERA_FACING_ID.FACING_BACK
    AsCameraLensFacing.AS_CAMERA_LENS_WIDE -> VECameraSettings.CAMERA_FACING_ID.FACING_WIDE_ANGLE
}
