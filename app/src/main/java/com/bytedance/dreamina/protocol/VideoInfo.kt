package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable with null defaults, so keys missing from the JSON stay null and each
 * must be null-checked.
 */
data class VideoInfo(
    /**
     * 视频id
     */
    @SerializedName("vid")
    val vid: String? = null, // 视频id
    /**
     * 文件帧率
     */
    @SerializedName("fps")
    val fps: Int? = null, // 文件帧率
    /**
     * 视频尺寸-宽
     */
    @SerializedName("width")
    val width: Int? = null, // 视频尺寸-宽
    /**
     * 视频尺寸-高
     */
    @SerializedName("height")
    val height: Int? = null, // 视频尺寸-高
    /**
     * 视频持续时长
     */
    @SerializedName("duration")
    val duration: Int? = null, // 视频持续时长
    /**
     * 视频的url地址
     */
    @SerializedName("video_url")
    val videoUrl: String? = null, // 视频的url地址
    /**
     * 视频播放地址
     */
    @SerializedName("link")
    val link: String? = null, // 视频播放地址
    /**
     * 分镜视频url列表
     */
    @SerializedName("scene_video_urls")
    val sceneVideoUrls: SceneVideoUrl? = null, // 分镜视频url列表
    /**
     * 封面url地址
     */
    @SerializedName("cover_url")
    val coverUrl: String? = null, // 封面url地址
    /**
     * mov 或者 mp4
     */
    @SerializedName("format")
    val format: String? = null, // mov 或者 mp4
    /**
     * 画质 原画：ori, 超清：super_high, 高清：high, 标清：normal, 流畅：low
     */
    @SerializedName("definition")
    val definition: String? = null, // 画质 原画：ori, 超清：super_high, 高清：high, 标清：normal, 流畅：low
    /**
     * 水印类型
     */
    @SerializedName("logo_type")
    val logoType: String? = null, // 水印类型
    /**
     * 加密视频需要解密，获得加密key
     */
    @SerializedName("encryption_key")
    val encryptionKey: String? = null, // 加密视频需要解密，获得加密key
    /**
     * 视频内容校验
     */
    @SerializedName("md5")
    val md5: String? = null, // 视频内容校验
    /**
     * 视频大小
     */
    @SerializedName("size")
    val size: Int? = null, // 视频大小
    @SerializedName("video_id")
    val videoId: String? = null,
    @SerializedName("aigc_video")
    val aigcVideo: MAigcVideo? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var `robustFieldMap`: Any? = null

    /**
     * Returns only the class name, so encryptionKey and URL values never appear in string output.
     */
    override fun toString(): String = javaClass.name
}
