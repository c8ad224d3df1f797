/*
 * Keeps the input box's runtime model-switch restriction in line with the conversation, using both
 * the source run and model the container reports and the generation model that artifacts used.
 * Container updates go through updateFromContainerSettings, which feeds sourcePriority, picks a
 * smart-auto fallback or a restriction for the expected model, and passes it to applyRestriction.
 * Artifact updates go through applySelectedIndex or applyDirectArtifactRestriction and
 * resolveRestriction. applyRestriction dispatches the restriction to InputBoxViewModel, then
 * resolves and applies initial settings and re-selects the resulting model. lastRestrictionKey is
 * shared: container updates clear it so the next artifact pass re-applies.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.ModelSwitchRestriction
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.mimenix.log.BLog

/**
 * artifactsProvider is called anew on each artifact pass rather than cached.
 */
class UnifiedAgentModelSwitchRestrictionCoordinator(
    private val inputViewModel: InputBoxViewModel,
    private val artifactsProvider: () -> List<UnifiedAgentWithMetaArtifact>,
) : UnifiedAgentModelSwitchRestrictionUpdater {

    private val sourcePriority = UnifiedAgentContainerModelSwitchSourcePriority()
    private val restoreTracker = UnifiedAgentConversationModelRestoreTracker()
    /**
     * Key of the last restriction applied from artifacts; null means nothing has been applied
     * since the last container update, so the next artifact pass is not skipped.
     */
    private var lastRestrictionKey: String? = null

    override fun applyRestrictionState(
        modelSwitchSettingOpen: Boolean,
        modelSwitchUnifiedModelKey: String?,
        runId: String?,
        isGenerating: Boolean,
        selectedIndex: Int
    ) {
        // Updates whose runId sourcePriority rejects are dropped before any state changes.
        if (!sourcePriority.matchesRunId(runId, modelSwitchUnifiedModelKey)) {
            BLog.i(TAG, "skip stale container restriction runId=${runId ?: ""}")
            return
        }

        // tryClearPendingRunId is called as an argument, so it runs before
        // updateFromContainerSettings, and resetRunId runs only after the restriction has been
        // applied.
        updateFromContainerSettings(
            modelSwitchSettingOpen = modelSwitchSettingOpen,
            modelSwitchUnifiedModelKey = modelSwitchUnifiedModelKey,
            runId = runId,
            isGenerating = isGenerating,
            selectedIndex = selectedIndex,
            clearActivePendingOnMatch = sourcePriority.tryClearPendingRunId(isGenerating)
        )
        sourcePriority.resetRunId(runId)
    }

    override fun applySelectedIndex(selectedIndex: Int) {
        // Artifact passes change nothing while sourcePriority reports an active switch or a
        // pending source model.
        if (sourcePriority.isSourceSwitchActive) {
            BLog.i(
                TAG,
                "keep smart auto fallback while generation is pending count=$selectedIndex"
            )
            return
        }
        if (sourcePriority.hasPendingSourceModel) return

        // Newest artifacts are checked first
        val artifact = artifactsProvider()
            .reversed()
            .firstOrNull { it.artifactPart.artifact != null && sourcePriority.isArtifactEligible(it.runId) }
        // With no sourceModel, the model name comes from the artifact's tool info; no eligible
        // artifact gives a null result.
        val restrictionResult = artifact?.let { resolveRestriction(it, null) }
        val restrictionKey = restrictionResult?.restriction?.let(::buildRestrictionKey).orEmpty()
        // Identical restriction content is not applied again. A missing restriction maps to its
        // own key, which differs from the initial null, so the first pass and the first change to
        // no restriction still apply.
        if (lastRestrictionKey == restrictionKey) return
        lastRestrictionKey = restrictionKey
        // Unlike the direct artifact path, a null result is applied as well, which dispatches no
        // restriction to the input box.
        applyRestriction(
            result = restrictionResult,
            shouldRestoreSourceModel = false,
            sourceRunId = null,
            sourceModel = null,
            isPending = false,
            force = true
        )
        BLog.i(
            TAG,
            "update restriction from artifacts count=$selectedIndex applied=${restrictionResult != null}"
        )
    }

    override fun applyRunRestriction(runId: String?, selectedIndex: Int) {
        // A submitted run is treated as open, generating and forced; its id is stored in
        // sourcePriority only after the update.
        updateFromContainerSettings(
            modelSwitchSettingOpen = true,
            modelSwitchUnifiedModelKey = null,
            runId = runId,
            isGenerating = true,
            selectedIndex = selectedIndex,
            clearActivePendingOnMatch = true
        )
        runId?.let(sourcePriority::setRunId)
    }

    fun applyDirectArtifactRestriction(artifact: UnifiedAgentWithMetaArtifact, sourceModel: String?) {
        if (!sourcePriority.isArtifactEligible(artifact.runId)) {
            BLog.i(
                TAG,
                "skip direct artifact restriction runId=${artifact.runId} source=${sourceModel.orEmpty()} pending=${sourcePriority.isSourceSwitchActive} concrete=${sourcePriority.hasPendingSourceModel}"
            )
            return
        }
        // Applied only when a restriction resolves. A null result dispatches nothing and leaves
        // lastRestrictionKey untouched.
        resolveRestriction(artifact, sourceModel)?.let {
            applyRestriction(
                result = it,
                shouldRestoreSourceModel = false,
                sourceRunId = null,
                sourceModel = null,
                isPending = false,
                force = true
            )
        }
    }

    fun resolveModelOption(
        artifact: UnifiedAgentWithMetaArtifact,
        sourceModel: String?,
        originModel: ModelOption?
    ): ModelOption? {
        // Fallback order: keep originModel when smart auto is off and it already fits the
        // restriction. Otherwise use the resolver's preferredModel, then the first allowed model
        // in video, image, smart-auto order, then originModel.
        val restrictionResult = resolveRestriction(artifact, sourceModel) ?: return originModel
        val restriction = restrictionResult.restriction
        if (
            !inputViewModel.getCurrentState().isSmartAutoEnabled &&
            originModel != null &&
            restriction.matchesModel(originModel)
        ) {
            return originModel
        }
        return restrictionResult.preferredModel
            ?: collectModelOptions(inputViewModel.buildUnifiedModelConfig()).firstOrNull(restriction::matchesModel)
            ?: originModel
    }

    fun refreshRestriction(selectedIndex: Int) {
        // Runs the container path with no run id and force on, and does not call setRunId.
        updateFromContainerSettings(
            modelSwitchSettingOpen = true,
            modelSwitchUnifiedModelKey = null,
            runId = null,
            isGenerating = true,
            selectedIndex = selectedIndex,
            clearActivePendingOnMatch = true
        )
    }

    private fun updateFromContainerSettings(
        modelSwitchSettingOpen: Boolean,
        modelSwitchUnifiedModelKey: String?,
        runId: String?,
        isGenerating: Boolean,
        selectedIndex: Int,
        clearActivePendingOnMatch: Boolean
    ) {
        sourcePriority.updateSourcePriority(
            enabled = modelSwitchSettingOpen,
            sourceModel = modelSwitchUnifiedModelKey,
            sourceRunId = runId,
            switched = isGenerating
        )
        // Cleared so the next applySelectedIndex recomputes even when its key equals that of the
        // last artifact pass.
        lastRestrictionKey = null

        // With the setting closed, the restriction comes from artifacts instead.
        if (!modelSwitchSettingOpen) {
            applySelectedIndex(selectedIndex)
            return
        }

        // An active source switch always uses the smart-auto fallback. Otherwise the expected
        // model from sourcePriority is resolved, and no expected model means no restriction.
        val restrictionResult = when {
            sourcePriority.isSourceSwitchActive ->
                UnifiedAgentModelSwitchRestrictionResolver.resolveSmartAutoFallback(
                    inputViewModel.buildUnifiedModelConfig()
                )
            else -> sourcePriority.expectedModel?.let { sourceModel ->
                UnifiedAgentModelSwitchRestrictionResolver.resolve(
                    inputViewModel.buildUnifiedModelConfig(),
                    sourceModel
                )
            }
        }

        applyRestriction(
            result = restrictionResult,
            shouldRestoreSourceModel = restrictionResult != null && restoreTracker.recordRestoredModel(
                isRestored = modelSwitchSettingOpen,
                modelId = runId,
                modelName = modelSwitchUnifiedModelKey,
                isPreview = isGenerating
            ),
            sourceRunId = runId,
            sourceModel = modelSwitchUnifiedModelKey,
            isPending = isGenerating,
            force = clearActivePendingOnMatch
        )

        BLog.i(
            TAG,
            "update restriction from container settings model=${sourcePriority.expectedModel.orEmpty()} pending=${isGenerating} applied=${restrictionResult != null} allowed=${restrictionResult?.restriction?.allowedModelKeys ?: emptyList<String>()}"
        )
    }

    private fun resolveRestriction(
        artifact: UnifiedAgentWithMetaArtifact,
        sourceModel: String?
    ): RestrictionResult? {
        val response = artifact.artifactPart.artifact
        // A non-blank sourceModel wins. Otherwise the last tool info entry with a non-empty
        // trimmed generationModel is used, so entries "a", " ", null give "a". The name may stay
        // null and is still passed to the resolver.
        val modelName = sourceModel?.takeIf(String::isNotBlank)
            ?: response?.toolInfoList.orEmpty()
                .reversed()
                .mapNotNull { it.generationModel?.trim()?.takeIf(String::isNotEmpty) }
                .firstOrNull()
        return UnifiedAgentModelSwitchRestrictionResolver.resolve(
            inputViewModel.buildUnifiedModelConfig(),
            modelName
        )
    }

    private fun applyRestriction(
        result: RestrictionResult?,
        shouldRestoreSourceModel: Boolean,
        sourceRunId: String?,
        sourceModel: String?,
        isPending: Boolean,
        force: Boolean
    ) {
        // Read before any dispatch, so logs and initial-settings resolution see the selection from
        // before this restriction.
        val currentModel = inputViewModel.getCurrentState().selectedModel
        // Dispatched even when result is null, in which case the intent carries a null
        // restriction.
        inputViewModel.dispatch(
            InputBoxIntent.UpdateRuntimeModelSwitchRestriction(
                restriction = result?.restriction
            )
        )
        val restrictionState = result ?: run {
            logModelRestore(
                sourceRunId = sourceRunId,
                sourceModel = sourceModel,
                currentModel = currentModel,
                preferredModel = null,
                enqueueSelectedValue = currentModel?.key,
                shouldRestoreSourceModel = shouldRestoreSourceModel,
                isPending = isPending
            )
            return
        }
        // force is passed as ignoreEffectiveRestriction and the restore flag as
        // unpinSelectedModel; a null return makes this method log and stop without applying
        // settings.
        val initialSettings = UnifiedAgentModelSwitchSelectionResolver.resolveInitialSettings(
            result = restrictionState,
            currentModel = currentModel,
            clearStickyModelSelection = inputViewModel.getCurrentState().isSmartAutoEnabled,
            allModels = collectModelOptions(inputViewModel.buildUnifiedModelConfig()),
            unpinSelectedModel = shouldRestoreSourceModel,
            ignoreEffectiveRestriction = force
        )
        if (initialSettings == null) {
            // A null outcome with smart auto requested and no force is logged as a repeat rather
            // than as a missing target.
            if (restrictionState.shouldEnableSmartAuto && !force) {
                BLog.i(
                    TAG,
                    "skip repeated pending smart auto activation runId=${sourceRunId.orEmpty()}"
                )
            } else {
                BLog.w(
                    TAG,
                    "restriction has no available target model"
                )
            }
            logModelRestore(
                sourceRunId = sourceRunId,
                sourceModel = sourceModel,
                currentModel = currentModel,
                preferredModel = restrictionState.preferredModel,
                enqueueSelectedValue = currentModel?.key,
                shouldRestoreSourceModel = shouldRestoreSourceModel,
                isPending = isPending
            )
            return
        }
        val preferredModel = restrictionState.preferredModel
        // The logged value is the chosen model key, else smart_auto when smart auto is turned on,
        // else null.
        val enqueueSelectedValue = initialSettings.unifiedModelKey
            ?: if (initialSettings.isSmartAutoModelEnabled == true) "smart_auto" else null
        logModelRestore(
            sourceRunId = sourceRunId,
            sourceModel = sourceModel,
            currentModel = currentModel,
            preferredModel = preferredModel,
            enqueueSelectedValue = enqueueSelectedValue,
            shouldRestoreSourceModel = shouldRestoreSourceModel,
            isPending = isPending
        )
        inputViewModel.dispatch(
            InputBoxIntent.ApplyInitialSettings(
                settings = initialSettings
            )
        )
        // After the settings are applied, the state's selected model is read again and dispatched
        // through SelectModel.
        inputViewModel.getCurrentState().selectedModel?.let {
            inputViewModel.dispatch(
                InputBoxIntent.SelectModel(
                    model = it
                )
            )
        }
    }

    // Key used to skip re-applying an unchanged restriction
    private fun buildRestrictionKey(restriction: ModelSwitchRestriction): String {
        // Example: toast T, keys a and b, cluster c, lockWhenSmartAuto true gives T#a|b#c#true.
        return listOf(
            restriction.lockedToast,
            restriction.allowedModelKeys.joinToString("|"),
            restriction.allowedModelSwitchClusterKeys.joinToString("|"),
            restriction.lockWhenSmartAuto.toString()
        ).joinToString("#")
    }

    private fun logModelRestore(
        sourceRunId: String?,
        sourceModel: String?,
        currentModel: ModelOption?,
        preferredModel: ModelOption?,
        enqueueSelectedValue: String?,
        shouldRestoreSourceModel: Boolean,
        isPending: Boolean
    ) {
        BLog.i(
            TAG,
            "[ModelRestore] sourceRunId=${sourceRunId.orEmpty()} sourceModel=${sourceModel.orEmpty()} current=${currentModel?.key.orEmpty()} preferred=${preferredModel?.key.orEmpty()} enqueueSelected=${enqueueSelectedValue.orEmpty()} preferSource=${shouldRestoreSourceModel} pending=${isPending}"
        )
    }

    private companion object {
        private const val TAG = "UnifiedAgentModelSwitch"
    }
}

internal fun collectModelOptions(
    config: ModelRepository.UnifiedModelConfig,
): List<ModelOption> {
    // Callers take the first match, so order matters: video models, then image models, then the
    // smart-auto model if present.
    return config.videoModels + config.imageModels + listOfNotNull(config.smartAutoModel)
}

internal fun shouldRestrictSelection(
    state: UnifiedAgentUiState,
    generating: Boolean,
): Boolean {
    val sourceRunId = state.modelSwitchSourceRunId?.trim().orEmpty()
    val activeRunId = state.activeMessageRunId?.trim().orEmpty()
    val initialGeneratingRunId = state.initialGeneratingRunId?.trim().orEmpty()
    val initialGenerating = state.isInitialSourceArtifactGenerating
    // With no source run, only the initial-generation flag decides.
    if (sourceRunId.isEmpty()) {
        return initialGenerating
    }

    // Run ids are compared trimmed and ignoring case, so source "R1" matches active " r1 " while
    // generating.
    val matchesActiveRun = generating && activeRunId.isNotEmpty() &&
        sourceRunId.equals(activeRunId, ignoreCase = true)
    // An initial generation with no recorded run id matches any source run.
    val matchesInitialGeneratingRun = initialGenerating && (
        initialGeneratingRunId.isEmpty() ||
            sourceRunId.equals(initialGeneratingRunId, ignoreCase = true)
        )
    if (!matchesActiveRun && !matchesInitialGeneratingRun) {
        return false
    }
    // Even a matching run restricts only when smart auto is pending or selected.
    return state.isPendingSmartAutoModel || state.isSmartAutoModelSelection
}

// True when the model switch source run differs from the run that is currently generating.
internal fun hasModelMismatch(
    state: UnifiedAgentUiState,
    generating: Boolean,
): Boolean {
    val sourceRunId = state.modelSwitchSourceRunId?.trim().orEmpty()
    val activeRunId = state.activeMessageRunId?.trim().orEmpty()
    val initialGeneratingRunId = state.initialGeneratingRunId?.trim().orEmpty()
    // The active run is compared only while generating and when it is known; otherwise the initial
    // generating run is used. Source "A", not generating, initial "B" gives true, and an empty id
    // on either side gives false.
    val comparedRunId = if (generating && activeRunId.isNotEmpty()) {
        activeRunId
    } else {
        initialGeneratingRunId
    }
    return sourceRunId.isNotEmpty() &&
        comparedRunId.isNotEmpty() &&
        !sourceRunId.equals(comparedRunId, ignoreCase = true)
}

internal fun UnifiedAgentModelSwitchRestrictionUpdater.forwardSubmittedRun(
    shouldForward: Boolean,
    submittedRunId: String,
    artifactCount: Int,
) {
    // Does nothing when shouldForward is false; otherwise the submitted run goes through
    // applyRunRestriction.
    if (!shouldForward) {
        return
    }
    applyRunRestriction(
        runId = submittedRunId,
        artifactCount = artifactCount,
    )
}
