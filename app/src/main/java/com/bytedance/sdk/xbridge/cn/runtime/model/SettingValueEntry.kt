/*
 * Exposes a nullable key and an untyped value, and no member here assigns either.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model

class SettingValueEntry {
    private var key: String? = null
    private var value: Any? = null

    fun getKey(): String? {
        return key
    }

    fun getValue(): Any? {
        return value
    }
}
