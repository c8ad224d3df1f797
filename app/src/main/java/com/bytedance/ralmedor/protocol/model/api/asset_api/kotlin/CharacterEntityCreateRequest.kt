/*
 * Gson-mapped request body that carries a Character along with a business type, a public flag and
 * string-to-string extras.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import java.io.Serializable

/**
 * Gson matches key names exactly, so the key Character must keep its capital C; snaked_character
 * holds a second Character under its own key, and every field defaults to null.
 */
data class CharacterEntityCreateRequest(
    @SerializedName("Character")
    val character: Character? = null,
    @SerializedName("biz_type")
    val bizType: String? = null,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
    @SerializedName("extra")
    val extra: Map<String, String>? = null,
    @SerializedName("snaked_character")
    val snakedCharacter: Character? = null,
    ) : Serializable {

    // Only the class name, not the generated field listing
    override fun toString(): String = javaClass.name
}
