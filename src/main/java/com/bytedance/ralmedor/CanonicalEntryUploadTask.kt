/*
 * Runs the coordinator's export for one request and sends its progress to the shared listener
 * list.
 */
package com.bytedance.ralmedor

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope

internal class CanonicalEntryUploadTask(
    private val request: PreviewEditedExportRequest,
    private val listeners: CopyOnWriteArrayList<(Int) -> Unit>
) : suspend (CoroutineScope) -> PreviewEditedShareArtifact {

    override suspend fun invoke(scope: CoroutineScope): PreviewEditedShareArtifact {
        // The notifier wraps the live list rather than a copy, so listeners added during the
        // export get later updates.
        return PreviewEditedExportCoordinator.performExport(request, CanonicalProgressNotifier(listeners))
    }
}
