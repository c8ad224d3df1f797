package com.bytedance.pippit.inputbox.marketing

/**
 * The marketing draft as it stood when the user submitted: the final prompt, the chosen template,
 * hook and style, the materials, the settings and the skills to preload.
 */
data class MarketingSubmitSnapshot(
    val revision: Long,
    val finalPrompt: MarketingFinalPrompt,
    val finalAttributedText: String,
    val resources: List<MarketingResourceDraft>,
    val template: MarketingTemplateDraft?,
    val hook: MarketingHookDraft?,
    val visualStyle: MarketingVisualStyleDraft?,
    val templateDefaultSettings: Map<String, Any?>,
    val settingOverrides: Map<String, MarketingSettingOverride>,
    val templatePreloadSkills: List<String>,
    val addonSkills: List<String>,
    val entrySource: String,
)
