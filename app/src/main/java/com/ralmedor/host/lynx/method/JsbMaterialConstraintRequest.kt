/*
 * Describes a media picker request as a media type plus nullable count, video duration and image
 * size limits.
 */
package com.ralmedor.host.lynx.method

import com.mimenix.media.PPMediaPickerParams

data class JsbMaterialConstraintRequest(
    val mediaType: PPMediaPickerParams.MediaType,
    val totalLimit: Int?,
    val imageTotalLimit: Int?,
    val videoTotalLimit: Int?,
    val minVideoDuration: Long?,
    val maxVideoDuration: Long?,
    val maxTotalDuration: Long?,
    val maxImageSize: Long?
)
