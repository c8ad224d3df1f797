/*
 * Serializable holder for one optional url, which decodes to null when the field is missing.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.Serializable

@Serializable
data class ImageInfo(
    val url: String? = null
)
