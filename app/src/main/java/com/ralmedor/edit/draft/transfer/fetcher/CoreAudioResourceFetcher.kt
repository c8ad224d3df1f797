/*
 * Resolves the audio resources a draft refers to into local file paths for the editing core. Fetch
 * groups the requested items by source platform and downloads each group through that platform's
 * manager. It runs its work through runBlocking on a context that init builds from
 * Dispatchers.Default plus a SupervisorJob. Cancel cancels that context's job, and the instance
 * never replaces it. Inputs can be skipped when their file exists or when the process-wide
 * audioResourceCache already holds their music id. With useCache set, cached entries are merged
 * back into the output and every output is written to the cache.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import android.os.SystemClock
import android.util.LruCache
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.fileExists
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.SongItem
import com.mimenix.effectplatform.artist.data.SoundEffectItem
import com.mimenix.effectplatform.brand.BrandEffectManager
import com.mimenix.effectplatform.song.SongDownloader
import com.mimenix.effectplatform.song.SoundDownloader
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.AudioResourceFetchInput
import com.mimenix.middlebridge.swig.AudioResourceFetchOutput
import com.mimenix.middlebridge.swig.DraftCrossAudioResourceFetcher
import com.mimenix.middlebridge.swig.DraftCrossResultState
import com.mimenix.middlebridge.swig.LVVEAudioSourcePlatformType
import com.mimenix.middlebridge.swig.VectorAudioResourceFetchInput
import com.mimenix.middlebridge.swig.VectorAudioResourceFetchOutput
import com.mimenix.middlebridge.swig.VectorOfDraftCrossResultAudioResourceFetchOutput
import com.mimenix.performance.PerformanceManagerHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

/**
 * Shared by every fetcher instance and keyed by music id. It holds at most 30 entries, evicting
 * the least recently used, since LruCache counts each entry as size 1 by default.
 */
val audioResourceCache: LruCache<String, AudioResourceInfo> =
    LruCache<String, AudioResourceInfo>(30)

class CoreAudioResourceFetcher(
    skipAudioFetchIfFileExist: Boolean,
    useCache: Boolean,
    templateFetchInfo: TemplateFetchInfo?
) : DraftCrossAudioResourceFetcher() {

    companion object {
        private const val TAG = "CoreAudioResourceFetcher"
    }

    // These defaults are replaced in init by the constructor arguments of the same names. They
    // stay public vars, so a caller can change them between Fetch calls.
    var skipAudioFetchIfFileExist: Boolean = false

    var useCache: Boolean = false

    var templateFetchInfo: TemplateFetchInfo? = null

    private lateinit var coroutineContext: CoroutineContext

    // Queues a brand item under its own music id. Items with an empty id are skipped, and so are
    // items whose path already exists. Because the key is the id itself, two inputs with id "b1"
    // give brandMap["b1"] = ["b1", "b1"], and both count toward realFetchCount.
    fun addToBrandMap(input: AudioResourceFetchInput, brandMap: MutableMap<String, MutableList<String>>) {
        if (input.musicId.isEmpty()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("CoreAudioResourceFetcher", "empty team_id of ${input.musicId}")
            }
            return
        }
        val file = PolarisFileWrapper(input.path)
        if (file.exists()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("CoreAudioResourceFetcher", "brand file exists ${input.type}, ${input.musicId}")
            }
            return
        }

        // Hand-written getOrPut: reuse the list for this id, or store a new one before appending.
        val idList = brandMap[input.musicId] ?: mutableListOf()
        brandMap[input.musicId] = idList
        idList.add(input.musicId)

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("CoreAudioResourceFetcher", "add to brand map ${input.type}, ${input.musicId}")
        }
    }


    // Returns SUCCEED unless input is null, a library song download fails, or anything throws
    // inside the block. In every case, result carries whatever outputs were gathered, err_code is
    // 0 and err_msg is empty.
    override fun Fetch(workspace: String, input: VectorAudioResourceFetchInput?): VectorOfDraftCrossResultAudioResourceFetchOutput {
        BLog.i(TAG, "start fetch ${input?.size} resources, workspace = $workspace")
        val startTime = SystemClock.uptimeMillis()
        val output = VectorOfDraftCrossResultAudioResourceFetchOutput()
        val result = VectorAudioResourceFetchOutput()
        output.state = DraftCrossResultState.SUCCEED
        // runCatching turns any throwable from the block, cancellation included, into a FAILED
        // state rather than throwing to the caller.
        runCatching {
            runBlocking(coroutineContext) {
                if (input != null) {
                    val libraryIdMap: MutableMap<Long, MutableList<String>> = mutableMapOf()
                    val teamIdMap: MutableMap<Long, MutableList<String>> = mutableMapOf()
                    val brandMap: MutableMap<String, MutableList<String>> = mutableMapOf()
                    // Skip inputs already present on disk or in the audio cache
                    input.filter {
                        // skipAudioFetchIfFileExist takes precedence: when it is set, this filter
                        // does not consult the cache even if useCache is true.
                        if (skipAudioFetchIfFileExist) {
                            return@filter !it.path.fileExists()
                        } else if (useCache) {
                            return@filter audioResourceCache.get(it.musicId) == null
                        }
                        return@filter true
                    }.forEach {
                        BLog.i(TAG, "Fetch: " + """
                path:${it.path} music_id:${it.musicId} appid:${it.appId} source_platform:${it.sourcePlatform} type:${it.type}}
                    """.trimIndent())
                        // Library and artist ids are grouped per appId, and brand ids per music
                        // id. Any other platform is dropped, so it gets no downloaded output here.
                        when (it.sourcePlatform) {
                            LVVEAudioSourcePlatformType.AudioPlatformLibrary -> {
                                val idList = libraryIdMap[it.appId] ?: mutableListOf()
                                libraryIdMap[it.appId] = idList
                                idList.add(it.musicId)
                            }
                            LVVEAudioSourcePlatformType.AudioPlatformArtist -> {
                                val idList = teamIdMap[it.appId] ?: mutableListOf()
                                teamIdMap[it.appId] = idList
                                idList.add(it.musicId)
                            }
                            LVVEAudioSourcePlatformType.AudioPlatformBrand ->{
                                addToBrandMap(it, brandMap)
                            }
                            else ->
                                return@forEach
                        }
                    }
                    // Only library and brand items enter this count. For example, 3 library ids
                    // plus brand lists of sizes 1 and 1 give 5, and artist items add nothing.
                    val realFetchCount = libraryIdMap.values.sumOf { it.size } + brandMap.values.sumOf { it.size }
                    BLog.i(TAG, "need fetch resources count = $realFetchCount")
                    templateFetchInfo?.duration = realFetchCount
                    // Only a failed library song download sets this to FAILED. Brand and artist
                    // items that produce nothing leave the state unchanged.
                    var state = DraftCrossResultState.SUCCEED
                    if (libraryIdMap.isNotEmpty()) {
                        val songList: MutableList<SongItem> = mutableListOf()
                        val repository = MusicRepository()
                        // Makes one repository call per appId. key.toInt() keeps only the low 32
                        // bits of the Long app id.
                        for ((key, value) in libraryIdMap) {
                            val fetchResult = repository.fetchMusicByIds(value, key.toInt())
                            BLog.i(TAG, "Fetch: ret:$fetchResult")
                            // Null or empty results are ignored, so ids the repository does not
                            // return get no output.
                            fetchResult?.takeIf { it.isNotEmpty() }?.let { songList.addAll(it) }
                        }
                        BLog.i(TAG, "Fetch: songs:$songList")
                        songList.forEach {
                            val rootPath = DirectoryUtil.getWorkSubDir("downloadAudio")
                            // The song id is appended directly to the directory string. An
                            // existing file at that path counts as already downloaded and skips
                            // the download.
                            val downloadPath = rootPath + it.id
                            val file = PolarisFileWrapper(downloadPath)
                            val downloadRet = if (file.exists()) {
                                BLog.i(TAG, "Fetch: already downloaded:$downloadPath, skip")
                                true
                            } else {
                                SongDownloader.download(it)
                            }
                            if (downloadRet) {
                                BLog.i(TAG, "Fetch: downloadPath:$downloadPath")
                                result.addElement(AudioResourceFetchOutput().apply {
                                    musicId = it.id.toString()
                                    path = downloadPath
                                })
                            } else {
                                BLog.e(TAG, "Fetch: download song ${it.id} failed")
                                state = DraftCrossResultState.FAILED
                            }
                        }
                    }
                    // Each brand list is fetched and downloaded into the workspace as one batch.
                    // Every returned item becomes an output built from its resourceId and
                    // unzipPath.
                    brandMap.forEach { (_, value) ->
                            val effectItemList = BrandEffectManager.fetchEffectsWithDownload(value, workspace)
                        result.addAll(effectItemList.map {
                            AudioResourceFetchOutput().apply {
                                musicId = it.resourceId
                                path = it.unzipPath
                            }
                        })
                    }

                    // Artist items come back from a parallel fetch. Only sound effects with an
                    // empty unzipPath are handled: the sound file is downloaded unless already
                    // present, and its path is output. Other returned items, and sound effects
                    // whose download fails, add no output.
                    teamIdMap.forEach { (_, value) ->
                        ArtisPlatformEffectManager.fetchEffectAndDownloadParallel(value)?.forEach { effectItem ->
                            if (effectItem.unzipPath.isEmpty() && effectItem.artistEffectItem?.effectType == Constants.EffectType.SoundEffect) {
                                effectItem.artistEffectItem?.let {
                                    val soundEffectItem = SoundEffectItem.fromArtistEffectItem(it)
                                    if (SoundDownloader.isDownloaded(soundEffectItem)
                                        || SoundDownloader.download(soundEffectItem)
                                    ) {
                                        val soundFilePath =
                                            SoundDownloader.getSoundFilePath(soundEffectItem)
                                        result.addElement(AudioResourceFetchOutput().apply {
                                            musicId = soundEffectItem.getEffectId()
                                            path = soundFilePath
                                        })
                                    }

                                }
                            }
                        }
                    }
                    output.state = state
                } else {
                    BLog.i(TAG, "Fetch: input is empty")
                    output.state = DraftCrossResultState.FAILED
                }
            }
        }.onFailure {
            output.state = DraftCrossResultState.FAILED
            BLog.logThrowable("CoreEffectResourceFetcher", it)
        }

        // This runs even after a failure. Each requested id found in the cache is appended unless
        // result already has the same musicId and path. For example, id m1 filtered out earlier as
        // cached with path /a reappears here as m1 -> /a. A result entry with the same id but a
        // different path does not block the cached one, so both can appear.
        if (useCache) {
            input?.forEach {
                audioResourceCache.get(it.musicId)?.apply info@{
                    var audioResourceFetchOutput: AudioResourceFetchOutput? = null
                    // The labelled run lets return@loop stop scanning at the first match.
                    run loop@{
                        result.forEach {
                            if (it.musicId == musicId && it.path == path) {
                                audioResourceFetchOutput = it
                                return@loop
                            }
                        }
                    }
                    if (audioResourceFetchOutput == null) {
                        BLog.i(TAG, "audioCache, musicId = $musicId")
                        result.addElement(AudioResourceFetchOutput().apply {
                            musicId = this@info.musicId
                            path = this@info.path
                        })
                    }
                }
            }
            // Written after the merge, so fresh downloads replace older cached paths for the same
            // id. When several outputs share an id, the last one written wins.
            result.forEach {
                audioResourceCache.put(it.musicId, AudioResourceInfo(it.musicId, it.path))
            }
        }

        val cost = SystemClock.uptimeMillis() - startTime
        templateFetchInfo?.fileSize = cost
        output.result = result
        output.err_code = 0
        output.err_msg = ""
        BLog.i(TAG, "Fetch Audio end fetch, state ${output.state}, cost $cost ms")
        return output
    }


    // Cancels the SupervisorJob that is the parent of any runBlocking in progress; that work stops
    // at its next suspension point, since cancellation is cooperative.
    override fun Cancel() {
        BLog.d(TAG, "Cancel: ")
        coroutineContext.cancel()
    }

    // Runs after the property initializers above, so these assignments replace their defaults and
    // the lateinit context is set before Fetch or Cancel can use it.
    init {
        this.skipAudioFetchIfFileExist = skipAudioFetchIfFileExist
        this.useCache = useCache
        this.templateFetchInfo = templateFetchInfo
        this.coroutineContext = Dispatchers.Default + SupervisorJob()
    }
}
