/*
 * Holds a parsed generation-mode config together with a raw config string.
 */
package com.bytedance.pippit.inputbox.repository

data class HomeShellServiceResult(
    val config: AvailableGenerationModeConfig,
    val rawConfig: String,
)
