/*
 * Reads the tracking switch through the typed SettingsManager lookup and answers true whenever
 * that lookup throws.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.settings

import com.lemon.clipmonetize.infra.settings.SettingsManager

/**
 * 读取 Popup 性能埋点开关。
 *
 * 默认返回 true。
 */
internal object PopupPerformanceTrackingSettings {

    fun isEnabled(): Boolean {
        return runCatching {
            SettingsManager.instance
                .obtain(PopupPerformanceTrackingConfig::class)
                .enable
        }.getOrDefault(true)
    }
}
