/*
 * Reads the additional-benefits flag from commerce config lazily and then serves it from a
 * volatile cache.
 */
package com.lemon.lv.clipmonetize.util

import com.lemon.lv.clipmonetize.api.CommerceConfigService

object AdditionalBenefitsSwitch {
    /**
     * 是否启用附加权益；读取到配置后缓存结果，配置未初始化时返回 false 且不缓存
     */
    @Volatile
    private var cachedEnabled: Boolean? = null

    val isEnabled: Boolean
        get() {
            cachedEnabled?.let { return it }
            // Returning without caching lets a later call read the real value once initialization
            // finishes.
            if (!CommerceConfigService.isInited) return false
            return CommerceConfigService.config.settings.isAdditionalBenefitsEnabled.also { cachedEnabled = it }
        }
}
