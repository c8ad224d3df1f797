package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Elements are untyped, so Gson yields maps, lists, strings, booleans, and Double for every
 * number.
 */
data class GetInspirationTabConfigResponseData(
    @SerializedName("tab_list")
    val tabItemList: List<Any>? = null,
) : Serializable {
    // Reports only the class name, not the field values
    override fun toString(): String = javaClass.name
}
