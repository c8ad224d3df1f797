/*
 * Error handler for an item fetch: it logs the throwable's message and resumes the waiting
 * coroutine with null rather than an exception, so callers read failure as a null list.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ArtisPlatformEffectManagerFetchArtistEffectItemWithoutDownloadError(private val continuation: CancellableContinuation<List<ArtistEffectItem>?>) :
    Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        BLog.debug("ArtisPlatformEffectManager", "error: ${it.message}")
        continuation.resume(null)
    }

}
