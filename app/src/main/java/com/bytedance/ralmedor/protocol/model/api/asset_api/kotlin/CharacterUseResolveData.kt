/*
 * Gson-mapped payload that wraps a single CharacterSnapshot under the JSON key snapshot, null when
 * absent.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterSnapshot
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterUseResolveData(
    @SerializedName("snapshot")
    val snapshot: CharacterSnapshot? = null
) : Serializable {
    /**
     * Prints only the class name.
     */
    override fun toString(): String = javaClass.name
}
