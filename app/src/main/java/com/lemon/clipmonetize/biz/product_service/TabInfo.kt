/*
 * Describes one product tab decoded by kotlinx.serialization from snake_case JSON keys, holding
 * the product IDs listed under the tab and whether it is the default tab.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only productIds and asDefault have no default values, so decoding fails when either key is
 * absent; every other field falls back to null.
 */
@Serializable
data class TabInfo(
    @SerialName("product_ids")
    val productIds: List<String>,
    @SerialName("as_default")
    val asDefault: Boolean,
    @SerialName("tab_name")
    val tabName: String? = null,
    @SerialName("tab_key")
    val tabKey: String? = null,
    @SerialName("level")
    val level: String? = null,
    @SerialName("start_from_price_tips")
    val startFromPriceTips: String? = null,
    @SerialName("extra")
    val extra: String? = null,
    @SerialName("tab_tip")
    val tabTips: String? = null,
) {


}
