/*
 * Serializable payload of string ids sent as id_list, plus a scene that defaults to "show" when
 * not given.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MgetArtistItemRequest(
    @SerialName("id_list")
    val idList: List<String>,
    val scene: String = "show"
)
