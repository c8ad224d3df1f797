/*
 * Resolves the media files behind draft materials. Fetch keeps only inputs whose target file is
 * missing and sorts them by source platform. Artist items are looked up here and then downloaded
 * one by one. Brand items are passed to BrandEffectManager, which downloads them itself. Each
 * resolved item becomes a material id and path pair in one result vector. All work runs inside
 * runBlocking on fetchContext, which Cancel shares. The result starts as SUCCEED and is set to
 * FAILED on null input, a failed artist download or any thrown error. fetchInfo, when set,
 * receives the item count and the elapsed time.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import android.os.SystemClock
import com.mimenix.core.utils.Downloader
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.brand.BrandEffectManager
import com.mimenix.libeffectapi.fetcher.getLargestVideoUrl
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.DraftCrossResultState
import com.mimenix.middlebridge.swig.DraftCrossVideoResourceFetcher
import com.mimenix.middlebridge.swig.LVVEMaterialPlatformType
import com.mimenix.middlebridge.swig.VectorOfDraftCrossResultVideoResourceFetchOutput
import com.mimenix.middlebridge.swig.VectorVideoResourceFetchInput
import com.mimenix.middlebridge.swig.VectorVideoResourceFetchOutput
import com.mimenix.middlebridge.swig.VideoResourceFetchInput
import com.mimenix.middlebridge.swig.VideoResourceFetchOutput
import com.mimenix.performance.PerformanceManagerHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

/**
 * When fetchVideoResource is false, Fetch returns an empty successful result without reading its
 * input or updating fetchInfo.
 */
class CoreVideoResourceFetcher(var fetchInfo: TemplateFetchInfo? = null, private val fetchVideoResource: Boolean = true) : DraftCrossVideoResourceFetcher() {

    companion object {
        private const val TAG = "CoreVideoResourceFetcher"
    }

    /**
     * Every Fetch call and Cancel share this context, so Cancel stops whatever Fetch is running
     * under it. A cancelled Job cannot be restarted, so any later Fetch on this instance also runs
     * under a cancelled context.
     */
    private val fetchContext = Dispatchers.Default + SupervisorJob()

    override fun Cancel() {
        BLog.debug(TAG, "Cancel: ")
        // A Fetch blocked in runBlocking is cancelled at its next suspension point; the resulting
        // exception reaches the catch in Fetch, which sets FAILED.
        fetchContext.cancel()
    }

    override fun Fetch(workspace: String?, input: VectorVideoResourceFetchInput?): VectorOfDraftCrossResultVideoResourceFetchOutput {
        BLog.info(TAG, "start fetch ${input?.size} resources, workspace = $workspace")
        val startTime = SystemClock.uptimeMillis()
        val result = VectorOfDraftCrossResultVideoResourceFetchOutput()
        // The result starts out as success with an empty list; the steps below can only change it
        // to FAILED or add entries.
        result.state = DraftCrossResultState.SUCCEED
        result.err_code = 0
        result.err_msg = ""
        result.result = VectorVideoResourceFetchOutput()

        if (!fetchVideoResource) {
            BLog.info(TAG, "do not need to fetch video resource")
            return result
        }

        try {
            runBlocking(fetchContext) {
                // A null input yields FAILED with an empty result list.
                if (input == null) {
                    result.state = DraftCrossResultState.FAILED
                    return@runBlocking
                }

                val artistEffects = mutableListOf<String>()
                val brandEffects = mutableMapOf<String, MutableList<String>>()

                // 1.1 output path doesn't exists
                input.filter {
                    // Inputs whose file already exists are neither fetched nor reported in the
                    // output. Platform types other than Artist and Brand are dropped.
                    !File(it.path).exists()
                }.forEach {
                    when (it.sourcePlatform) {
                        LVVEMaterialPlatformType.MaterialPlatformArtist -> {
                            artistEffects.add(it.materialId)
                        }
                        LVVEMaterialPlatformType.MaterialPlatformBrand -> {
                            addToBrandMap(it, brandEffects)
                        }
                        else -> {}
                    }
                }

                BLog.info(TAG, "need fetch resources count = ${artistEffects.size + brandEffects.values.sumOf { it.size }}")
                // bytesRead receives a count of items, not bytes. For example, two artist ids and
                // three brand ids set it to 5.
                fetchInfo?.bytesRead = artistEffects.size + brandEffects.values.sumOf { it.size }

                // 1.2 handler artist type
                val artistOutputs = mutableListOf<VideoResourceFetchOutput>()
                if (artistEffects.isNotEmpty()) {
                    // This call returns metadata only; each file is downloaded in the loop below.
                    val effectItems = ArtisPlatformEffectManager.fetchArtistEffectItemWithoutDownload(artistEffects)
                    effectItems?.forEach {
                        var videoUrl = ""
                        var format = ""
                        // A video item uses its largest tab-icon URL and falls back to the origin
                        // video URL. An image item uses its first item URL, then its first large
                        // image.
                        if (it.commonAttr.effectType == Constants.EffectType.Video.id) {
                            videoUrl = getLargestVideoUrl(it.video.tabIcon)
                                    ?: it.video.originVideo.videoUrl
                            format = it.video.originVideo.format
                        } else if (it.commonAttr.effectType == Constants.EffectType.Image.id) {
                            videoUrl = it.commonAttr.itemUrls?.firstOrNull()
                                    ?: it.image.largeImages?.firstOrNull()?.imageUrl
                                    ?: ""
                            format = it.image.format
                        }
                        // An item with no URL or no format, or of any other effect type, is
                        // skipped without failing the fetch.
                        if (videoUrl.isNotEmpty() && format.isNotEmpty()) {
                            // The path is effectDir/effectId.format. If effectDir cannot be
                            // resolved, the prefix is empty, so the path becomes, for example,
                            // "/123.mp4".
                            val pathName = "${ArtisPlatformEffectManager.getPlatformContext()?.platformConfig?.effectDir?.absolutePath
                                    ?: ""}${File.separator}${it.commonAttr.effectId}.$format"

                            val outputFile = File(pathName)
                            val downloadResult = download(videoUrl, outputFile)
                            if (downloadResult) {
                                artistOutputs.add(VideoResourceFetchOutput().apply {
                                    setMaterialId(it.commonAttr.effectId)
                                    setPath(outputFile.absolutePath)
                                })
                            } else {
                                // One failed download ends the whole fetch. The artist outputs
                                // gathered so far are never added, and the brand step does not
                                // run.
                                result.state = DraftCrossResultState.FAILED
                                return@runBlocking
                            }
                        }
                    }
                }
                // Artist outputs come before all brand outputs in the result.
                result.result.addAll(artistOutputs)

                // 1.3 handle for brand type
                brandEffects.forEach { (teamId, brandItems) ->
                    val pagItems = BrandEffectManager.fetchEffectsWithDownload(brandItems, workspace
                                    ?: "")
                    val list = ArrayList<VideoResourceFetchOutput>()
                    pagItems.forEach {
                        list.add(VideoResourceFetchOutput().apply {
                            setMaterialId(it.resourceId)
                            // The reported path is the unzip path returned by the manager, not the
                            // input's path.
                            setPath(it.unzipPath)
                        })
                    }
                    result.result.addAll(list)
                }
            }
        } catch (e: Throwable) {
            result.state = DraftCrossResultState.FAILED
            BLog.logThrowable(TAG, e)
        }

        val costTime = SystemClock.uptimeMillis() - startTime
        // The elapsed time is stored even after a failure.
        fetchInfo?.lastModified = costTime
        BLog.info(TAG, "end fetch, cost $costTime ms")
        return result
    }

    /**
     * Called only for brand inputs whose file is missing, so the existence check below repeats the
     * filter in Fetch.
     */
    fun addToBrandMap(it: VideoResourceFetchInput, brandEffects: MutableMap<String, MutableList<String>>) {
        // An input with an empty materialId is skipped.
        if (it.materialId.isEmpty()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(TAG, "empty team_id of ${it.materialId}")
            }
            return
        }

        val outputFile = File(it.path)
        if (outputFile.exists()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(TAG, "brand file exists ${it.type}, ${it.materialId}")
            }
            return
        }

        // Entries are grouped by materialId, so each key's list holds copies of that same id. Two
        // inputs with id "a" give {"a": ["a", "a"]}.
        val teamId = brandEffects[it.materialId] ?: mutableListOf()
        brandEffects[it.materialId] = teamId
        teamId.add(it.materialId)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "add to brand map ${it.type}, ${it.materialId}")
        }
    }

    /**
     * Any throwable, including a coroutine cancellation, is logged and reported as false, which
     * Fetch then treats as a failed download.
     */
    suspend fun download(url: String, outputFile: File, progress: ((Int) -> Unit)? = null): Boolean {
        return try {
            // The download goes to the output file's parent directory under its file name. A file
            // with no parent is passed an empty directory string.
            Downloader.awaitDownload(url, outputFile.parentFile?.absolutePath
                    ?: "", outputFile.name, progress)
        } catch (e: Throwable) {
            BLog.logThrowable(TAG, e)
            false
        }
    }
}
