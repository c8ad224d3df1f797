package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How one resource is paid for, keyed by its resource type, id and benefit type. */
@Serializable
data class PayStrategy(
    @SerialName("resource_type") val resourceType: String = "",
    @SerialName("resource_id") val resourceId: String = "",
    @SerialName("benefit_type") val benefitType: String = "",
    @SerialName("collection_id") val collectionId: Long? = null,
    @SerialName("use_mode") val useMode: String? = null,
    @SerialName("unit") val unit: String? = null,
    @SerialName("limitfree_strategy") val limitfreeStrategy: LimitfreeStrategy? = null,
    @SerialName("subscribe_strategy") val subscribeStrategy: SubscribeStrategy? = null,
    @SerialName("credit_strategy") val creditStrategy: CreditStrategy? = null,
    @SerialName("oneoff_strategy") val oneoffStrategy: OneoffStrategy? = null,
)
