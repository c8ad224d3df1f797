/*
 * Holds one mutable marketing draft and applies each edit as an immutable copy, returning the
 * input projection the input box shows. Most edits go through saveDraft, which ignores unchanged
 * copies and otherwise increments the revision. applyTemplate and applyHookAndVisualStyle instead
 * check a caller-supplied expected revision, and they can start a new draft when none exists. Most
 * edit methods return null and do nothing while no draft is active. createSubmitSnapshot writes
 * the final prompt into the draft, validates it and freezes a copy, while top-level helpers
 * normalize ids, merge resource lists and build projections.
 */
package com.bytedance.pippit.inputbox.marketing

import java.util.UUID

/**
 * The constructor is private, so instances come only from createStore; inactiveSessionId seeds any
 * draft that an apply call creates while draft is null.
 */
internal class MarketingDraftStore private constructor(
    draft: MarketingDraftV1?,
    private var inactiveInitialPrompt: String,
    private var inactiveSessionId: String,
) {
    /**
     * A null draft means marketing mode is inactive; the private setter keeps every change inside
     * the store's methods.
     */
    var draft: MarketingDraftV1? = draft
        private set

    /**
     * Rebuilt from the current draft on every read, so it never lags behind an edit.
     */
    val projection: MarketingInputProjection?
        get() = draft?.toInputProjection()

    fun updatePrompt(
        text: String,
        source: MarketingPromptMutationSource,
        rewriteOriginal: String?,
    ): MarketingInputProjection? {
        val current = draft ?: return null
        // TEMPLATE_APPLY and DRAFT_RESTORE replace only the text and keep origin, edit flag and
        // rewrite state. USER_INPUT and RESTORE mark the prompt as user-edited and clear any
        // rewrite. REWRITE marks it user-edited and rewritten.
        val nextPrompt = when (source) {
            MarketingPromptMutationSource.TEMPLATE_APPLY,
            MarketingPromptMutationSource.DRAFT_RESTORE,
            -> current.prompt.copy(text = text)

            MarketingPromptMutationSource.USER_INPUT,
            MarketingPromptMutationSource.RESTORE,
            -> current.prompt.copy(
                text = text,
                origin = MarketingPromptOrigin.USER,
                userEdited = true,
                rewriteApplied = false,
                originalBeforeRewrite = null,
            )

            // A null or blank rewriteOriginal is stored as null, so "  " and null record the same
            // state.
            MarketingPromptMutationSource.REWRITE -> current.prompt.copy(
                text = text,
                origin = MarketingPromptOrigin.USER,
                userEdited = true,
                rewriteApplied = true,
                originalBeforeRewrite = rewriteOriginal?.takeIf { it.isNotBlank() },
            )
        }
        // If the new prompt equals the old one in every field, saveDraft keeps the draft and its
        // revision as they are.
        saveDraft(current.copy(prompt = nextPrompt))
        return this.draft?.toInputProjection()
    }

    fun replaceResource(
        localStableId: String,
        replacement: MarketingResourceDraft,
    ): MarketingInputProjection? {
        val current = draft ?: return null
        val resources = current.resources.toMutableList()
        val index = resources.indexOfFirst { it.localStableId == localStableId }
        // An unknown id or a FAILED replacement leaves the draft and its revision untouched; the
        // caller still gets the current projection.
        if (index < 0 || replacement.uploadState == MarketingResourceUploadState.FAILED) {
            return current.toInputProjection()
        }
        val old = resources[index]
        // replacementOf keeps pointing at the first template resource across repeated swaps.
        // Replacing a resource with templateResourceId "t1" records "t1". If the replacement
        // carries no templateResourceId, swapping it again still records "t1" through
        // old.replacementOf. A resource with neither falls back to its own localStableId.
        resources[index] = replacement.copy(
            origin = MarketingResourceOrigin.USER_REPLACED,
            replacementOf = old.templateResourceId
                ?: old.replacementOf
                ?: old.localStableId,
        )
        saveDraft(current.copy(resources = resources))
        return this.draft?.toInputProjection()
    }

    fun updateResourceUploadState(
        localStableId: String,
        uploadState: MarketingResourceUploadState,
        assetId: String?,
        pippitAssetId: String?,
    ): MarketingInputProjection? {
        val current = draft ?: return null
        val resources = current.resources.toMutableList()
        val index = resources.indexOfFirst { it.localStableId == localStableId }
        // An unknown id leaves the draft unchanged and returns the current projection.
        if (index < 0) return current.toInputProjection()
        // Both asset ids are overwritten as passed, so passing null clears a previously stored id.
        resources[index] = resources[index].copy(
            uploadState = uploadState,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
        )
        saveDraft(current.copy(resources = resources))
        return this.draft?.toInputProjection()
    }

    /**
     * Reconciles the draft's resources with the list the input box reports. Matched resources take
     * kind, upload state and asset ids from the input but keep origin and template links.
     * Unmatched ones are kept, or dropped when dropMissing is set. Inputs the draft lacks are
     * appended as USER_ADDED, in input order.
     */
    fun syncResources(
        inputResources: List<MarketingResourceDraft>,
        dropMissing: Boolean,
    ): MarketingInputProjection? {
        val current = draft ?: return null
        // If the input repeats a localStableId, the last entry with that id is used for matching.
        val inputById = inputResources.associateBy { it.localStableId }
        var removedTemplateIds = current.removedTemplateResourceIds
        val synced = current.resources.mapNotNull { resource ->
            val input = inputById[resource.localStableId]
            when {
                input != null -> {
                    resource.copy(
                        kind = input.kind,
                        uploadState = input.uploadState,
                        assetId = input.assetId,
                        pippitAssetId = input.pippitAssetId,
                    )
                }

                // A dropped template resource has its template id remembered. For example, draft
                // [a, b(template t2)] with input [a, c] and dropMissing gives [a, c], and t2 is
                // added to removedTemplateResourceIds.
                dropMissing -> {
                    resource.templateResourceId?.let { removedTemplateIds = removedTemplateIds + it }
                    null
                }

                else -> resource
            }
        }
        val updated = synced.toMutableList()
        // ids is built before the append loop, so an input is new only when the synced draft list
        // lacks its id.
        val ids = updated.map { it.localStableId }.toSet()
        inputResources.forEach { input ->
            if (input.localStableId !in ids) {
                updated += input.copy(origin = MarketingResourceOrigin.USER_ADDED)
            }
        }
        saveDraft(
            current.copy(
                resources = updated,
                removedTemplateResourceIds = removedTemplateIds,
            ),
        )
        return this.draft?.toInputProjection()
    }

    /**
     * A null revision never clears. A mismatched revision keeps the draft and returns its
     * projection. A match sets draft to null directly, so the next apply call starts again from a
     * revision-0 inactive draft.
     */
    fun clearIfRevision(revision: Long?): MarketingInputProjection? {
        val current = draft ?: return null
        if (revision != null && current.revision == revision) {
            draft = null
            return null
        }
        return current.toInputProjection()
    }

    fun createSubmitSnapshot(
        finalPrompt: String,
        finalAttributedText: String,
        rewrite: Boolean,
        originalBeforeRewrite: String,
    ): MarketingSubmitSnapshotResult {
        val current = draft ?: return MarketingSubmitSnapshotResult.NotMarketing
        // A changed text is recorded as either a rewrite or a user edit. If the text is unchanged
        // but the submit is a rewrite, the draft is still marked as rewritten unless it already
        // records this same original. A blank original is compared as null, matching how
        // updatePrompt stores it.
        if (finalPrompt != current.prompt.text) {
            updatePrompt(
                text = finalPrompt,
                source = if (rewrite) MarketingPromptMutationSource.REWRITE else MarketingPromptMutationSource.USER_INPUT,
                rewriteOriginal = originalBeforeRewrite,
            )
        } else if (
            rewrite &&
            (
                current.prompt.rewriteApplied == false ||
                    current.prompt.originalBeforeRewrite !=
                    originalBeforeRewrite.takeIf { it.isNotBlank() }
                )
        ) {
            updatePrompt(
                text = finalPrompt,
                source = MarketingPromptMutationSource.REWRITE,
                rewriteOriginal = originalBeforeRewrite,
            )
        }
        // updatePrompt may have replaced the draft, so the latest copy is read again before
        // validating.
        val latest = draft ?: return MarketingSubmitSnapshotResult.NotMarketing
        // Validation runs after the prompt is saved, so a blocked submit still keeps the edited
        // prompt in the draft.
        val blockReason = findSubmitBlockReason(latest, finalPrompt)
        if (blockReason != null) return MarketingSubmitSnapshotResult.Blocked(blockReason)
        // Lists and maps are copied with toList and toMap, so later edits to the draft cannot
        // change a snapshot already handed out.
        return MarketingSubmitSnapshotResult.Ready(
            MarketingSubmitSnapshot(
                revision = latest.revision,
                finalPrompt = MarketingFinalPrompt(
                    content = finalPrompt,
                    originContent = latest.prompt.originalBeforeRewrite.takeIf { latest.prompt.rewriteApplied },
                ),
                finalAttributedText = finalAttributedText,
                resources = latest.resources.toList(),
                template = latest.template,
                hook = latest.hook,
                visualStyle = latest.visualStyle,
                templateDefaultSettings = latest.templateDefaultSettings.toMap(),
                settingOverrides = latest.settingOverrides.toMap(),
                templatePreloadSkills = latest.templatePreloadSkills.toList(),
                addonSkills = latest.addonSkills.toList(),
                entrySource = latest.entrySource,
            ),
        )
    }

    /**
     * Strips template-derived state: the template, TEMPLATE-origin resources, template default
     * settings and preload skills. Hook, visual style, setting overrides, addon skills and user
     * resources stay.
     */
    fun clearUserMaterials(): MarketingInputProjection? {
        val current = draft ?: return null
        // The prompt text is wiped only when it is still untouched template text. For example,
        // baseline "Sell shoes", text "Sell shoes" and userEdited false gives text "". Any edited
        // text is kept, and only its baseline is dropped.
        val templatePrompt =
            !current.prompt.userEdited &&
                current.prompt.templateBaseline != null &&
                current.prompt.text == current.prompt.templateBaseline
        val retainedResources = current.resources.filter {
            it.origin != MarketingResourceOrigin.TEMPLATE
        }
        val updated = current.copy(
            template = null,
            prompt = if (templatePrompt) {
                current.prompt.copy(text = "", templateBaseline = null)
            } else {
                current.prompt.copy(templateBaseline = null)
            },
            resources = retainedResources,
            templateDefaultSettings = emptyMap(),
            templatePreloadSkills = emptyList(),
        )
        saveDraft(updated)
        return this.draft?.toInputProjection()
    }

    fun removeHook(): MarketingInputProjection? =
        updateDimension { copy(hook = null) }

    fun removeVisualStyle(): MarketingInputProjection? =
        updateDimension { copy(visualStyle = null) }

    /**
     * Shared path for single-field removals: nothing happens without a draft, and the revision
     * grows only if the field was actually set.
     */
    private fun updateDimension(transform: MarketingDraftV1.() -> MarketingDraftV1): MarketingInputProjection? {
        val current = draft ?: return null
        val updated = current.transform()
        saveDraft(updated)
        return this.draft?.toInputProjection()
    }

    /**
     * Starts at revision 0, so the first apply call on an empty store must pass expectedRevision
     * 0. userEdited is true only for non-blank text.
     */
    private fun createInactiveDraft(text: String): MarketingDraftV1 =
        MarketingDraftV1(
            sessionId = inactiveSessionId,
            entrySource = "marketing_creative_toolbar",
            template = null,
            hook = null,
            visualStyle = null,
            prompt = MarketingPromptDraft(
                text = text,
                templateBaseline = null,
                origin = MarketingPromptOrigin.USER,
                userEdited = text.isNotBlank(),
                rewriteApplied = false,
                originalBeforeRewrite = null,
            ),
            resources = emptyList(),
            removedTemplateResourceIds = emptySet(),
            templateDefaultSettings = emptyMap(),
            settingOverrides = emptyMap(),
            templatePreloadSkills = emptyList(),
            addonSkills = emptyList(),
            revision = 0L,
        )

    // Stores the draft and bumps its revision, but only when something actually changed.
    private fun saveDraft(updated: MarketingDraftV1) {
        // Without a current draft nothing is stored, so ordinary edits can never create a draft.
        val current = draft ?: return
        // The comparison includes revision, and callers pass copies of the current draft, so any
        // changed field counts. For example, revision 4 becomes 5.
        if (updated == current) {
            return
        }
        draft = updated.copy(revision = current.revision + 1L)
    }

    /**
     * Checks run in a fixed order and the first failure wins: template, hook, style, then required
     * materials, then empty input. A draft with one required resource still preparing and another
     * failed reports MATERIAL_PREPARING.
     */
    private fun findSubmitBlockReason(
        candidate: MarketingDraftV1,
        finalPrompt: String,
    ): MarketingSubmitBlockReason? {
        val selectedTemplate = candidate.template
        if (selectedTemplate != null && selectedTemplate.templateId.isBlank()) {
            return MarketingSubmitBlockReason.INVALID_TEMPLATE
        }
        val selectedHook = candidate.hook
        if (
            selectedHook != null &&
            (selectedHook.hookId.isBlank() || selectedHook.displayName.isBlank())
        ) {
            return MarketingSubmitBlockReason.INVALID_HOOK
        }
        val selectedStyle = candidate.visualStyle
        if (selectedStyle != null && selectedStyle.styleId.isBlank()) {
            return MarketingSubmitBlockReason.INVALID_VISUAL_STYLE
        }
        if (
            candidate.resources.any {
                // IDLE counts as still preparing, so a required resource that never started
                // uploading blocks submission.
                it.isRequired && it.uploadState in setOf(
                    MarketingResourceUploadState.IDLE,
                    MarketingResourceUploadState.PREPARING,
                )
            }
        ) {
            return MarketingSubmitBlockReason.MATERIAL_PREPARING
        }
        if (
            candidate.resources.any {
                it.isRequired && it.uploadState == MarketingResourceUploadState.FAILED
            }
        ) {
            return MarketingSubmitBlockReason.MATERIAL_PREPARE_FAILED
        }
        // A required resource marked READY is still rejected while its pippitAssetId is null or
        // blank.
        if (
            candidate.resources.any {
                it.isRequired &&
                    it.uploadState == MarketingResourceUploadState.READY &&
                    it.pippitAssetId.isNullOrBlank()
            }
        ) {
            return MarketingSubmitBlockReason.MISSING_ASSET_IDENTITY
        }
        // Only a template, a non-blank prompt or any READY resource, required or not, counts as
        // input. A hook or visual style alone yields EMPTY_MARKETING_INPUT.
        val hasRequestInput =
            selectedTemplate != null ||
                finalPrompt.isNotBlank() ||
                candidate.resources.any { it.uploadState == MarketingResourceUploadState.READY }
        if (!hasRequestInput) {
            return MarketingSubmitBlockReason.EMPTY_MARKETING_INPUT
        }
        return null
    }

    /**
     * Payload validation runs before the revision check, so an invalid payload is rejected even
     * when the revision is also stale.
     */
    fun applyTemplate(
        payload: MarketingApplyPayload,
        expectedRevision: Long,
        activationPrompt: String,
    ): MarketingApplyResult {
        val template = normalizeTemplate(payload.template)
            ?: return MarketingApplyResult.Rejected("invalid_template")
        val hook = payload.hook?.let { normalizeHook(it) }
        if (payload.hook != null && hook == null) {
            return MarketingApplyResult.Rejected("invalid_hook")
        }
        if (
            payload.resources.any {
                it.isRequired && it.uploadState == MarketingResourceUploadState.FAILED
            }
        ) {
            return MarketingApplyResult.Rejected("required_material_failed")
        }
        // With no draft, a revision-0 inactive draft built from activationPrompt is the base. Its
        // session id carries over, but its prompt is replaced below.
        val base = draft ?: createInactiveDraft(activationPrompt)
        if (base.revision != expectedRevision) {
            return MarketingApplyResult.StaleRevision
        }
        // The prompt is reset to the template default, discarding user text and any rewrite state,
        // and the default becomes the baseline that clearUserMaterials compares against.
        val templatePrompt = MarketingPromptDraft(
            text = payload.defaultPrompt,
            templateBaseline = payload.defaultPrompt,
            origin = MarketingPromptOrigin.TEMPLATE,
            userEdited = false,
            rewriteApplied = false,
            originalBeforeRewrite = null,
        )
        // Only user-added or user-replaced resources survive. The payload's template resources go
        // first and win any id clash in mergeResources.
        val userResources = base.resources.filter {
            it.origin == MarketingResourceOrigin.USER_ADDED || it.origin == MarketingResourceOrigin.USER_REPLACED
        }
        // A visual style that fails normalization becomes null instead of rejecting the apply. The
        // revision is set directly without an equality check, so every successful apply advances
        // it. sessionId, entrySource and settingOverrides come from the base.
        val applied = base.copy(
            template = template,
            hook = hook,
            visualStyle = payload.visualStyle?.let { normalizeVisualStyle(it) },
            prompt = templatePrompt,
            resources = mergeResources(payload.resources, userResources),
            removedTemplateResourceIds = emptySet(),
            templateDefaultSettings = payload.templateDefaultSettings.toMap(),
            templatePreloadSkills = distinctNonBlank(payload.templatePreloadSkills),
            addonSkills = distinctNonBlank(payload.addonSkills),
            revision = base.revision + 1L,
        )
        draft = applied
        return MarketingApplyResult.Applied(applied.toInputProjection())
    }

    fun applyHookAndVisualStyle(
        hook: MarketingHookDraft?,
        visualStyle: MarketingVisualStyleDraft?,
        expectedRevision: Long,
        activationPrompt: String,
    ): MarketingApplyResult {
        // At least one of the two must be supplied.
        if (hook == null && visualStyle == null) {
            return MarketingApplyResult.Rejected("empty_selection")
        }
        val validHook = hook?.let { normalizeHook(it) }
        if (hook != null && validHook == null) {
            return MarketingApplyResult.Rejected("invalid_hook")
        }
        val validStyle = visualStyle?.let { normalizeVisualStyle(it) }
        if (visualStyle != null && validStyle == null) {
            return MarketingApplyResult.Rejected("invalid_visual_style")
        }
        val base = draft ?: createInactiveDraft(activationPrompt)
        if (base.revision != expectedRevision) {
            return MarketingApplyResult.StaleRevision
        }
        // Both fields are replaced, so applying only a hook clears an existing visual style. For
        // example, a non-null hook with a null visualStyle leaves visualStyle null.
        val applied = base.copy(
            hook = validHook,
            visualStyle = validStyle,
            revision = base.revision + 1L,
        )
        draft = applied
        return MarketingApplyResult.Applied(applied.toInputProjection())
    }

    companion object {
        /**
         * An existing draft wins, and all other arguments are ignored. Without a template and
         * without forceDraft, the store starts inactive with a null draft. forceDraft without a
         * template gives an empty user draft at revision 0. A template gives a template draft at
         * revision 1, with the prompt as its baseline.
         */
        fun createStore(
            template: MarketingTemplateDraft?,
            defaultPrompt: String?,
            sessionId: String?,
            entrySource: String,
            currentDraft: MarketingDraftV1?,
            initialResources: List<MarketingResourceDraft>,
            forceDraft: Boolean,
        ): MarketingDraftStore {
            if (currentDraft != null) {
                return MarketingDraftStore(
                    draft = currentDraft,
                    inactiveInitialPrompt = currentDraft.prompt.text,
                    inactiveSessionId = currentDraft.sessionId,
                )
            }
            val initialPrompt = defaultPrompt.orEmpty()
            // A null or blank session id is replaced with a random UUID string.
            val sessionIdValue = sessionId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
            if (template == null && !forceDraft) {
                return MarketingDraftStore(
                    draft = null,
                    inactiveInitialPrompt = initialPrompt,
                    inactiveSessionId = sessionIdValue,
                )
            }
            if (template == null) {
                return MarketingDraftStore(
                    draft = createDefaultDraft(
                        sessionId = sessionIdValue,
                        text = initialPrompt,
                        entrySource = entrySource,
                    ),
                    inactiveInitialPrompt = initialPrompt,
                    inactiveSessionId = sessionIdValue,
                )
            }
            return MarketingDraftStore(
                draft = MarketingDraftV1(
                    sessionId = sessionIdValue,
                    entrySource = entrySource,
                    template = template,
                    hook = null,
                    visualStyle = null,
                    prompt = MarketingPromptDraft(
                        text = initialPrompt,
                        templateBaseline = initialPrompt,
                        origin = MarketingPromptOrigin.TEMPLATE,
                        userEdited = false,
                        rewriteApplied = false,
                        originalBeforeRewrite = null,
                    ),
                    resources = initialResources,
                    removedTemplateResourceIds = emptySet(),
                    templateDefaultSettings = emptyMap(),
                    settingOverrides = emptyMap(),
                    templatePreloadSkills = emptyList(),
                    addonSkills = emptyList(),
                    revision = 1L,
                ),
                inactiveInitialPrompt = initialPrompt,
                inactiveSessionId = sessionIdValue,
            )
        }

        /**
         * Same shape as createInactiveDraft but with a caller-given entrySource; revision 0 and
         * userEdited only for non-blank text.
         */
        private fun createDefaultDraft(
            sessionId: String,
            text: String,
            entrySource: String,
        ): MarketingDraftV1 =
            MarketingDraftV1(
                sessionId = sessionId,
                entrySource = entrySource,
                template = null,
                hook = null,
                visualStyle = null,
                prompt = MarketingPromptDraft(
                    text = text,
                    templateBaseline = null,
                    origin = MarketingPromptOrigin.USER,
                    userEdited = text.isNotBlank(),
                    rewriteApplied = false,
                    originalBeforeRewrite = null,
                ),
                resources = emptyList(),
                removedTemplateResourceIds = emptySet(),
                templateDefaultSettings = emptyMap(),
                settingOverrides = emptyMap(),
                templatePreloadSkills = emptyList(),
                addonSkills = emptyList(),
                revision = 0L,
            )
    }
}

/**
 * Trims id and display name and returns null if either is then empty. Input values are kept
 * untrimmed.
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
        // The "hook" match ignores case, so "Hook" is dropped too. Keys that trim to the same
        // string collapse: " a" and "a" keep the first key's position with the later value.
        if (normalizedKey.isNotEmpty() && !normalizedKey.equals("hook", ignoreCase = true)) {
            templateInputs[normalizedKey] = fieldValue
        }
    }
    return draft.copy(
        templateId = templateId,
        displayName = displayName,
        templateInputs = templateInputs,
    )
}

/**
 * Returns null when the id or display name is empty after trimming; otherwise both are stored
 * trimmed.
 */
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
    // Only the id is required. The display name is trimmed but may end up empty.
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

/**
 * Counts as blocking every required resource not yet READY, failed ones included.
 * hasMarketingContext is true as soon as any template field, a non-blank prompt or any resource is
 * present.
 */
fun MarketingDraftV1.toInputProjection(): MarketingInputProjection {
    return MarketingInputProjection(
        template = template,
        hook = hook,
        visualStyle = visualStyle,
        prompt = prompt.text,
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
 * Trims each value, drops empties and keeps the first occurrence in order. For example, [" a",
 * "a", "", "b"] gives ["a", "b"].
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
