/*
 * Serializable ad background settings whose type tag picks which string field serves as the
 * background.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.Serializable

@Serializable
data class ActivityAdBackground(
    val type: String = "image",
    val backgroundColor: String = "",
    val image: String = "",
    val color: String = ""
) {
    /**
     * An unknown type, such as "video", yields an empty string.
     */
    fun getBackground(): String {
        return when (type) {
            "gradientColor" -> backgroundColor
            "color" -> color
            "image" -> image
            else -> ""
        }
    }
}
