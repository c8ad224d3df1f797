/*
 * Reads two flags from the replace_font_config store once, on first access, and returns the cached
 * values from then on.
 */
package com.mimenix.theme.config

import com.mimenix.kv.keva.KevaUtil

object ReplaceFontConfig {
    private val enableValue by lazy {
        KevaUtil.getValue("replace_font_config", "enable", false, 0)
    }
    private val debugEnableValue by lazy {
        KevaUtil.getValue("replace_font_config", "debug_enable", false, 0)
    }

    fun isEnable(): Boolean = enableValue

    fun isDebugEnable(): Boolean = debugEnableValue
}
