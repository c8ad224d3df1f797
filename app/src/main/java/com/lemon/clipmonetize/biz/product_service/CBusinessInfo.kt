/*
 * Maps one product's business details between snake_case JSON keys and mutable properties, as a
 * subclass of BaseBusinessInfo.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each JSON key as optional and
 * fills a missing one with its declared default. Discount percent and the ID fields are held as
 * strings rather than numbers, so they go through unparsed.
 */
@Serializable
data class CBusinessInfo(
    // 划线价展示方式
    @SerialName("origin_price_show_type")
    var originPriceShowType: Int = 0,
    // 折扣百分比abtest实验ID
    @SerialName("discount_abtest_id")
    var discountAbtestID: String = "",
    // 折扣百分比
    @SerialName("discount_percent")
    var discountPercent: String = "",
    // 商品类型
    @SerialName("consumables_type")
    var consumablesType: String = "",
    // 是否自动续费
    @SerialName("auto_subscribe")
    var autoSubscribe: Boolean = false,
    // 商品套餐名称
    @SerialName("package_name")
    var packageName: String = "",
    // 商品套餐权益到期时间
    @SerialName("benefits_expire_time")
    var benefitsExpireTime: Int = 0,
    // 商品套餐文案
    @SerialName("display_content")
    var displayContent: String = "",
    // 平均价tips
    @SerialName("avg_price_tips")
    var avgPriceTips: String = "",
    //商品 ID
    @SerialName("sku_id")
    var skuID: String = "",
    //计划 ID
    @SerialName("sku_plan_id")
    var skuPlanID: String = "",
    //升降级类型
    @SerialName("change_type")
    var changeType: String = ""
) : BaseBusinessInfo()
