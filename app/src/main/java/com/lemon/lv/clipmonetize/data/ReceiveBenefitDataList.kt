/*
 * Serializable wrapper mapping each key of the "receive_result" JSON object to a
 * ReceiveBenefitData.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiveBenefitDataList(
        @SerialName("receive_result")
        val benefitList: Map<String, ReceiveBenefitData>
)
