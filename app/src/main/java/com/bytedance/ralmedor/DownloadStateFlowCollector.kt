/*
 * Applies download state updates for the currently displayed image. Flagged keys only have their
 * state stored in downloadStates. Other keys drop any stored entry, pass the state and its action
 * source to updateDownloadState, and clear that source once downloading stops.
 */
package com.bytedance.ralmedor

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStateFlowCollector(val fragment: ProducerImageFragment) :
    FlowCollector<Map<String, ProducerDownloadState>> {
    override suspend fun emit(value: Map<String, ProducerDownloadState>) {
        handleDownloadStates(value)
    }
}

private suspend fun DownloadStateFlowCollector.handleDownloadStates(states: Map<String, ProducerDownloadState>) {
    if (fragment.bottomLayout == null) return
    val item = fragment.currentItem ?: return
    val index = fragment.currentIndex
    if (index !in item.images.indices) return
    val key = fragment.buildDownloadKey(item.images[index], index)
    // These keys only remember their state; the bottom layout is not updated for them.
    if (fragment.isDouyinOrXiaohongshu(key)) {
        states[key]?.let { fragment.downloadStates[key] = it }
        return
    }
    // Keeps an entry stored while the key was flagged from lingering.
    fragment.downloadStates.remove(key)
    val state = states[key] ?: return
    val contentKey = fragment.buildContentKey(fragment.imageModel.getProducerImage(), item.images[index], index)
    val actionType = fragment.downloadActionOwner.getSource(contentKey)
    fragment.updateDownloadState(state, actionType)
    // Any state other than DOWNLOADING ends the action, so its recorded source is cleared.
    if (state != ProducerDownloadState.DOWNLOADING) {
        fragment.downloadActionOwner.clear(contentKey)
    }
}
