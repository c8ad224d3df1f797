/*
 * Maps a JSON response with "ret", "errmsg" and a nested "data" object carrying the unique ID; any
 * absent field takes its empty default.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UniqueIdResponse(
    @SerialName("ret")
    val ret: String = "",
    @SerialName("errmsg")
    val errorMsg: String = "",
    @SerialName("data")
    val data: UniqueIdData = UniqueIdData()
)
