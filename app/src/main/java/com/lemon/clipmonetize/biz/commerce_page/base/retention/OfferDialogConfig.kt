package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.Serializable

/**
 * 弹窗配置，包含背景图和文案，所有字段缺省为空字符串
 */
@Serializable
data class OfferDialogConfig(
    val backgroundImage: String = "",
    val title: String = "",
    val subtitle: String = "",
    val primaryButtonText: String = "",
    val secondaryButtonText: String = "",
    val successTips: String = "",
    val failTips: String = "",
)
