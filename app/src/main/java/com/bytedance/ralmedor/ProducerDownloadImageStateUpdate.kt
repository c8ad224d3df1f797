/*
 * Sets the entry for key to DOWNLOADING by copying the manager's current state map, replacing that
 * entry, and emitting the copy.
 */
package com.bytedance.ralmedor

import kotlinx.coroutines.CoroutineScope

class ProducerDownloadImageStateUpdate(
    private val manager: ProducerDownloadManager,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val downloadStates = manager.downloadStates
        val states = manager.downloadStates.value.toMutableMap()
        states.put(key, ProducerDownloadState.DOWNLOADING)
        downloadStates.emit(states)
    }
}
