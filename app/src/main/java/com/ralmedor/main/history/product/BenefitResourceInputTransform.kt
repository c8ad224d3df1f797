package com.ralmedor.main.history.product

/**
 * 将单个权益资源输入展平为摘要字符串。
 */
private val BenefitResourceInputTransform =
    fun(input: ProductHistoryCommercialResolver.BenefitResourceInput): CharSequence = input.keyPart
