/*
 * Holds two unlock flags, has_purchased and unlock_by_vip, both false by default.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx annotations use the same key names, so either library maps the same fields.
 */
@Serializable
data class HasUsedInfo(
        @SerializedName(
                value = "has_purchased"
        ) @SerialName("has_purchased") val hasPurchased: Boolean = false,
        @SerializedName(
                value = "unlock_by_vip"
        ) @SerialName("unlock_by_vip") val isUnlockByVipBefore: Boolean = false
) : java.io.Serializable
