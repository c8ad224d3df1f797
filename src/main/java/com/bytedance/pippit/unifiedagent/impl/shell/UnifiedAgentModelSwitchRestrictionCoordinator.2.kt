package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.ModelRepository

internal fun collectModelOptions(
    config: ModelRepository.UnifiedModelConfig,
): List<ModelOption> {
    // Order is fixed: video models, then image models, then the smart auto model last.
    return config.videoModels + config.imageModels + listOf(config.smartAutoModel)
}

internal fun shouldRestrictSelection(
    state: UnifiedAgentUiState,
    generating: Boolean,
): Boolean {
    // Run ids are trimmed and null becomes empty; all comparisons below ignore case.
    val sourceRunId = state.modelSwitchSourceRunId?.trim().orEmpty()
    val activeRunId = state.activeMessageRunId?.trim().orEmpty()
    val initialGeneratingRunId = state.initialGeneratingRunId?.trim().orEmpty()
    val initialGenerating = state.isInitialSourceArtifactGenerating
    // With no source run, only the initial generation flag decides.
    if (sourceRunId.isEmpty()) {
        return initialGenerating
    }

    val matchesActiveRun = generating && activeRunId.isNotEmpty() &&
        sourceRunId.equals(activeRunId, ignoreCase = true)
    // An empty initial generating run id matches any source run while initial generation is on.
    val matchesInitialGeneratingRun = initialGenerating && (
        initialGeneratingRunId.isEmpty() ||
            sourceRunId.equals(initialGeneratingRunId, ignoreCase = true)
        )
    if (!matchesActiveRun && !matchesInitialGeneratingRun) {
        return false
    }
    // A matched run restricts only when smart auto is pending or selected.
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
    // Uses the active run only while generating and it has an id. An empty id on either side never
    // counts as a mismatch.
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
    if (!shouldForward) {
        return
    }
    applyRunRestriction(
        runId = submittedRunId,
        artifactCount = artifactCount,
    )
}
