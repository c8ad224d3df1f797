/*
 * Holds one IP-keep ability decoded by Gson, each snake_case JSON key mapped to a nullable
 * property that stays null when the key is absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality and hashCode still use all six properties even though toString hides them; characterId
 * is a Long here.
 */
data class IpKeepAbility(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("ref_ip_weight")
	val refIpWeight: Double? = null,
    @SerializedName("ref_id_weight")
	val refIdWeight: Double? = null,
    @SerializedName("image")
	val image: ImageInfo? = null,
    @SerializedName("character_id")
	val characterId: Long? = null,
    @SerializedName("character_name")
	val characterName: String? = null
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
