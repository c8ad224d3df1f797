/*
 * Holds one user entry of a relation list, filled from JSON keys such as `sec_uid` and
 * `relation_status`. Every property is nullable and defaults to null, so an absent key leaves a
 * null that callers must check.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class RelationUserDto(
    @field:SerializedName("uid")
    val uid: String? = null,
    @field:SerializedName("sec_uid")
    val secUid: String? = null,
    @field:SerializedName("nickname")
    val nickname: String? = null,
    @field:SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @field:SerializedName("relation_status")
    val relationStatus: Int? = null
) {

    /**
     * Compares all five properties, so two entries with the same uid but a different
     * `relationStatus` are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelationUserDto) return false
        if (uid != other.uid) return false
        if (secUid != other.secUid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (relationStatus != other.relationStatus) return false
        return true
    }

    /**
     * Mixes the five properties in order with factor 31 and nulls as 0. For example, an entry with
     * only `relationStatus = 1` hashes to 1, because every earlier step yields 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (secUid?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (relationStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RelationUserDto(uid=$uid, secUid=$secUid, nickname=$nickname, avatarUrl=$avatarUrl, relationStatus=$relationStatus)"
    }
}
