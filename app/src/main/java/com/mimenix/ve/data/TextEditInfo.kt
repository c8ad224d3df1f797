/*
 * Holds an edit id and its video's id as a serializable value. Both fields default to empty, so
 * decoding can omit either one. Equality and hashing use the pair together.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextEditInfo(val id: String = "", @SerialName("vid") val videoId: String = "") {

    override fun toString(): String {
        return "TextEditInfo(id=$id, videoId=$videoId)"
    }


    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is TextEditInfo) {
            return false
        }
        if (id != other.id) {
            return false
        }

        if (videoId != other.videoId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds both field hashes with multiplier 31, so pairs that equals accepts always hash
        // alike.
        var __result = id.hashCode()
        __result = 31 * __result + videoId.hashCode()
        return __result
    }


}
