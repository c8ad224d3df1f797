package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * Projects a model list for display: optional query, optional hiding of
 * hidden models, and collapsing to a limited size.
 */
internal object ModelListProjector {
    private const val MAX_COLLAPSED_SIZE = 5

    fun hasHiddenModels(
        models: List<ModelOption>,
        excludeHidden: Boolean,
    ): Boolean {
        // With excludeHidden false, this is true whenever collapsing drops models, i.e. more than
        // MAX_COLLAPSED_SIZE.
        return projectModels(models, null, false, excludeHidden = excludeHidden).size < models.size
    }

    fun projectModels(
        models: List<ModelOption>,
        query: String?,
        showAll: Boolean,
        limit: Int = MAX_COLLAPSED_SIZE,
        excludeHidden: Boolean = false,
    ): List<ModelOption> {
        val matchedModels = applyQuery(models, query)
        if (showAll) return matchedModels

        // This path returns without applying limit, so every non-hidden model is kept.
        if (excludeHidden) {
            val visibleModels = matchedModels.filterNot { it.shouldCollapse }
            // If every model is hidden, the first one is kept so the list is not empty; empty
            // input stays empty.
            return visibleModels.ifEmpty { matchedModels.take(1) }
        }

        return if (matchedModels.size > limit) matchedModels.take(limit) else matchedModels
    }

    // The query does not filter the list; models are returned unchanged.
    fun applyQuery(models: List<ModelOption>, query: String?): List<ModelOption> {
        return models
    }
}
