/*
 * Imports a batch of media resources by passing each one, in order, through a freshly built
 * processor chain on the default dispatcher. Every success is reported and collected, while the
 * first failure is reported and ends the import with its error. Processing cost per processor
 * class is gathered into one map shared by all chains and returned with the successful result,
 * which also requires every processed resource to have a non-empty path.
 */
package com.bytedance.dreamina.albumapi.mediaprocess

import com.bytedance.dreamina.albumapi.AlbumMediaPathEmptyException
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.DreaminaAlbumResult
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.util.DreaminaAlbumReporter
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaProcessorManager(
    albumConfig: AlbumConfig,
    mediaProcessors: List<MediaProcessor>?
) {

    /**
     * When null, only the two built-in local processors run for each resource.
     */
    private var mediaProcessors: List<MediaProcessor>? = null
    lateinit var albumConfig: AlbumConfig
        private set
    private lateinit var logTag: String

    init {
        this.albumConfig = albumConfig
        this.mediaProcessors = mediaProcessors
        logTag = "MediaProcessorManager"
    }

    suspend fun openAlbum(logId: String, mediaResources: List<MediaResource>): DreaminaAlbumResult =
        withContext(Dispatchers.Default) {
            val results = mutableListOf<MediaResource>()
            // One map for the whole batch is handed to every chain, so its entries are keyed by
            // processor class rather than by resource.
            val eachProcessCost = mutableMapOf<Class<out MediaProcessor>, Long>()
            for (resource in mediaResources) {
                when (val it = processResource(resource, eachProcessCost)) {
                    is ProcessResult.Success -> {
                        results.add(it.mediaResource)
                        DreaminaAlbumReporter.reportImportResult(
                            logId = logId,
                            result = it,
                            resource = resource,
                            extra = albumConfig.extraParam
                        )
                    }
                    is ProcessResult.Fail -> {
                        // Early exit: resources already processed were reported as successes, but
                        // their results are dropped and no cost map is returned.
                        return@withContext DreaminaAlbumResult(
                            isSuccess = false,
                            errorException = it.error
                        ).apply {
                            DreaminaAlbumReporter.reportImportResult(
                                logId = logId,
                                result = it,
                                resource = resource,
                                extra = albumConfig.extraParam
                            )
                            BLog.e(logTag, "openAlbum: $this")
                        }
                    }
                }
            }

            // Checked only after every resource succeeded, so one empty path fails the whole batch
            // even though that import was already reported as a success.
            if (results.any { it.path.isEmpty() }) {
                return@withContext DreaminaAlbumResult(
                    isSuccess = false,
                    errorException = AlbumMediaPathEmptyException()
                ).apply {
                    BLog.e(logTag, "openAlbum: $this")
                }
            }

            DreaminaAlbumResult(
                isSuccess = true,
                mediaResources = results,
                eachProcessCost = eachProcessCost
            )
        }

    private suspend fun processResource(
        mediaResource: MediaResource,
        costMap: MutableMap<Class<out MediaProcessor>, Long>
    ): ProcessResult {
        return MediaProcessorChainBuilder()
            .apply {
                setCostMap(costMap)
                // Caller-supplied processors are added first, then the two built-in ones are
                // appended for every resource.
                mediaProcessors?.forEach { add(it) }
                add(LocalImageSizeProcessor())
                add(LocalVideoOrientationFixProcessor())
            }
            .build()
            .process(mediaResource)
    }
}
