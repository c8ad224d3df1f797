package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * VIP权益配置
 *
 * 从后台接收的权益列表配置和底部积分描述
 *
 * @param credit 积分数量
 * @param desc 积分描述
 * @param appList 权益列表
 */
data class VipBenefitConfig(
    val credit: Int? = null,
    val desc: String? = null,
    val appList: List<VipBenefitItem> = emptyList()
)
