package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field may be null when the key is absent; toString keeps the values out of logs.
 */
data class UserColdStartActivateData(
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("func_key")
    val funcKey: String? = null,
) : Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
