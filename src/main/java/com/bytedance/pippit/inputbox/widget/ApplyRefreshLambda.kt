/*
 * Handles a finished model catalog refresh, but only for the current agent scene. It either
 * reinitializes the model settings or reselects a model. Then it bumps the catalog revision, logs
 * the result and calls the configured refresh callback.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.log.BLog

    private fun InputBoxViewModel.applyModelCatalogRefresh(entry: String, requestRevision: Int, ready: Boolean) {
        if (ready && entry == agentScene) {
            // The choice to rebuild the settings compares the revision the refresh was requested
            // at with the current revision.
            val reinitialize = shouldReinitializeForRevision(requestRevision, currentRevision)
            if (reinitialize) {
                initializeModelSettings(false)
            } else if (entry == "nest_drama") {
                // Keep the current model if the refreshed catalog still has it, otherwise fall back.
                val currentModelId = uiState.modelOption?.id
                val model = modelRepository.findModel(entry, currentModelId ?: "")
                    ?: modelRepository.resolveUnifiedModelConfig(entry)
                        .let { unified -> unified.model?.takeIf { unified.isAvailable } }
                    ?: modelRepository.getDefaultModel(entry)
                selectModel(model, false)
            }
            // The revision is bumped on every accepted refresh, even when neither branch above
            // changed the model.
            updateState { withRefreshTick() }
            BLog.c(
                "InputBox.ViewModel",
                "[ModelRestore] model catalog refreshed entry=$entry reinitialize=$reinitialize requestRevision=$requestRevision currentRevision=$currentRevision"
            )
            config.onModelRefreshed?.invoke()
        }
    }
