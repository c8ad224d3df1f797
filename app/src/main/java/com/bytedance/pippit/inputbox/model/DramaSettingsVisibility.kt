package com.bytedance.pippit.inputbox.model

/**
 * Whether the generation settings (ratio, duration) show in the short drama entry. Only that entry
 * has a rule: there they show once a model is chosen. Other entries get null, meaning no rule
 * applies and the settings keep their usual visibility.
 */
data class DramaSettingsVisibility(
    val isVisible: Boolean,
) {
    companion object {
        private const val DRAMA_ENTRY_ID = "nest_drama"

        fun resolve(entryId: String, model: ModelOption?): DramaSettingsVisibility? {
            if (entryId != DRAMA_ENTRY_ID) return null
            return DramaSettingsVisibility(isVisible = model != null)
        }
    }
}
