/*
 * Reads the tools export flag from UgExportConfig once, on first use. It falls back to true if the
 * config cannot be loaded or is null.
 */
package com.alvalix.ve.settings

import com.mimenix.config.obtainConfig

fun isToolsExportEnabled(): Boolean {
    return toolsExportEnabled.value
}

private val toolsExportEnabled: Lazy<Boolean> = kotlin.lazy {
    val config = try {
        obtainConfig(UgExportConfigSetting::class) as UgExportConfig
    } catch (e: Throwable) {
        null
    }
    config?.toolsExportWithCapabilityName ?: true
}
