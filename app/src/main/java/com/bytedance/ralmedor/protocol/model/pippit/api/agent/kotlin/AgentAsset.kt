/*
 * Immutable, Java-serializable record of an asset's fields, filled by Gson through snake_case
 * SerializedName keys that differ from the camelCase property names.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so absent keys stay null rather than failing. extra holds
 * free-form string pairs, and equals and hashCode compare all eight fields, although toString
 * prints only the class name.
 */
data class AgentAsset(
    /**
     * asset_type
     */
    @SerializedName("asset_type")
    val assetType: Int? = null,
    /**
     * asset_source_type
     */
    @SerializedName("asset_source_type")
    val assetSourceType: Int? = null,
    /**
     * source_id
     */
    @SerializedName("source_id")
    val sourceID: String? = null,
    /**
     * asset_desc
     */
    @SerializedName("asset_desc")
    val assetDesc: String? = null,
    /**
     * extra
     */
    @SerializedName("extra")
    val extra: Map<String, String>? = null,
    /**
     * pippit_asset_id
     */
    @SerializedName("pippit_asset_id")
    val pippitAssetID: String? = null,
    /**
     * name
     */
    @SerializedName("name")
    val name: String? = null,
    /**
     * category
     */
    @SerializedName("category")
    val category: Int? = null
) : Serializable {
    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
