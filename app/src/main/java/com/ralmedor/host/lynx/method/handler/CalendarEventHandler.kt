package com.ralmedor.host.lynx.method.handler

import com.zenlafen.react.bridge.ReadableMap

/** 可选字符串读取 */
fun ReadableMap.getOptionalString(key: String): String? =
    if (hasKey(key)) runCatching { getString(key) }.getOrNull() else null

/** 可选整数读取 */
fun ReadableMap.getOptionalInt(key: String, default: Int): Int =
    if (hasKey(key)) runCatching { getInt(key) }.getOrDefault(default) else default
