/*
 * Request body naming a target user by sec_uid, written under the JSON key `target_sec_uid`.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class UpdateFollowRequest(
    @field:SerializedName("target_sec_uid")
    val targetSecUid: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFollowRequest) return false
        if (targetSecUid != other.targetSecUid) return false
        return true
    }

    /**
     * Hash is the id string's hash, or 0 when null, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        return targetSecUid?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UpdateFollowRequest(targetSecUid=$targetSecUid)"
    }
}
