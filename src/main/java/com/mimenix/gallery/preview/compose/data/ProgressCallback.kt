package com.mimenix.gallery.preview.compose.data

import com.mimenix.gallery.materiallib.UIMaterialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ProgressCallback(
    private val scope: CoroutineScope,
    private val index: Int,
    private val item: UIMaterialItem,
    private val repository: PreviewRepository
) : (Int, Boolean) -> Unit {
    private val emitMutex = Mutex()

    override fun invoke(progress: Int, isLow: Boolean) {
        // emit suspends and this callback is a plain function, so each update runs in its own
        // coroutine. The coroutine starts undispatched and queues on a fair mutex, so updates
        // reach the flow in the order they were reported.
        scope.launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
            emitMutex.withLock {
                repository.effectFlow.emit(
                    PreviewRepository.Effect.Download(
                        index, DownloadState(DownloadState.Stage.DOWNLOADING, progress, isLow), item
                    )
                )
            }
        }
    }
}
