/*
 * Gson-mapped, Java-serializable holder of a description, two weights and a character id and name,
 * all nullable and defaulting to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqIpKeepParam(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("ref_ip_weight")
    val refIpWeight: Double? = null,
    @SerializedName("ref_id_weight")
    val refIdWeight: Double? = null,
    @SerializedName("character_id")
    val characterId: String? = null,
    @SerializedName("character_name")
    val characterName: String? = null,
) : Serializable {
    /**
     * Replaces the generated field dump with just the class name.
     */
    override fun toString(): String = javaClass.name
}
