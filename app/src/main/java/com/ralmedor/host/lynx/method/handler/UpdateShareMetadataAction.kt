/*
 * A suspend action that pushes its stored metadata string into the share callback when run; the
 * scope it receives goes unused.
 */
package com.ralmedor.host.lynx.method.handler

import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import kotlinx.coroutines.CoroutineScope

internal class UpdateShareMetadataAction(
    private val callback: ShareStateDownloadResourceCallback,
    private val metadata: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.updateShareRequestMetadata(metadata)
    }
}
