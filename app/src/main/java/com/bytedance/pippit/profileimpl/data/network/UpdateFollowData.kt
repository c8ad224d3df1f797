/*
 * Wraps a single nullable `relation_status` Int read from JSON.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class UpdateFollowData(
    @field:SerializedName("relation_status")
    val relationStatus: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFollowData) return false
        if (relationStatus != other.relationStatus) return false
        return true
    }

    /**
     * Hash is the status's own hash, or 0 when it is null, consistent with the one-field equality.
     */
    override fun hashCode(): Int {
        return relationStatus?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UpdateFollowData(relationStatus=$relationStatus)"
    }
}
