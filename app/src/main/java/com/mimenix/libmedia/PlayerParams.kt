/*
 * Bundles the player configuration groups into one value; each field defaults to its own
 * no-argument instance, so callers override only what they need.
 */
package com.mimenix.libmedia

data class PlayerParams(
    val playerConfig: LvPlayerConfig = LvPlayerConfig(),
    val option: VideoPlayerParameterConfig = VideoPlayerParameterConfig(),
    val bufferConfig: VideoPlayerBufferingTimeConfig = VideoPlayerBufferingTimeConfig(),
    val enableConfig: EnableConfigureVideoPlayer = EnableConfigureVideoPlayer(),
    val enablePlayerH264HwDecoder: EnablePlayerH264HwDecoder = EnablePlayerH264HwDecoder(),
    val enablePlayerH265HwDecoder: EnablePlayerH265HwDecoder = EnablePlayerH265HwDecoder()
)
