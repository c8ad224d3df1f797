/*
 * Pairs a setting key with its value type; the value starts empty.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model

class SettingKeyEntry(private val key: String, private val type: SettingValueType) {
    private var value: String = ""

    fun setValue(value: String) {
        value.also { this.value = it }
    }
}
