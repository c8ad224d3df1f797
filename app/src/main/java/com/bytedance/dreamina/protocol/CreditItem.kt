/*
 * One Gson-mapped credit entry holds a benefit type string and an integer amount, both nullable,
 * and toString leaves both out.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditItem(
    @SerializedName("benefit_type")
    val benefitType: String? = null,
    @SerializedName("amount")
    val amount: Int? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
