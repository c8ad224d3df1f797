/*
 * Gson-mapped holder of a review status, a list of review codes and an extra reason, each
 * nullable.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewInfo(
    @SerializedName("review_status")
    val reviewStatus: Long? = null,
    @SerializedName("review_code_list")
    val reviewCodeList: List<Int>? = null,
    @SerializedName("extra_reason")
    val extraReason: String? = null,
) : Serializable {
    /**
     * Returns the class name only, leaving out every field.
     */
    override fun toString(): String = javaClass.name
}
