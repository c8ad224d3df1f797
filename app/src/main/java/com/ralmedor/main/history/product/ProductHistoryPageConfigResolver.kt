/*
 * Reads the history page size and maximum response size in bytes from remote settings. When the
 * read or the cast fails, the defaults are 10 items and 10 MiB, and the same defaults replace any
 * value that is not positive.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.settings.main.ProductHistoryPageSizeConfig
import com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

object ProductHistoryPageConfigResolver {

    fun getPageSize(): Int {
        // runCatching covers both a failed config lookup and a config object of the wrong type.
        val value = runCatching {
            (obtainConfig(ProductHistoryPageSizeSettings::class) as ProductHistoryPageSizeConfig).pageSize
        }.onFailure {
            BLog.w("ProductHistoryPageConfig", "read product history page size failed", it)
        }.getOrDefault(10)
        return validatePageSize(value)
    }

    fun getMaxResponseSize(): Int {
        val value = runCatching {
            (obtainConfig(ProductHistoryPageSizeSettings::class) as ProductHistoryPageSizeConfig).maxResponseSizeBytes
        }.onFailure {
            BLog.w("ProductHistoryPageConfig", "read product history max response size failed", it)
        }.getOrDefault(10 * 1024 * 1024)
        return validateMaxResponseSize(value)
    }

    /**
     * For example 0 or -5 becomes 10, while 25 is returned unchanged.
     */
    fun validatePageSize(value: Int): Int {
        return value.takeIf { it > 0 } ?: 10
    }

    fun validateMaxResponseSize(value: Int): Int {
        // The fallback is 10485760 bytes.
        return value.takeIf { it > 0 } ?: (10 * 1024 * 1024)
    }
}
