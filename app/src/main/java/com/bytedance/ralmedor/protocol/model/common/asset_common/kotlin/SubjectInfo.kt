/*
 * Carries a subject's gender code and age, read by Gson from the JSON keys "Gender" and "Age".
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubjectInfo(
    /* 性别 (Gender) */
    @SerializedName("Gender") val gender: Int? = null,

    /* 年龄 (Age) */
    @SerializedName("Age") val age: Long? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubjectInfo) return false

        if (gender != other.gender) return false
        if (age != other.age) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: gender 1 and age 30 give 31 × 1 + 30 = 61, because a small positive Long hashes
        // to its own value.
        var result = gender?.hashCode() ?: 0
        result = 31 * result + (age?.hashCode() ?: 0)

        return result
    }
}
