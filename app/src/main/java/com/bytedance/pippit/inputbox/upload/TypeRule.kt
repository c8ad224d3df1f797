package com.bytedance.pippit.inputbox.upload

/**
 * 单一媒体类型的上传校验规则。
 *
 * [enabled]
 * 是否启用该媒体类型的上传校验规则。
 *
 * [maxCount]
 * 该媒体类型允许上传的最大数量。
 *
 * [maxSizeMB]
 * 单个文件允许的最大大小，单位 MB。
 *
 * [maxDurationSec]
 * 视频允许的最大时长，单位秒。
 *
 * [minDurationSec]
 * 视频允许的最小时长，单位秒。
 *
 * [minAspectRatio]
 * 允许的最小宽高比（width / height）。
 *
 * [maxAspectRatio]
 * 允许的最大宽高比（width / height）。
 *
 * [minWidth]
 * 媒体宽度下限。
 *
 * [minHeight]
 * 媒体高度下限。
 *
 * [maxWidth]
 * 媒体宽度上限。
 *
 * [maxHeight]
 * 媒体高度上限。
 *
 * [maxPixelCount]
 * 最大总像素数。
 *
 * [maxSizeBytes]
 * 媒体大小上限，单位字节。
 *
 * [minDurationMs]
 * 视频时长下限，单位毫秒。
 *
 * [maxDurationMs]
 * 视频时长上限，单位毫秒。
 */
data class TypeRule(
    val enabled: Boolean = true,
    val maxCount: Int? = null,
    val maxSizeMB: Int? = null,
    val maxDurationSec: Int? = null,
    val minDurationSec: Int? = null,
    val minAspectRatio: Double? = null,
    val maxAspectRatio: Double? = null,
    val minWidth: Int? = null,
    val minHeight: Int? = null,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null,
    val maxPixelCount: Long? = null,
    val maxSizeBytes: Long? = null,
    val minDurationMs: Long? = null,
    val maxDurationMs: Long? = null
)
