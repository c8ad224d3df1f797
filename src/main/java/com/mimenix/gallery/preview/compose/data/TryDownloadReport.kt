/*
 * Wraps a finished download attempt as a suspending step that reports its outcome to the
 * repository.
 */
package com.mimenix.gallery.preview.compose.data

import com.mimenix.gallery.materiallib.UIMaterialItem
import kotlinx.coroutines.CoroutineScope

internal class TryDownloadReport(
    private val repository: PreviewRepository,
    private val item: UIMaterialItem,
    private val elapsed: Long,
    private val downloadResult: Pair<String, Boolean>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only nullness matters here: a null result counts as failure, and the path and low flag
        // are not passed on.
        repository.reportDownloadResult(item, elapsed, downloadResult != null)
    }
}
