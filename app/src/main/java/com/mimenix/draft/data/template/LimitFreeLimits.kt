/*
 * Holds one limit entry (role, count, unit, credit) that maps to the same snake_case JSON keys
 * under both Gson and kotlinx.serialization, and also implements java.io.Serializable.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization takes these defaults for keys missing from the input: "all" for role and
 * -1 for each number.
 */
@Serializable
data class LimitFreeLimits(
    @SerializedName("role")
    val role: String = "all",

    @SerialName("limit_count")
    @SerializedName("limit_count")
    val limitCount: Int = -1,

    @SerialName("limit_unit")
    @SerializedName("limit_unit")
    val limitUnit: Int = -1,

    @SerialName("limit_credit")
    @SerializedName("limit_credit")
    val limitCredit: Int = -1
) : java.io.Serializable
