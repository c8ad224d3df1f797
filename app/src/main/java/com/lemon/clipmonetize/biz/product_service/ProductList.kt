/*
 * Holds a product and price response that kotlinx.serialization decodes, with one nullable list
 * per price category plus display, region and voucher data. Iteration and success() both read from
 * effectivePriceList(), which takes allPriceList first and creditPriceList only when allPriceList
 * is null; isNotEmpty() instead checks both lists directly.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so keys missing from the input decode to null or an
 * empty collection.
 */
@Serializable
data class ProductList(
    @SerialName("all_price_list")
    val allPriceList: List<ProductInfo>? = null,
    @SerialName("tab_list")
    val tabList: List<TabInfo> = emptyList(),
    @SerialName("price_list")
    val creditPriceList: List<ProductInfo>? = null,
    @SerialName("vip_price_list")
    val vipPriceList: List<ProductInfo>? = null,
    @SerialName("group_price_list")
    val groupPriceList: List<ProductInfo>? = null,
    @SerialName("unauto_price_list")
    val unautoPriceList: List<ProductInfo>? = null,
    @SerialName("ref_group_subscribe_price_map")
    val refGroupSubscribePriceMap: ProductInfo? = null,
    // for ui display
    @SerialName("display_info")
    val displayInfo: DisplayInfo? = null,
    @SerialName("libra_params")
    val libraParams: LibraParams?  = null,
    // iap区域化更换原因
    @SerialName("use_iap_region_reason")
    val useIapRegionReason: String?  = null,
    @SerialName("enable_hosted_page")
    val enableHostedPage: Boolean? = null,
    @SerialName("prepay_render_data")
    val prepayRenderData: List<PaymentPrepayRenderData> = emptyList(),
    @SerialName("default_product_id")
    val defaultProductId: String? = null,
    @SerialName("default_unauto_product_id")
    val defaultUnautoProductId: String? = null,
    // 当前iap地区
    @SerialName("iap_region")
    val iapRegion: String? = null,
    // iap是否已切换地区
    @SerialName("is_iap_region_switch")
    val isIapRegionSwitch: Boolean? = null,
    @SerialName("svip_group_price_list")
    val svipGroupPriceList: List<ProductInfo>? = null,
    @SerialName("member_cnt_list")
    val memberCntList: List<Int> = emptyList(),
    @SerialName("group_subscribe_price_map")
    val groupSubscribePriceMap: Map<String, List<ProductInfo>> = emptyMap(),
    @SerialName("replace_price_list")
    val replacePriceList: List<ProductInfo>? = null,
    // 产品对应挽留优惠信息
    @SerialName("voucher_info")
    val voucherInfo: List<ProductVoucherInfo>? = null
): Iterable<ProductInfo> {
    // Serialized, but not part of equals/hashCode/copy
    @SerialName("response")
    var response: String = ""

    // Decodes to 0 when the key is absent, because the property has an initializer.
    @SerialName("sysTime")
    var sysTime: Long = 0L

    // 有效价格列表
    fun effectivePriceList(): List<ProductInfo> {
        // The choice is made on null, not on emptiness: allPriceList = [] gives [] even when
        // creditPriceList has items.
        return allPriceList ?: creditPriceList ?: emptyList()
    }

    // 全部产品列表或积分产品列表不为空
    fun isNotEmpty(): Boolean = allPriceList.isNullOrEmpty().not()
            || creditPriceList.isNullOrEmpty().not()

    // Iterating with for or with collection helpers walks the same list that effectivePriceList()
    // returns.
    override fun iterator(): Iterator<ProductInfo> {
        return effectivePriceList().iterator()
    }

    // Returns false only when both lists are null; an empty chosen list gives true, since all on
    // an empty list is true.
    fun success() : Boolean {
        val effectivePriceList = allPriceList ?: creditPriceList ?: return false
        return effectivePriceList.all { it.success() }

    }
}
