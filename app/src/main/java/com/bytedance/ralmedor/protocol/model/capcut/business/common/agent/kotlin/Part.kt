/*
 * Gson fills each property from the snake_case key in its annotation and leaves it null when that
 * key is absent. Because Part is Serializable, its nested PartExtra must stay Serializable too.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Part(
    @SerializedName("type") val type: String? = null,
    @SerializedName("sub_type") val subType: String? = null,
    @SerializedName("data") val `data`: String? = null,
    @SerializedName("sequence") val sequence: Int? = null,
    @SerializedName("hidden") val hidden: Boolean? = null,
    @SerializedName("is_thought") val isThought: Boolean? = null,
    @SerializedName("pippit_asset_id") val pippitAssetID: String? = null,
    @SerializedName("is_mention") val isMention: Boolean? = null,
    @SerializedName("extra") val extra: PartExtra? = null,
    @SerializedName("interrupt_id") val interruptID: String? = null
) : Serializable {
    /**
     * Prints only the class name, so field values that the data-class default would show stay out
     * of logs.
     */
    override fun toString(): String = javaClass.name
}
