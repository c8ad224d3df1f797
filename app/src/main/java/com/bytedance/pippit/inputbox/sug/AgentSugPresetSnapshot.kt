/*
 * Bundles the trimmed prompt, attachment keys and input-context settings into one comparable
 * value; fromInput builds it from live input, and sameAs checks whether later input still matches
 * it.
 */
package com.bytedance.pippit.inputbox.sug

import com.bytedance.pippit.inputbox.widget.Attachment

//定义 SUG 预填时需要锁定的最小业务快照
data class AgentSugPresetSnapshot(
    val prompt: String,
    val materialKeys: List<String>,
    val isSmartAutoEnabled: Boolean,
    val ratio: Int?,
    val duration: Int?,
    val language: String?,
    val agentMode: String,
) {
    /**
     * Uses data-class equality, so all seven fields must match, and materialKeys must hold the
     * same keys in the same order.
     */
    fun sameAs(other: AgentSugPresetSnapshot): Boolean {
        return this == other
    }

    companion object {
        fun fromInput(
            prompt: String,
            attachments: List<Attachment>,
            inputContext: AgentSugPresetInputContext,
        ): AgentSugPresetSnapshot {
            // The prompt is trimmed, so " hi " and "hi" give equal snapshots.
            return AgentSugPresetSnapshot(
                prompt = prompt.trim(),
                materialKeys = attachments.toAttachmentKeys(),
                isSmartAutoEnabled = inputContext.isSmartAutoEnabled,
                ratio = inputContext.ratio,
                duration = inputContext.duration,
                language = inputContext.language,
                agentMode = inputContext.agentMode,
            )
        }
    }
}
