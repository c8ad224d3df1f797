package com.bytedance.pippit.inputbox.widget

/**
 * Increments the state revision after a model catalog refresh.
 */
private fun InputBoxUiState.withRefreshTick() =
    copy(modelCatalogRevision = modelCatalogRevision + 1)
