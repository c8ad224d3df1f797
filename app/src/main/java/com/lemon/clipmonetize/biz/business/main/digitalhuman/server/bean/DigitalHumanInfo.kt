/*
 * Holds one digital-human record that kotlinx.serialization decodes from JSON, mapping snake_case
 * keys such as cover_url and voice_id onto Kotlin properties.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so an object missing any key still decodes and
 * leaves that property null.
 */
@Serializable
public data class DigitalHumanInfo(
    @SerialName(value = "name") public val name: String? = null,
    @SerialName(value = "cover_uri") public val coverURI: String? = null,
    @SerialName(value = "cover_url") public val coverURL: String? = null,
    @SerialName(value = "icid") public val iCID: String? = null,
    @SerialName(value = "voice_id") public val voiceID: String? = null,
    @SerialName(value = "preview_video_url") public val previewVideoURL: String? = null,
    @SerialName(value = "preview_mask_url") public val previewMaskURL: String? = null,
    @SerialName(value = "ratio") public val ratio: Int? = null,
)
