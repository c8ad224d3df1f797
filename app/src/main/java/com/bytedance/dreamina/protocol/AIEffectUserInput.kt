/*
 * Describes one user input slot by id, title, type and a minimum and maximum count, read from and
 * written to JSON by Gson under snake_case keys; all five fields are nullable with null defaults.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIEffectUserInput (
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("min_num") val minNum: Int? = null,
    @SerializedName("max_num") val maxNum: Int? = null,
) : Serializable {
    override fun toString(): String = this::class.java.name
    /**
     * Two instances are equal only when all five fields match, with null matching null; hashCode
     * folds the same five fields, so equal objects get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIEffectUserInput) return false

        if (uuid != other.uuid) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (minNum != other.minNum) return false
        if (maxNum != other.maxNum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (minNum?.hashCode() ?: 0)
        result = 31 * result + (maxNum?.hashCode() ?: 0)
        return result
    }


}
