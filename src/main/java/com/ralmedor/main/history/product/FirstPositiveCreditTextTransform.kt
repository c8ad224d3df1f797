package com.ralmedor.main.history.product

/**
 * 非空文本交给解析器取正数积分文本，空值直接返回 null。
 */
private val FirstPositiveCreditTextTransform =
    fun(text: String?): String? = text?.let { ProductHistoryCommercialResolver.positiveCreditText(it) }
