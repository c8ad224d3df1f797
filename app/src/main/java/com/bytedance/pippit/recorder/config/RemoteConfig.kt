/*
 * Bundles on/off switches for recorder features such as layout preload, caching, filters, beauty,
 * stabilisation, HDR, watermark and face detection. Each is a fixed val, and only beauty defaults
 * to true.
 */
package com.bytedance.pippit.recorder.config

class RemoteConfig {

    /**
     * 布局预加载
     */
    val preloadEnabled = false

    val cacheEnabled = false

    /**
     * 滤镜开关
     */
    val effectEnabled = false

    /**
     * 美型特效
     */
    val beautyEnabled = true

    /**
     * 防抖动
     */
    val stabilizerEnabled = false

    /**
     * HDR
     */
    val hdrEnabled = false

    /**
     * 水印
     */
    val watermarkEnabled = false

    /**
     * 人脸检测
     */
    val faceDetectEnabled = false

    constructor() {
    }
}
