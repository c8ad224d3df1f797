/*
 * Gson-mapped grant details: an amount, a grant type code, and flags for whether to notify and
 * whether it is a first grant. Each field is nullable and defaults to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class GrantCountData(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("need_notify")
    val needNotify: Boolean? = null,
    @SerializedName("first_grant")
    val firstGrant: Boolean? = null,
    @SerializedName("grant_type")
    val grantType: Int? = null
): Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
