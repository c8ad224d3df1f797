/*
 * Holds a character's id, name, creation method, three AgentAsset references, description,
 * version, review status and extra strings as one Serializable value. Gson maps each snake_case
 * JSON key to a nullable property and leaves absent keys null. The hand-written equals and
 * hashCode walk all ten properties in declaration order and must keep covering the same set.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName

/**
 * createMethod and reviewStatus stay raw Int values, and nothing here maps them to named meanings.
 */
data class CharacterSnapshot(

    @SerializedName("character_id")
    val characterID: String? = null,

    @SerializedName("character_name")
    val characterName: String? = null,

    @SerializedName("create_method")
    val createMethod: Int? = null,

    @SerializedName("portrait_asset")
    val portraitAsset: AgentAsset? = null,

    @SerializedName("avatar_asset")
    val avatarAsset: AgentAsset? = null,

    @SerializedName("video_ref_asset")
    val videoRefAsset: AgentAsset? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("snapshot_version")
    val snapshotVersion: String? = null,

    @SerializedName("review_status")
    val reviewStatus: Int? = null,

    @SerializedName("extra")
    val extra: Map<String, String>? = null,
) : java.io.Serializable {

    /**
     * Returns only the class name, not the field values.
     */
    override fun toString(): String {
        // Every snapshot prints the same text, so logs cannot tell two snapshots apart.
        return this.javaClass.name
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj !is CharacterSnapshot) {
            return false
        }
        val other: CharacterSnapshot = obj

        // The first mismatch returns false. String, Int and Map compare by value, and the Map
        // matches on its entries regardless of their order.
        if (this.characterID != other.characterID) {
            return false
        }
        if (this.characterName != other.characterName) {
            return false
        }
        if (this.createMethod != other.createMethod) {
            return false
        }
        if (this.portraitAsset != other.portraitAsset) {
            return false
        }
        if (this.avatarAsset != other.avatarAsset) {
            return false
        }
        if (this.videoRefAsset != other.videoRefAsset) {
            return false
        }
        if (this.description != other.description) {
            return false
        }
        if (this.snapshotVersion != other.snapshotVersion) {
            return false
        }
        if (this.reviewStatus != other.reviewStatus) {
            return false
        }
        if (this.extra != other.extra) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var _result: Int = 0
        // With only reviewStatus = 1 set, the eight leading nulls keep the value at 0, then 31*0 +
        // 1 = 1, and the final null extra gives 31*1 + 0 = 31.
        _result = 31 * _result + (this.characterID?.hashCode() ?: 0)
        _result = 31 * _result + (this.characterName?.hashCode() ?: 0)
        _result = 31 * _result + (this.createMethod?.hashCode() ?: 0)
        _result = 31 * _result + (this.portraitAsset?.hashCode() ?: 0)
        _result = 31 * _result + (this.avatarAsset?.hashCode() ?: 0)
        _result = 31 * _result + (this.videoRefAsset?.hashCode() ?: 0)
        _result = 31 * _result + (this.description?.hashCode() ?: 0)
        _result = 31 * _result + (this.snapshotVersion?.hashCode() ?: 0)
        _result = 31 * _result + (this.reviewStatus?.hashCode() ?: 0)
        _result = 31 * _result + (this.extra?.hashCode() ?: 0)
        return _result
    }
}
