/*
 * Holds one effect entry decoded with kotlinx.serialization, combining shared attributes and a
 * digital-human payload with category and file fields.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key still decodes. Only the two annotated fields read
 * snake_case keys; the others use their property names as keys.
 */
@Serializable
data class ArtistEffectItem(

    @SerialName("common_attr")
    val commonAttr: CommonAttr = CommonAttr.EmptyCommonAttr,
    val categoryId: String = "",
    val categoryName: String = "",
    val filePath: String = "",
    val artisSdkExtra: String = "",
    @SerialName("digital_human")
    val artistDigitalHuman: ArtistDigitalHuman = ArtistDigitalHuman.EmptyDigitalHuman
)
