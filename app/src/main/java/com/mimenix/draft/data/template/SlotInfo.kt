/*
 * Holds a list of free benefit type strings, read from the JSON key free_benefit_types by both
 * Gson and kotlinx.serialization.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SlotInfo(
    @SerialName("free_benefit_types")
    @SerializedName("free_benefit_types")
    val freeBenefitType: List<String> = listOf(),
) : java.io.Serializable
