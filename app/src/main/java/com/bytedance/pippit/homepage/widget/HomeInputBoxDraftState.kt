/*
 * Holds a snapshot of the home input box draft: prompt, attachments, preset and prepended message
 * parts, selected model details, replicate link and parse result. Every field has a default, so a
 * no-argument instance is an empty draft.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings

/**
 * selectedModelCount defaults to 1 rather than 0, so a default draft reports one model.
 */
internal data class HomeInputBoxDraftState(
    val prompt: String = "",
    val seedAudioCollapsedPrompt: String? = null,
    val attachments: List<Attachment> = emptyList(),
    val presetMessageParts: List<HomeInputPresetMessagePart> = emptyList(),
    val prependMessageParts: List<HomeInputPresetMessagePart> = emptyList(),
    val presetMessagePartSource: String? = null,
    val taskType: String? = null,
    val initialSettings: InputBoxInitialSettings? = null,
    val preloadSkill: InputBoxPreloadSkill? = null,
    val selectedModelName: String? = null,
    val selectedModelReportName: String? = null,
    val selectedModelIconUrl: String? = null,
    val selectedModelPlaceholder: String? = null,
    val selectedModelCount: Int = 1,
    val replicateLink: String? = null,
    val replicateParseResult: ReplicateParseResult? = null,
    val presetSugSelection: HomePresetSugDraftSelection? = null,
) {
    /**
     * Only non-blank prompt text or attachments count, so a draft holding just a selected model,
     * preset parts or a replicate link reports no content.
     */
    fun hasContent(): Boolean = prompt.isNotBlank() || attachments.isNotEmpty()
}
