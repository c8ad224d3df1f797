/*
 * Payload of the favorite reply, holding one nullable integer read from favorite_result.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkFavoriteRspData(
    @SerializedName("favorite_result")
    val favoriteResult: Int? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
