/*
 * Matches the pre-consult reply minus sceneEntrance and maxDiscountAmount, with no serialization
 * annotations.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models

data class RedPacketState(
    val hasReceived: Boolean,
    val hasUsed: Boolean,
    val discountAmount: String,
    val assignDiscounts: String,
    val source: String,
    val displayConfig: DisplayConfig,
)
