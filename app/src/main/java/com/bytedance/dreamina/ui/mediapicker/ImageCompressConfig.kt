/*
 * Serializable image compression settings, disabled by default, with side limits 720 and 4096,
 * WEBP output, short-side cropping and the nullable limits unset.
 */
package com.bytedance.dreamina.ui.mediapicker

import java.io.Serializable

data class ImageCompressConfig constructor(val enable: Boolean = false, val shortSizeLimit: Long = 720, val longSizeLimit: Long = 4096, val fileLengthLimit: Long? = null, val maxLongSideSize: Long? = null, val thumbnailLongSizeLimit: Long? = null, val targetFormat: ImageConverter.ImageFormat = ImageConverter.ImageFormat.WEBP, val cropStrategy: CropStrategy = CropStrategy.SHORT_SIDE_CROP) : Serializable
