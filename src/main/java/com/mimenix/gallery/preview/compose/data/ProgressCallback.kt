package com.mimenix.gallery.preview.compose.data

import com.mimenix.gallery.materiallib.UIMaterialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProgressCallback(
    private val scope: CoroutineScope,
    private val index: Int,
    private val item: UIMaterialItem,
    private val repository: PreviewRepository
) : (Int, Boolean) -> Unit {
    override fun invoke(progress: Int, isLow: Boolean) {
        // emit suspends and this callback is a plain function, so each update runs in its own
        // coroutine. Updates may reach the flow out of order.
        scope.launch(Dispatchers.Default) {
            repository.effectFlow.emit(
                PreviewRepository.Effect.Download(
                    index, DownloadState(DownloadState.Stage.DOWNLOADING, progress, isLow), item
                )
            )
        }
    }
}
