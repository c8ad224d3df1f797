/*
 * Holds serializable cover image URLs for several sizes, each defaulting to an empty string when
 * its key is absent.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoverUrl(
    val small: String = "",
    @SerialName("static_img")
    val staticImg: String = "",
    val hd: String = "",
    val large: String = "",
    val medium: String = "",
    val thumb: String = ""
) {
    companion object {
        val EmptyCoverUrl = CoverUrl()
    }
}
