/*
 * Holds fixed camera preview defaults: full-screen ratio, no preset preview size, front lens,
 * center-crop fit and an enabled flag. All properties are read-only vals set inline, so every
 * instance carries the same values.
 */
package com.bytedance.pippit.recorder.config

import com.bytedance.pippit.recorder.constant.AsCameraLensFacing
import com.ss.android.vesdk.VEDisplaySettings
import com.ss.android.vesdk.VEPreviewRadio
import com.ss.android.vesdk.VESize

class CameraDeviceConfig {

    /**
     * 预览窗口显示的比例, 默认为全屏
     */
    val previewRadio = VEPreviewRadio.RADIO_FULL

    /**
     * 当前预览窗口的大小, 默认为空
     */
    val previewSize: VESize? = null

    /**
     * 打开摄像头方向, 前置 or 后置
     */
    val lensFacing = AsCameraLensFacing.AS_CAMERA_LENS_FRONT

    val fitMode = VEDisplaySettings.VEDisplayFitMode.SCALE_MODE_CENTER_CROP

    val enabled = true

    constructor() {
    }
}
