package com.lemon.clipmonetize.infra.ui.image

/**
 * Dimensions of a loaded static image.
 */
data class StaticImageLoadResult internal constructor(
    val imageWidth: Int,
    val imageHeight: Int,
)
