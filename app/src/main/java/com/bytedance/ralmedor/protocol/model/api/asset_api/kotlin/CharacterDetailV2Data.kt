/*
 * Gson-mapped payload that pairs a Character with an AppCharacterCard under the keys character and
 * card, and turns a missing key into a null field.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import java.io.Serializable

/**
 * Java serialization of this class also serializes its character and card fields.
 */
data class CharacterDetailV2Data(
    @SerializedName("character")
    val character: Character? = null,
    @SerializedName("card")
    val card: AppCharacterCard? = null,
    ) : Serializable {

    // Only the class name, not the generated field listing
    override fun toString(): String = javaClass.name
}
