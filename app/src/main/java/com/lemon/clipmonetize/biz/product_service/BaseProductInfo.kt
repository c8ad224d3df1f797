package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 产品内容信息
 */
@Serializable
data class BaseProductInfo(
    /**
     * 产品 ID
     */
    @SerialName("product_id")
    var productId: String = "",

    /**
     * 产品价格
     */
    @SerialName("total_amount")
    var totalAmount: Int = 0,

    /**
     * 货币 code
     */
    @SerialName("currency_code")
    var currencyCode: String = "",

    /**
     * 货币符号
     */
    @SerialName("currency_tips")
    var currencyTips: String = "",

    /**
     * 格式化价格文案
     */
    @SerialName("price_tips")
    var priceTips: String = "",

    /**
     * 格式化原价价格文案
     */
    @SerialName("origin_price_tips")
    var originPriceTips: String = "",

    /**
     * 原价
     */
    @SerialName("origin_price_amount")
    var originPriceAmount: Int = 0,

    /**
     * 产品描述
     */
    @SerialName("product_tips")
    var productTips: String = "",

    /**
     * 产品推荐文案
     */
    @SerialName("product_recommend_tips")
    var productRecommendTips: String = "",

    /**
     * 产品试用期描述 eg: 7天试用
     */
    @SerialName("trial_tips")
    var trialTips: String = "",

    /**
     * 是否是默认选中
     */
    @SerialName("as_default")
    var asDefault: Boolean = false,

    /**
     * 产品类型
     */
    @SerialName("price_type")
    var priceType: String = "",

    /**
     * 产品周期
     */
    @SerialName("subscribe_cycle")
    var subscribeCycle: Int = 0,
    @SerialName("cycle_unit")

    /**
     * 产品周期对应单位
     */
    var cycleUnit: String = "",

    /**
     * 产品周期文案，eg: 月订阅
     */
    @SerialName("cycle_tips")
    var cycleTips: String = "",

    /**
     * 产品周期文案，eg: ￥50/月
     */
    @SerialName("vip_price_tips")
    var vipPriceTips: String = "",

    /**
     * 优惠券 icon 或者 优惠信息落地页
     */
    @SerialName("discount_url")
    var discountUrl: String = "",

    /**
     * 权益文案
     */
    @SerialName("product_capacity_tips")
    var productCapacityTips: String = "",

    @SerialName("product_capacity")
    var productCapacity: Long = 0,

    /**
     * 优惠券副标题
     */
    @SerialName("discount_tips")
    var discountTips: String = "",

    /**
     * 订阅权益
     */
    @SerialName("tips_list")
    var tipsList: List<String> = emptyList(),

    /**
     * 是否可以试用
     */
    @SerialName("can_trial")
    var canTrial: Boolean = false,

    /**
     * 是否禁用购买
     */
    @SerialName("disable_purchase")
    var disablePurchase: Boolean = false,

    /**
     * 会员级别
     */
    var level: String = ""
)
