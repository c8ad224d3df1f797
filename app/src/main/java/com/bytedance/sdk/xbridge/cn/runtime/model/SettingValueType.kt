package com.bytedance.sdk.xbridge.cn.runtime.model

/**
 * The value kind a SettingKeyEntry asks for.
 */
enum class SettingValueType {
    STRING,
    NUMBER,
    BOOLEAN,
    ARRAY,
    OBJECT
}
