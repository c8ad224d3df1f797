/*
 * Models a video record, with original and transcoded renditions, size type, durations and an ID,
 * and every field defaulted so that a fully empty instance can be built.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, any key missing from the input takes the default below; duration has no
 * SerialName, so it maps to the key "duration".
 */
@Serializable
data class DigitalHumanVideo(
    // 原始视频信息
    @SerialName("origin_video")
    val originVideo: DigitalHumanSingleVideo = DigitalHumanSingleVideo.getEmptyDigitalHumanSingleVideo(),
    // 转码后的视频信息
    @SerialName("transcoded_video")
    val transcodedVideo: DigitalHumanTranscodeVideo = DigitalHumanTranscodeVideo.getEmpty(),
    // 视频尺寸类型
    @SerialName("video_size_type")
    val videoSizeType: Long = 0,
    // 视频时长
    val duration: Long = 0,
    // 视频时长，单位毫秒
    @SerialName("duration_ms")
    val durationMs: Long = 0,
    // 视频资源 ID
    @SerialName("video_id")
    val videoId: String = ""
) {
    companion object {
        /**
         * Built purely from defaults, it serves as a shared placeholder; because every property is
         * val, copy() derives variants without changing it.
         */
        val EmptyDigitalHumanVideo: DigitalHumanVideo = DigitalHumanVideo()
    }
}
