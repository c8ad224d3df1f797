/*
 * Describes a serializable benefit package whose JSON keys are mapped to Kotlin properties by
 * @SerialName.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when a key is absent, leaving an empty string or list.
 */
@Serializable
data class BenefitPackage(
    @SerialName("pkg_id")
    val packageId: String = "",
    @SerialName("batch_id")
    val batchID: String = "",
    @SerialName("benefit_list")
    val benefitList: List<BenefitItem> = emptyList()
)
