package com.bytedance.pippit.inputbox.marketing

/**
 * Returns null when the id or display name is blank after trimming. Input values are kept as
 * given; only their keys are trimmed.
 */
fun normalizeTemplate(draft: MarketingTemplateDraft): MarketingTemplateDraft? {
    val templateId = draft.templateId.trim()
    val displayName = draft.displayName.trim()
    if (templateId.isEmpty() || displayName.isEmpty()) {
        return null
    }
    // Blank keys and the reserved "hook" key are dropped from the template inputs.
    val templateInputs = linkedMapOf<String, String>()
    draft.templateInputs.forEach { (key, fieldValue) ->
        val normalizedKey = key.trim()
        if (normalizedKey.isNotEmpty() && !normalizedKey.equals("hook", ignoreCase = true)) {
            // Keys that trim to the same text collide. The later value wins but keeps the first
            // key's position, so {"a ": 1, "a": 2} becomes {"a": 2}.
            templateInputs[normalizedKey] = fieldValue
        }
    }
    return draft.copy(
        templateId = templateId,
        displayName = displayName,
        templateInputs = templateInputs,
    )
}

fun normalizeHook(draft: MarketingHookDraft): MarketingHookDraft? {
    val hookId = draft.hookId.trim()
    val displayName = draft.displayName.trim()
    if (hookId.isEmpty() || displayName.isEmpty()) {
        return null
    }
    return draft.copy(
        hookId = hookId,
        displayName = displayName,
    )
}

fun normalizeVisualStyle(draft: MarketingVisualStyleDraft): MarketingVisualStyleDraft? {
    // Only the style id is required here. An empty display name after trimming is still accepted.
    val styleId = draft.styleId.trim().takeIf { it.isNotEmpty() } ?: return null
    return draft.copy(
        styleId = styleId,
        displayName = draft.displayName.trim(),
    )
}

fun mergeResources(
    templateResources: List<MarketingResourceDraft>,
    userResources: List<MarketingResourceDraft>,
): List<MarketingResourceDraft> {
    // Keeps the first resource for each stable id, template resources first.
    val merged = mutableListOf<MarketingResourceDraft>()
    val usedIds = linkedSetOf<String>()
    (templateResources + userResources).forEach { resource ->
        if (usedIds.add(resource.localStableId)) {
            merged += resource
        }
    }
    return merged
}

fun MarketingDraftV1.toInputProjection(): MarketingInputProjection {
    return MarketingInputProjection(
        templateDraft = template,
        hookDraft = hook,
        visualStyleDraft = visualStyle,
        promptText = prompt.text,
        blockingMaterialCount = resources.count { it.isRequired && it.uploadState != MarketingResourceUploadState.READY },
        hasMarketingContext = template != null ||
            hook != null ||
            visualStyle != null ||
            prompt.text.isNotBlank() ||
            resources.isNotEmpty(),
        replaceableResourceIds = resources.collectEligibleIds(),
    )
}

/**
 * Trims each value, drops empty ones, and keeps the first occurrence in input order: [" a", "a",
 * ""] gives ["a"].
 */
fun distinctNonBlank(values: List<String>): List<String> {
    val result = LinkedHashSet<String>()
    values.forEach { raw ->
        val value = raw.trim()
        if (value.isNotEmpty()) {
            result += value
        }
    }
    return result.toList()
}
