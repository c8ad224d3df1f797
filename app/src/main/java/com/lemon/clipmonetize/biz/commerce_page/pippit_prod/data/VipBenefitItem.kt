package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * VIP权益项
 *
 * 单个权益的详细信息
 */
data class VipBenefitItem(

    /** 权益文本 */
    val text: String,

    /** 悬停文本 */
    val hoverText: String? = null,

    /** 是否需要悬停 */
    val needHover: Boolean = false,

    /** 悬停标题 */
    val hoverTitle: String? = null,
)
