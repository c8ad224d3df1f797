/*
 * Mutable holder for one purchasable product's amount, currency and display texts, plus flags for
 * default selection and list display type.
 */
package com.lm.components.subscribe.config

/**
 * 价格信息
 */
class PriceInfo {
    var product_id: String = ""                             /* 商品id  */
    /**
     * Starts at -1, so an amount that was never assigned stays distinct from a real zero amount.
     */
    var total_amount: Int = -1                              /* 金额 */
    var currency_code: String = ""                           /* 法币单位 */
    var currency_tips: String = ""                          /* 货币类型 */
    var price_tips: String = ""                             /* 价格提示 */
    var vip_price_tips: String = ""                         /* VIP 价格*/
    var discount_url: String = ""                           /* 折扣链接 */
    var trial_tips: String = ""                             /* 试用期 tips */
    var origin_price_tips: String = ""                      /* 原价格 */
    var product_tips: String = ""                           /* 商品名称 */
    var product_recommend_tips: String = ""                 /* 商品推荐 */
    /**
     * False by default, so a product is the preselected option only when this is set to true.
     */
    var as_default: Boolean = false                         /* 是否商品默认的选中项 */
    var cycle_tips: String = ""                             /* 计费周期 */
    var product_capacity_tips: String = ""                  /* 商品容量 */
    var discount_tips: String = ""                          /* 折扣信息对应的tips */
    var set_meal_tips: String = ""
    var group_id: String = ""
    /**
     * Starts at -1 until a display type is assigned.
     */
    var grey_show_type : Int = -1  // 商品列表展示类型

    var price_type: String = ""

    /**
     * Builds a one-line debug string from product_id through grey_show_type, quoting string fields
     * and leaving numbers and the flag unquoted.
     */
    override fun toString(): String {
        return "PriceInfo(product_id='$product_id', total_amount=$total_amount, currency_code='$currency_code', currency_tips='$currency_tips', price_tips='$price_tips', vip_price_tips='$vip_price_tips', discount_url='$discount_url', trial_tips='$trial_tips', origin_price_tips='$origin_price_tips', product_tips='$product_tips', product_recommend_tips='$product_recommend_tips', as_default=$as_default, cycle_tips='$cycle_tips', product_capacity_tips='$product_capacity_tips', discount_tips='$discount_tips', set_meal_tips='$set_meal_tips', group_id='$group_id', grey_show_type=$grey_show_type)"
    }

}
