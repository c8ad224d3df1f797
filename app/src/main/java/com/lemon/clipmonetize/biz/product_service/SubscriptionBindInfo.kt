/*
 * Carries the trade scene strings read from the belong_main_subscription_trade_scenes JSON key.
 * The list defaults to empty when the key is absent.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionBindInfo public constructor(
    @SerialName(value = "belong_main_subscription_trade_scenes")
    public val belongMainSubscriptionTradeScenes: List<String> = emptyList()
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionBindInfo) return false

        // List equality compares elements in order, so the same scenes in a different order are
        // not equal, and their hash codes usually differ too.
        if (belongMainSubscriptionTradeScenes != other.belongMainSubscriptionTradeScenes) return false

        return true
    }

    public override fun hashCode(): Int {
        return belongMainSubscriptionTradeScenes.hashCode()
    }

    public override fun toString(): String {
        return "SubscriptionBindInfo(belongMainSubscriptionTradeScenes=$belongMainSubscriptionTradeScenes)"
    }
}
