package com.lemon.lv.clipmonetize.api

/**
 * 通用确认弹框文案配置
 */
data class CheckPurchasedTextConfig(
    val title: String? = null,
    val message: String? = null,
    val confirmText: String? = null,
    val cancelText: String? = null
)
