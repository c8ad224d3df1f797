package com.mimenix.ve.data

/**
 * What is known of a video file: its size, rotation, duration, location, bitrate, frame rate,
 * codecs, frame counts and whether it has sound.
 */
data class VideoMetaDataInfo(
    val path: String,
    val width: Int = 0,
    val height: Int = 0,
    val rotation: Int = 0,
    val duration: Int = 0,
    val longitude: Float = 0f,
    val latitude: Float = 0f,
    val bitrate: Int = 0,
    val fps: Int = 0,
    val metaDataCodecInfo: String = "",
    val frameCount: Int = 0,
    val codecInfo: String = "",
    val keyFrameCount: Int = 0,
    val hasAudio: Boolean = false,
) {
    /** Width, height, rotation and duration under the short names some callers use. */
    fun a(): Int = width
    fun b(): Int = height
    fun c(): Int = rotation
    fun d(): Int = duration
}
