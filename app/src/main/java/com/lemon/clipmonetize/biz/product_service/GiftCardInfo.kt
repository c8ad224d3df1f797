/*
 * Holds gift card purchase data as a kotlinx.serialization model, mapping snake_case JSON keys
 * onto camelCase properties through SerialName, with titles, price tips, SKU details, purchase and
 * list URLs, and a nested extra-info list.
 */
package com.lemon.clipmonetize.biz.product_service

/**
 * Every property has a default, so absent keys decode to null, or to zero for skuCount, instead of
 * failing; unknown keys still fail unless the Json instance ignores them.
 */
@kotlinx.serialization.Serializable
data class GiftCardInfo(
    @kotlinx.serialization.SerialName("before_pay_title")
    val beforePayTitle: String? = null,
    @kotlinx.serialization.SerialName("after_pay_title")
    val afterPayTitle: String? = null,
    @kotlinx.serialization.SerialName("gift_card_description")
    val giftCardDescription: String? = null,
    @kotlinx.serialization.SerialName("sale_price_tips")
    val salePriceTips: String? = null,
    @kotlinx.serialization.SerialName("origin_price_tips")
    val originPriceTips: String? = null,
    @kotlinx.serialization.SerialName("sku_id")
    val skuId: String? = null,
    @kotlinx.serialization.SerialName("sku_count")
    val skuCount: Int = 0,
    @kotlinx.serialization.SerialName("gift_card_type")
    val giftCardType: String? = null,
    @kotlinx.serialization.SerialName("buy_card_url")
    val buyCardUrl: String? = null,
    @kotlinx.serialization.SerialName("card_list_url")
    val cardListUrl: String? = null,
    @kotlinx.serialization.SerialName("buy_card_text")
    val buyCardText: String? = null,
    @kotlinx.serialization.SerialName("gift_card_extra_info")
    val giftCardExtraInfo: List<com.lemon.clipmonetize.biz.product_service.GiftCardExtraInfo>? = null
)
