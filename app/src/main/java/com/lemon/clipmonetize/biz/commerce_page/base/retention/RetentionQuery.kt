package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cancel-retention record of a subscription: status 0 offers rights plus a discount, 1 shows
 * the retained dialog; reductionFen is the discount in fen.
 */
@Serializable
data class RetentionQuery(
    @SerialName("status")
    val status: Int? = null,
    @SerialName("reduction_fen")
    val reductionFen: Long? = null,
)
