/*
 * Serializable response envelope whose fields all have defaults, so absent JSON keys still decode.
 */
package com.mimenix.gallery.materiallib

import kotlinx.serialization.Serializable

@Serializable
data class MaterialRespone(
    val ret: String = "0",
    val errmsg: String = "",
    val data: MaterialData = MaterialData()
)
