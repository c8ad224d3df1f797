/*
 * Models one item of a batch withhold-deduct check for kotlinx.serialization, mapping snake_case
 * JSON keys to properties; every field has a default, so absent keys decode to empty strings, null
 * amounts or an empty list.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.wrapper.ROITrackInfo
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required for EncodeDefault, which leaves atom_benefit_list out of encoded output
 * whenever it equals its empty default.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class BatchCheckWithholdDeductItem(
    @SerialName("resource_type")
    val resourceType: String = "",
    @SerialName("resource_id")
    val resourceId: String = "",
    @SerialName("benefit_type")
    val benefitType: String = "",
    @SerialName("amount")
    val amount: Float? = null,
    /** 高精度价格 **/
    @SerialName("high_precision_amount")
    val highPrecisionAmount: Float? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("atom_benefit_list")
    val atomBenefitList: List<BatchCheckWithholdDeductAtomItem> = emptyList(),
    @SerialName("submit_id")
    val submitId: String = "",
    @SerialName("roi_track_info")
    val roiTrackInfo: ROITrackInfo? = null,
)
