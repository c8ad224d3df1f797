/*
 * Reads a setting by key and returns null if the read throws. Because T is erased, the cast is
 * unchecked, so a type mismatch surfaces only where the caller uses the value.
 */
package com.bytedance.salamander.anniex

import com.bytedance.ies.bullet.service.base.getAnnieXSLSettingValue

open class AnnieXSLSettings {
    companion object {
        @JvmStatic
        fun <T> getCondition(key: String): T? {
            return runCatching {
                getAnnieXSLSettingValue(key) as? T
            }.getOrNull()
        }
    }
}
