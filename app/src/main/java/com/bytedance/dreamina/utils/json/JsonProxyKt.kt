/*
 * Holds the lenient, defaults-encoding Json configuration that getJsonInstance returns. The
 * converters use it to reparse JSONObjects and for their fallback encoding.
 */
package com.bytedance.dreamina.utils.json

import kotlinx.serialization.json.Json

private val JsonProxy = Json {
    encodeDefaults = true // 编码时使用defaults值
    isLenient = true // 对json的要求放宽
    ignoreUnknownKeys = true // 忽略未知key
    allowSpecialFloatingPointValues = true // 允许floating-point的特殊值，例如：NaN,Infinity
    useArrayPolymorphism = true // 多态的情况下不使用classDiscriminator
    coerceInputValues = true // 使用null[default], 而不是该值
    explicitNulls = false // 表示不编码使用null值的key
}

@Suppress("ConstPropertyName")
public fun getJsonInstance() = JsonProxy
