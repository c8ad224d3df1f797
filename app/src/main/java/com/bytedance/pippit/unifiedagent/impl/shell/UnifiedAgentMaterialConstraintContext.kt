/*
 * Pairs a settings entry id with a model key for a selected model; fromModel returns null when the
 * model key is blank.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.ModelOption

data class UnifiedAgentMaterialConstraintContext(
    val settingsEntryId: String,
    val modelKey: String,
) {
    companion object {
        fun fromModel(model: ModelOption): UnifiedAgentMaterialConstraintContext? {
            val selectedModelKey = model.modelKey.takeIf { it.isNotBlank() } ?: return null
            // A blank entryId falls back to "unified_agent".
            return UnifiedAgentMaterialConstraintContext(
                settingsEntryId = model.entryId.ifBlank { "unified_agent" },
                modelKey = selectedModelKey,
            )
        }
    }
}
