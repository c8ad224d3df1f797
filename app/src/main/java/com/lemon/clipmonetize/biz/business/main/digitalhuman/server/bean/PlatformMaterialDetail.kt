/*
 * Carries optional image-play and digital-human details for one platform material;
 * kotlinx.serialization maps the snake_case JSON keys, and any absent key decodes as null.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlatformMaterialDetail(
    @SerialName("image_play_info")
    val imagePlayInfo: ImageInfo? = null,
    @SerialName("digital_human_info")
    val digitalHumanInfo: DigitalHumanInfo? = null,
)
