/*
 * Bundles which media kinds are enabled or required with their count, duration and size limits. It
 * also derives a combined count cap and a picker media-type ordinal from those flags and counts.
 */
package com.bytedance.pippit.inputbox.audio

import com.mimenix.media.PPMediaPickerParams

data class AudioMaterialEnvelope(
    val imageEnabled: Boolean,
    val videoEnabled: Boolean,
    val audioEnabled: Boolean,
    val imageMaxCount: Int,
    val videoMaxCount: Int,
    val audioMaxCount: Int,
    private val imageRequired: Boolean,
    val videoRequired: Boolean,
    val audioRequired: Boolean,
    val minVideoDurationMs: Long?,
    val maxVideoDurationMs: Long?,
    val maxTotalVideoDurationMs: Long?,
    val maxVideoSizeBytes: Long?,
    val minAudioDurationMs: Long?,
    val maxAudioDurationMs: Long?,
    val maxTotalAudioDurationMs: Long?,
    val maxAudioSizeBytes: Long?,
    val maxImageSizeBytes: Long?,
    val imageVideoMutuallyExclusive: Boolean
) {

    /**
     * Sums all three caps, including those for disabled kinds; for example, 3 images, 1 video and
     * 0 audio gives 4.
     */
    val totalMaxCount: Int
        get() = imageMaxCount + videoMaxCount + audioMaxCount

    val mediaType: Int
        get() = when {
            // Image plus video maps to ALL and video alone maps to VIDEO. Every other case,
            // including audio-only or nothing enabled, falls back to IMAGE, because audioEnabled
            // is not consulted.
            imageEnabled && videoEnabled -> PPMediaPickerParams.MediaType.ALL.ordinal
            videoEnabled -> PPMediaPickerParams.MediaType.VIDEO.ordinal
            else -> PPMediaPickerParams.MediaType.IMAGE.ordinal
        }
}
