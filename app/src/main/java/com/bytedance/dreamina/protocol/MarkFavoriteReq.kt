/*
 * Gson-serialized request that names an item by item_id and carries an integer op; either may be
 * null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkFavoriteReq(
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("op")
    val op: Int? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
