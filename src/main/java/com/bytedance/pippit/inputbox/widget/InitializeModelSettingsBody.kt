/*
 * Refreshes the agent's model catalog, or the home catalogs when homeScene is set, then passes the
 * result to a finalizer bound to requestToken and notifies onInitialized.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode

internal suspend fun initializeModelSettingsBody(
    homeScene: Boolean,
    viewModel: InputBoxViewModel,
    conversationMode: GenerationMode,
    agentId: String,
    onInitialized: (() -> Unit)?,
    requestToken: Int
) {
    val finalizeCatalogLoad = buildCatalogLoadFinalizer(
        requestToken = requestToken,
        agentId = agentId,
        viewModel = viewModel
    )
    val initialized = if (!homeScene) {
        viewModel.modelRepository.refreshCatalog(agentId)
    } else {
        // On the home scene the finalizer can run twice: first with true once cached data is
        // ready, then again below with the refresh result.
        viewModel.modelRepository.refreshHomeCatalogs(
            preferDefault = true,
            defaultGenerationMode = conversationMode,
            onCacheReady = { finalizeCatalogLoad(true) }
        )
    }
    finalizeCatalogLoad(initialized)
    // Runs after finalizing, whether or not the refresh succeeded.
    onInitialized?.invoke()
}
