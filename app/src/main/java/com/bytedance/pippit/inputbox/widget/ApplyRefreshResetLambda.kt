package com.bytedance.pippit.inputbox.widget

/**
 * Increments the state revision after a model catalog refresh.
 */
internal fun InputBoxUiState.withRefreshTick() =
    copy(modelCatalogRevision = modelCatalogRevision + 1)
