/*
 * Pairs one AgentAsset and one Entity with an integer entity_type. It is the element type of the
 * entity list in Character, so its equals decides how two such lists compare.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterEntity (
    @SerializedName("Asset")
    val asset : AgentAsset? = null,
    @SerializedName("Entity")
    val entity : Entity? = null,
    @SerializedName("entity_type")
    val entityType : Int? = null
) : Serializable {

    /**
     * Like Character, this shows only the class name and keeps field values out of logs.
     */
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacterEntity) return false
        // Delegates to the equality of AgentAsset and Entity, so the result depends on how those
        // types define equals.
        if (asset != other.asset) return false
        if (entity != other.entity) return false
        if (entityType != other.entityType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = asset?.hashCode() ?: 0
        result = 31 * result + (entity?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        return result
    }

}
