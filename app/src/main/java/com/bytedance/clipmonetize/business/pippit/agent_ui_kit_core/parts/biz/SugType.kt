/*
 * Maps suggestion types to integer codes. Only VIDEO, with code 0, exists, so fromValue returns
 * null for any other code.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * 建议类型
 */
@Serializable(with = SugTypeSerializer::class)
enum class SugType(val value: Int) {
    VIDEO(0);

    companion object {
        /**
         * 从整数值解析枚举，找不到时返回 null
         */
        fun fromValue(raw: Int): SugType? = entries.firstOrNull { it.value == raw }
    }
}
