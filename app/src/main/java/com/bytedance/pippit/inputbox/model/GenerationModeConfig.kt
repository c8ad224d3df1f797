/*
 * Holds generation modes and their default; ready only when the schema version is 1 and at least
 * one mode exists.
 */
package com.bytedance.pippit.inputbox.model

data class GenerationModeConfig(
    private val schemaVersion: Int,
    val defaultMode: GenerationMode,
    val modes: List<GenerationModeItem>
) {

    val isReady: Boolean
        get() = schemaVersion == 1 && modes.isNotEmpty()

    fun findModeItem(mode: GenerationMode): GenerationModeItem? {
        // Returns the first item whose key equals mode, or null.
        return modes.firstOrNull { item -> item.key == mode }
    }
}
