/*
 * Refreshes the home shell and all catalog scenes concurrently, calls the listener once the shell
 * and eager mode's scene are done if either changed, then returns whether anything changed.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.GenerationMode
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun ModelRepository.refreshHomeCatalogs(
    eagerMode: GenerationMode,
    listener: (suspend () -> Unit)? = null
): Boolean = coroutineScope {
    val eagerScene = HomeCatalogScene.sceneForMode(eagerMode)
    // Excluding the eager scene keeps it from being refreshed twice.
    val backgroundScenes = HomeCatalogScene.listScenes().filterNot { it == eagerScene }
    val shellDeferred = async { HomeShellStore.refresh() }
    val eagerDeferred = async { refreshCatalog(eagerScene) }
    val backgroundDeferred = backgroundScenes.map { scene ->
        async { refreshCatalog(scene) }
    }
    // The shell and the eager scene are both awaited before the listener fires
    val eagerChanged = shellDeferred.await() or eagerDeferred.await()
    if (eagerChanged) {
        listener?.invoke()
    }
    if (backgroundDeferred.isEmpty()) {
        eagerChanged
    } else {
        // With eager false and any background scene true, the result is true.
        backgroundDeferred.awaitAll().any { it } || eagerChanged
    }
}
