/*
 * Carries a preference guide's title, subtitle, selection-count bounds and options as a
 * Gson-mapped, Serializable value. Equality compares all five fields, and the hash folds them in
 * declaration order with a multiplier of 31.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The count keys are camelCase, unlike the snake_case keys in the other models here, so Gson reads
 * them only under these exact names.
 */
data class PreferenceGuideContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("minSelectCount")
    val minSelectCount: Long? = null,
    @SerializedName("maxSelectCount")
    val maxSelectCount: Long? = null,
    @SerializedName("options")
    val options: List<Any>? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceGuideContent) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (minSelectCount != other.minSelectCount) return false
        if (maxSelectCount != other.maxSelectCount) return false
        // List equality compares elements in order, so the same options in a different order make
        // two contents unequal.
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (minSelectCount?.hashCode() ?: 0)
        result = 31 * result + (maxSelectCount?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }
}
