package com.ralmedor.main.history.product

/**
 * 缓存键片段，空值按空串处理。
 */
private val BenefitResourceInputCacheKeyTransform = fun(it: String?): CharSequence = it.orEmpty()
