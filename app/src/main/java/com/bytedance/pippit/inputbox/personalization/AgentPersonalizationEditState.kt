/*
 * Holds the draft of an editing session together with its loading, saving and error status,
 * published to the personalization panels.
 */
package com.bytedance.pippit.inputbox.personalization

data class AgentPersonalizationEditState(
    val draft: AgentPersonalizationDraft,
    val loading: Boolean = false,
    val saving: Boolean = false,
    val error: String? = null,
) {
    /**
     * isLoading and isSaving are read-only aliases of loading and saving.
     */
    val isLoading: Boolean get() = loading

    val isSaving: Boolean get() = saving
}
