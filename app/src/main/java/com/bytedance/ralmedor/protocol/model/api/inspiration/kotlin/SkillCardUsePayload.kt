/*
 * Wraps the skill id that Gson reads from the skill_id key. Two payloads are equal when their ids
 * match, including when both are null, and the hash is the id's hash, or 0 for null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SkillCardUsePayload(
    @SerializedName("skill_id") val skillID: String? = null
): Serializable {

    override fun toString(): String {
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkillCardUsePayload) return false
        if (skillID != other.skillID) return false
        return true
    }

    override fun hashCode(): Int {
        return skillID?.hashCode() ?: 0
    }
}
