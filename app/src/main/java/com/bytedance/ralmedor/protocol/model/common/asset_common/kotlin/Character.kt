/*
 * Holds one character record that Gson reads from or writes to JSON. Its entities nest as
 * CharacterEntity items, and extra holds free-form string pairs. Every field is nullable and
 * defaults to null, so a missing JSON key leaves that field null and the class can be built with
 * no arguments. equals and hashCode cover all fifteen fields in the same order, so equal objects
 * always produce equal hashes.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Character (
    @SerializedName("CharacterID")
    val characterID : Long? = null,
    @SerializedName("CharacterName")
    val characterName : String? = null,
    @SerializedName("CharacterDesc")
    val characterDesc : String? = null,
    @SerializedName("CreateTime")
    val createTime : Long? = null,
    @SerializedName("CharacterEntitys")
    val characterEntitys : List<CharacterEntity>? = null,
    @SerializedName("biz_type")
    val bizType : String? = null,
    @SerializedName("is_public")
    val isPublic : Boolean? = null,
    @SerializedName("consumer_uid")
    val consumerUID : Long? = null,
    @SerializedName("is_test")
    val isTest : Boolean? = null,
    @SerializedName("create_type")
    val createType : Int? = null,
    @SerializedName("review_status")
    val reviewStatus : Int? = null,
    @SerializedName("is_delete")
    val isDelete : Boolean? = null,
    @SerializedName("update_time")
    val updateTime : Long? = null,
    @SerializedName("recommend_weight")
    val recommendWeight : Long? = null,
    @SerializedName("extra")
    val extra : Map<String, String>? = null
) : Serializable {

    /**
     * Returns only the class name, so logging a Character shows none of its field values, unlike
     * the toString a data class would otherwise generate.
     */
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Character) return false
        if (characterID != other.characterID) return false
        if (characterName != other.characterName) return false
        if (characterDesc != other.characterDesc) return false
        if (createTime != other.createTime) return false
        // List equality compares element by element in order, so this calls CharacterEntity.equals
        // on each pair. The same entities in a different order are not equal.
        if (characterEntitys != other.characterEntitys) return false
        if (bizType != other.bizType) return false
        if (isPublic != other.isPublic) return false
        if (consumerUID != other.consumerUID) return false
        if (isTest != other.isTest) return false
        if (createType != other.createType) return false
        if (reviewStatus != other.reviewStatus) return false
        if (isDelete != other.isDelete) return false
        if (updateTime != other.updateTime) return false
        if (recommendWeight != other.recommendWeight) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step. For example, with characterID = 5 and every other field
        // null, each later step only multiplies by 31, giving 5 × 31^14 wrapped to Int.
        var result = characterID?.hashCode() ?: 0
        result = 31 * result + (characterName?.hashCode() ?: 0)
        result = 31 * result + (characterDesc?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (characterEntitys?.hashCode() ?: 0)
        result = 31 * result + (bizType?.hashCode() ?: 0)
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        result = 31 * result + (consumerUID?.hashCode() ?: 0)
        result = 31 * result + (isTest?.hashCode() ?: 0)
        result = 31 * result + (createType?.hashCode() ?: 0)
        result = 31 * result + (reviewStatus?.hashCode() ?: 0)
        result = 31 * result + (isDelete?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (recommendWeight?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

}
