/*
 * Loads creation shortcuts for the current cache key and passes them to onItemsChange, but only
 * for the PHASE2 page variant. lastKey and refreshJob together skip duplicate loads, and results
 * reach the callback on the main dispatcher only while their key is still current.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageCreationShortcut
import com.bytedance.pippit.homepageimpl.data.HomepageCreationShortcutsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomepageCreationShortcutsRuntime(
    private val coroutineScope: CoroutineScope,
    private val onItemsChange: (List<HomepageCreationShortcut>) -> Unit,
) {

    private var lastKey: String? = null
    private var refreshJob: Job? = null

    fun refresh(pageVariant: HomepagePageVariant?) {
        if (resolveVariant(pageVariant, true, false) != HomepagePageVariant.PHASE2) return
        val key = HomepageCreationShortcutsRepository.buildCacheKey()
        // A load for the same key is still running
        if (key == lastKey && refreshJob?.isActive == true) return
        // On a new key, cancel the old load and send an empty list so shortcuts for the old key
        // are not shown while loading.
        if (key != lastKey) {
            refreshJob?.cancel()
            lastKey = key
            onItemsChange(emptyList())
        }
        // With an unchanged key and a finished job, the key is loaded again here and the shown
        // items are not cleared first.
        refreshJob = coroutineScope.launch {
            HomepageCreationShortcutsRepository.load(key) { items ->
                withContext(Dispatchers.Main) {
                    // Drop results that belong to an outdated key
                    if (lastKey == key && HomepageCreationShortcutsRepository.buildCacheKey() == key) {
                        onItemsChange(items)
                    }
                }
            }
        }
    }
}
