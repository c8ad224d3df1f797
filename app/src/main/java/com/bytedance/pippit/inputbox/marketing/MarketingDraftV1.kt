/*
 * Holds one immutable marketing draft in which only prompt is required among the draft parts;
 * updates go through copy, and equality compares every field, including revision.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingDraftV1(
    val sessionId: String,
    val entrySource: String,
    val template: MarketingTemplateDraft?,
    val hook: MarketingHookDraft?,
    val visualStyle: MarketingVisualStyleDraft?,
    val prompt: MarketingPromptDraft,
    val resources: List<MarketingResourceDraft>,
    val removedTemplateResourceIds: Set<String>,
    val templateDefaultSettings: Map<String, Any?>,
    val settingOverrides: Map<String, MarketingSettingOverride>,
    val templatePreloadSkills: List<String>,
    val addonSkills: List<String>,
    val revision: Long,
) {
    companion object {
        /**
         * As a companion constant it is not a constructor property, so equals and copy ignore it.
         */
        const val SCHEMA_VERSION = 8
    }
}
