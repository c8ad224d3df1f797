/*
 * Forwards model-switch restriction state from UI state snapshots to a restriction updater and
 * skips any snapshot for which hasModelMismatch is true. onRestoreState applies restriction on
 * every call that is not skipped. onStateObserved applies it only when one of four cached values
 * differs from its last push. Both methods then refresh the selected index. onRestoreState never
 * touches the cache, so the next observation is compared with the last observed values. No
 * synchronization guards the cached fields.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.mimenix.log.BLog

class UnifiedAgentModelSwitchStateObserver(
    private val restrictionUpdater: UnifiedAgentModelSwitchRestrictionUpdater,
) {

    /**
     * Written only by onStateObserved and null before its first push, so the first observation
     * always counts as changed.
     */
    private var lastEffectivePending: Boolean? = null
    private var lastModelName: String? = null
    private var lastSourceRunId: String? = null
    /**
     * Holds the last hasGeneralAgentSettings value, not the generating argument.
     */
    private var lastGenerating: Boolean? = null

    fun onRestoreState(
        state: UnifiedAgentUiState,
        generating: Boolean,
    ) {
        // On a mismatch nothing is applied, and the selected index is not refreshed either.
        if (hasModelMismatch(state, generating)) {
            logMessage(
                "[ModelRestore] skip catalog replay for unsynchronized run source " +
                    "activeRunId=${state.activeMessageRunId.orEmpty()} " +
                    "sourceRunId=${state.modelSwitchSourceRunId.orEmpty()}",
            )
            return
        }
        val effectivePending = shouldRestrictSelection(state, generating)
        // Restriction holds when general agent settings exist or a selection is pending; the same
        // pending flag is passed as isPendingSmartAuto.
        restrictionUpdater.applyRestrictionState(
            shouldRestrict = state.hasGeneralAgentSettings || effectivePending,
            selectedModelName = state.modelSwitchSourceIdentity,
            sourceRunId = state.modelSwitchSourceRunId,
            isPendingSmartAuto = effectivePending,
            artifactCount = state.artifactCount,
        )
        restrictionUpdater.applySelectedIndex(artifactCount = state.artifactCount)
    }

    fun onStateObserved(
        state: UnifiedAgentUiState,
        generating: Boolean,
    ) {
        if (hasModelMismatch(state, generating)) {
            logMessage(
                "[ModelRestore] preserve restriction for unsynchronized run source " +
                    "activeRunId=${state.activeMessageRunId.orEmpty()} " +
                    "initialGeneratingRunId=${state.initialGeneratingRunId.orEmpty()} " +
                    "sourceRunId=${state.modelSwitchSourceRunId.orEmpty()}",
            )
            return
        }
        val effectivePending = shouldRestrictSelection(state, generating)
        // Example: the model and run id stay the same but effectivePending flips from false to
        // true, so changed is true and restriction is re-applied; an identical snapshot only
        // refreshes the index.
        val changed = state.hasGeneralAgentSettings != lastGenerating ||
            state.modelSwitchSourceIdentity != lastModelName ||
            state.modelSwitchSourceRunId != lastSourceRunId ||
            effectivePending != lastEffectivePending
        if (changed) {
            logMessage(
                "[ModelRestore] observe model source runId=${state.modelSwitchSourceRunId.orEmpty()} " +
                    "model=${state.modelSwitchSourceIdentity.orEmpty()} " +
                    "smartAutoSelection=${state.isSmartAutoModelSelection} " +
                    "generating=$generating " +
                    "initialSourceGenerating=${state.isInitialSourceArtifactGenerating} " +
                    "initialGeneratingRunId=${state.initialGeneratingRunId.orEmpty()} " +
                    "effectivePending=$effectivePending",
            )
            // The cache is written before the updater runs, so if the updater throws, the next
            // identical snapshot still skips the push.
            lastModelName = state.modelSwitchSourceIdentity
            lastSourceRunId = state.modelSwitchSourceRunId
            lastEffectivePending = effectivePending
            lastGenerating = state.hasGeneralAgentSettings
            restrictionUpdater.applyRestrictionState(
                shouldRestrict = state.hasGeneralAgentSettings || effectivePending,
                selectedModelName = state.modelSwitchSourceIdentity,
                sourceRunId = state.modelSwitchSourceRunId,
                isPendingSmartAuto = effectivePending,
                artifactCount = state.artifactCount,
            )
        }
        // Runs for every snapshot that is not skipped, because artifactCount is not part of the
        // change check and may differ anyway.
        restrictionUpdater.applySelectedIndex(artifactCount = state.artifactCount)
    }

    private fun logMessage(message: String) {
        // Any failure while logging is swallowed, so logging cannot stop the restriction updates.
        runCatching {
            BLog.info("UnifiedAgentModelSwitch", message)
        }
    }

    private companion object
}
