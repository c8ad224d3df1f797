package com.alvalix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 文件基本信息
 *
 * 字段顺序对应 kotlinx.serialization 输出顺序。
 * 用于描述源文件的基本元信息。
 */
@Serializable
data class FileInfo(
    @SerialName("segment_id") var segmentId: String = "",
    var type: String = "video",
    @SerialName("sample_format") var sampleFormat: String = "h264",
    var width: Int = 0,
    var height: Int = 0,
    @SerialName("source_duration") var sourceDuration: Int = 0,
    @SerialName("source_fps") var sourceFps: Float = 0f,
    var bps: Int = 0,
    var path: String = "",
)
