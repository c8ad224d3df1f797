/*
 * Wraps a single PreferenceGuideContent under the "content" JSON key. Equality and hash follow
 * that content, and two guides with null content are equal.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreferenceGuide(
    @SerializedName("content")
    val content: PreferenceGuideContent? = null
) : Serializable {
    override fun toString(): String {
        // Leaves out the content and prints only the class name.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceGuide) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }
}
