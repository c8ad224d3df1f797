/*
 * Serializable material pairing a "resource_id" string with a PlatformMaterialDetail; each
 * defaults to null when its field is missing from decoded input.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlatformMaterial(
    @SerialName("resource_id")
    val resourceID: String? = null,
    val detail: PlatformMaterialDetail? = null,
)
