/*
 * Carries resource identifiers, benefit type and amount as nullable fields that Gson binds to
 * snake_case JSON keys.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent key leaves its field null, and amount has no zero default.
 */
data class CommerceReqInfo(
    @SerializedName("resource_sub_type")
    val resourceSubType: String? = null,
    @SerializedName("resource_id_type")
    val resourceIdType: String? = null,
    @SerializedName("resource_id")
    val resourceId: String? = null,
    @SerializedName("benefit_type")
    val benefitType: String? = null,
    @SerializedName("amount")
    val amount: Int? = null
): Serializable {
    // Only the class name, without the field values
    override fun toString(): String = javaClass.name
}
