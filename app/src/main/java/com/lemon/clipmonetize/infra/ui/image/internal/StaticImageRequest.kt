/*
 * Data equality lets an equal URL and size keep the loaded state.
 */
package com.lemon.clipmonetize.infra.ui.image.internal

public data class StaticImageRequest(
    val url: String,
    val size: StaticImageSize? = null
)
