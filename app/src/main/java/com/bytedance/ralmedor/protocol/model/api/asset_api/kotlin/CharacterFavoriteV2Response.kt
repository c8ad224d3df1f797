package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//CharacterFavoriteV2Response.kt

data class CharacterFavoriteV2Response(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: CharacterFavoriteV2Data? = null
): Serializable {
    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
