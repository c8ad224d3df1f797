/*
 * Pairs an optional id string with an optional integer type, each read from its JSON key through
 * Gson.
 */
package com.bytedance.dreamina.protocol.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetID(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: Int? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
