/*
 * Holds a digital human picture's image URI, URLs and size, decoded from snake_case JSON keys,
 * with defaults so absent keys give empty strings and zero sizes.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DigitalHumanPicture(
    @SerialName("image_uri")
    val imageUri: String = "",
    @SerialName("image_url")
    val imageUrl: String = "",
    @SerialName("static_image_url")
    val staticImageUrl: String = "",
    val height: Long = 0,
    val width: Long = 0

) {
    companion object {
        /**
         * Single shared all-default instance; the properties are read-only vals, so every caller
         * can share it.
         */
        private val EmptyDigitalHumanPicture = DigitalHumanPicture()
        fun getEmptyDigitalHumanPicture(): DigitalHumanPicture {
            return EmptyDigitalHumanPicture
        }
    }
}
