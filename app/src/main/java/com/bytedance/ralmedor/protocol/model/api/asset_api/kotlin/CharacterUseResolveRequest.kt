/*
 * Gson-mapped request carrying a character_id and a scene string, both defaulting to null.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterUseResolveRequest(
    @SerializedName("character_id")
    val characterID: String? = null,
    @SerializedName("scene")
    val scene: String? = null
) : Serializable {
    /**
     * Shows the class name only, hiding field values.
     */
    override fun toString(): String = javaClass.name
}
