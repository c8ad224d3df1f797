/*
 * Payload holding one nullable is_success flag, which stays null when the JSON omits it.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MigrateAssetsData(
    @SerializedName("is_success")
    val isSuccess: Boolean? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
