/*
 * Holds resolved picker constraints. intersect copies it, keeping maxTotalDurationLimit as the
 * base budget while maxTotalDuration receives the narrowed remaining value.
 */
package com.ralmedor.host.lynx.method

import com.mimenix.media.PPMediaPickerParams

internal data class JsbMaterialConstraintOverride(
    val mediaType: PPMediaPickerParams.MediaType,
    val maxLimit: Int?,
    val imageTotalLimit: Int,
    val videoTotalLimit: Int,
    val minVideoDuration: Long,
    val maxVideoDuration: Long,
    val maxTotalDuration: Long,
    val maxTotalDurationLimit: Long,
    val maxImageSize: Long?,
    val imageVideoMutuallyExclusive: Boolean,
    val uploadContext: JsbResolvedUploadContext?,
)
