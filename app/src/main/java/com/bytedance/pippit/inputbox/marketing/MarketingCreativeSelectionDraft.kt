package com.bytedance.pippit.inputbox.marketing

/**
 * What the marketing creative panel hands back on Apply: the picked card's kind, id and name and,
 * for a template, its prompt, template id and inputs, resources, default settings and skills. A
 * pick may bring the hook and visual style picked on the other tabs along as companions.
 */
data class MarketingCreativeSelectionDraft(
    val kind: Kind,
    val id: String,
    val name: String,
    val generatedPrompt: String = "",
    val templateDescription: String = "",
    val groupId: String = "",
    val inspirationId: String = "",
    val templateId: String = "",
    val templateInputs: Map<String, String> = emptyMap(),
    val resources: List<Resource> = emptyList(),
    val templateSettings: Map<String, Any> = emptyMap(),
    val preloadSkills: List<String> = emptyList(),
    val addonSkills: List<String> = emptyList(),
    val companionHook: CompanionPick? = null,
    val companionVisualStyle: CompanionPick? = null,
) {
    enum class Kind {
        TEMPLATE,
        HOOK,
        VISUAL_STYLE,
    }

    /** A hook or visual style picked alongside the main pick. */
    data class CompanionPick(val id: String, val name: String)

    /** A material of a template: its id, media type ("video" or "image") and where it lives. */
    data class Resource(
        val id: String,
        val type: String,
        val assetId: String? = null,
        val legacyAssetId: String? = null,
        val coverUrl: String? = null,
        val resolvedAssetId: String? = null,
        val sourceUrl: String? = null,
    ) {
        val thumbnailUrl: String? get() = coverUrl
    }

    /** The hook of this selection: the pick itself for a hook, else its companion hook. */
    val hookSelection: CompanionPick?
        get() = if (kind == Kind.HOOK) CompanionPick(id, name) else companionHook

    /** The visual style of this selection: the pick itself for a style, else its companion. */
    val styleSelection: CompanionPick?
        get() = if (kind == Kind.VISUAL_STYLE) CompanionPick(id, name) else companionVisualStyle
}
