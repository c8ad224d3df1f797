/*
 * Holds a flat, versioned snapshot of input-box generation settings, where nulls and blank model
 * keys mean unset; InputStateV2Mapper builds it and writes it as JSON.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelSelectionMode

data class InputStateV2(
    val schemaVersion: Int = 2,
    val generationMode: GenerationMode? = null,
    val videoModelSelectionMode: ModelSelectionMode? = null,
    val videoModelKey: String = "",
    val imageModelSelectionMode: ModelSelectionMode? = null,
    val imageModelKey: String = "",
    val agentMode: String? = null,
    val videoRatio: String? = null,
    val videoDurationStart: Int? = null,
    val videoDurationEnd: Int? = null,
    val videoResolution: String? = null,
    val imageRatio: String? = null,
    val imageResolution: String? = null
) {
    companion object
}
