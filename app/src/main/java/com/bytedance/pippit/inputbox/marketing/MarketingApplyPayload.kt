/*
 * Bundles a marketing template with its default prompt, optional hook and visual style, resources,
 * default settings, and preload and add-on skill lists.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingApplyPayload(
    val template: MarketingTemplateDraft,
    val defaultPrompt: String,
    val hook: MarketingHookDraft?,
    val visualStyle: MarketingVisualStyleDraft?,
    val resources: List<MarketingResourceDraft>,
    val templateDefaultSettings: Map<String, Any>,
    val templatePreloadSkills: List<String>,
    val addonSkills: List<String>
)
