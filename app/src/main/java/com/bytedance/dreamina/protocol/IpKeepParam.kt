/*
 * Holds IP-keep parameters decoded by Gson; every property is nullable with a null default, so an
 * absent JSON key leaves it null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality uses all six properties while toString hides them; characterId is a String here and
 * status an Int.
 */
data class IpKeepParam(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("character_id")
	val characterId: String? = null,
    @SerializedName("character_name")
	val characterName: String? = null,
    @SerializedName("ref_ip_weight")
	val refIpWeight: Double? = null,
    @SerializedName("ref_id_weight")
	val refIdWeight: Double? = null,
    @SerializedName("status")
	val status: Int? = null
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
