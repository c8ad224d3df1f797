package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 商品信息：价格列表中的一项（订阅 SKU 或积分包）
 */
@Serializable
data class ProductInfo(
    @SerialName("product_id")
    val productId: String = "",
    @SerialName("sku_id")
    val skuId: String = "",
    @SerialName("goods_id")
    val goodsId: String? = null,
    @SerialName("goods_type")
    val goodsType: String? = null,
    // 价格，单位分
    @SerialName("total_amount")
    val totalAmount: Int = 0,
    // 原价，单位分
    @SerialName("normal_amount")
    val normalAmount: Int? = null,
    // 积分包价格，单位分
    val amount: Int? = null,
    // 积分包积分数
    val number: Int? = null,
    @SerialName("origin_price_amount")
    val originPriceAmount: Double = 0.0,
    @SerialName("currency_code")
    val currencyCode: String = "",
    @SerialName("currency_tips")
    val currencyTips: String? = null,
    @SerialName("price_tips")
    val priceTips: String = "",
    // auto: 自动续费, 其他: 单次购买
    @SerialName("price_type")
    val priceType: String = "",
    // intro: 首购优惠
    @SerialName("promote_type")
    val promoteType: String? = null,
    @SerialName("subscribe_cycle")
    val subscribeCycle: Int = 0,
    @SerialName("cycle_unit")
    val cycleUnit: String = "",
    @SerialName("product_recommend_tips")
    val productRecommendTips: String = "",
    @SerialName("display_info")
    val displayInfo: DisplayInfo? = null,
    // 会员档位
    val level: String? = null,
    val priority: Int? = null,
    @SerialName("as_default")
    val asDefault: Boolean = false,
    @SerialName("can_trial")
    val canTrial: Boolean = false,
    @SerialName("can_low_price_trial")
    val canLowPriceTrial: Boolean = false,
    @SerialName("pms_trade")
    val pmsTrade: String? = null,
    @SerialName("vip_benefit_package")
    val vipBenefitPackage: VipBenefitPackage? = null,
    // 是否使用托管收银台，未下发时继承列表级配置
    @SerialName("enable_hosted_page")
    var enableHostedPage: Boolean? = null,
) {
    fun success(): Boolean = productId.isNotEmpty()
}
