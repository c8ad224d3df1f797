package com.mimenix.gallery.local.repo.def

import android.media.MediaMetadataRetriever
import com.mimenix.gallery.api.local.repo.function.MediaDataMapper
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Supplies the duration of a video that the media store left without one (zero or less), read
 * from the file on [dispatcher]. A read that takes longer than [durationTimeoutMS] gives
 * [timeoutResultMS]; a read that fails keeps the data as it is. Does nothing unless
 * [supplyDurationEnabled].
 */
class VideoMediaInfoSupply(
    private val dispatcher: CoroutineDispatcher,
    private val timeoutResultMS: Long,
    private val durationTimeoutMS: Long,
    private val supplyDurationEnabled: Boolean,
) : MediaDataMapper {

    override val name: String
        get() = "VideoMediaInfoSupply"

    override fun map(data: LocalMediaData): LocalMediaData? {
        if (!supplyDurationEnabled || data.type != LocalMediaData.Type.VIDEO || data.duration > 0) {
            return data
        }
        val read = CoroutineScope(dispatcher).async { readDuration(data.path) }
        val result = runBlocking { withTimeoutOrNull(durationTimeoutMS) { Result.success(read.await()) } }
        val duration = if (result == null) timeoutResultMS else result.getOrNull() ?: return data
        return data.copy(duration = duration)
    }

    private fun readDuration(path: String): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.takeIf { it > 0 }
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
