/*
 * Pairs a role string with a count, read from the JSON keys role and count.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization fills missing keys with vip and -1.
 */
@Serializable
data class SubscribeLimit(
    @SerialName("role")
    @SerializedName("role")
    val role: String = "vip",
    @SerialName("count")
    @SerializedName("count")
    val limitCount: Int = -1,
) : java.io.Serializable
