/*
 * Holds the state behind a media preview screen: a list of gallery entries, their index-aligned
 * preview models and per-item UI state (cut range, playback progress, frames, download, author and
 * selection). Callers first load entries through setDataList; every later call takes an index into
 * those three lists, updates itemStates and emits a matching Effect on effectFlow so the UI can
 * react. Selection goes through PreviewSelector, with OnSelectChangedImpl writing results back per
 * index. Material items can be downloaded in tracked jobs, and cut ranges are edited live, then
 * committed back onto the gallery entries by commitRangeSelection.
 */
package com.mimenix.gallery.preview.compose.data

import android.os.SystemClock
import androidx.compose.ui.graphics.ImageBitmap
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.ugc.effectplatform.util.TextUtils
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.getStringById
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.CopyRightInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.preview.PreviewFrameHelper
import com.mimenix.gallery.preview.compose.ui.TryClose
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.gallery.utils.UploadMediaUtils
import com.mimenix.infrastructure.base.getString
import com.mimenix.report.ReportManagerWrapper
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewRepository(
    previewCallback: IPreviewCallback,
    selector: MediaSelector<GalleryData>,
    params: GalleryParams,
    private val getEnterpriseSubId: () -> String
) {
    /**
     * Kept so finishVideoCut can report a finished cut.
     */
    private val previewCallback: IPreviewCallback = previewCallback

    /**
     * Wraps the given selector; all selection queries and changes below go through this wrapper.
     */
    private val selector = PreviewSelector(selector, previewCallback, params)

    /**
     * galleryItems, previewMediaItems and itemStates are filled together in setDataList and must
     * stay the same length and order, because every method indexes them with the same index.
     */
    private val galleryItems = mutableListOf<GalleryData>()
    private val previewMediaItems = mutableListOf<PreviewMediaData>()
    val itemStates = mutableListOf<PreviewItemState>()
    /**
     * One running job per preview item; tryDownload uses it to refuse a second download and
     * cancelDownload to stop one. Each job removes its own entry when it ends.
     */
    val downloadJobs = mutableMapOf<PreviewMediaData, Job>()

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * value, and effects emitted while nobody collects are lost; itemStates keeps the latest
     * values for late readers.
     */
    val effectFlow = MutableSharedFlow<Effect>()

    /**
     * Each effect names the item index it applies to plus the values that changed for that item.
     */
    sealed interface Effect {
        val index: Int

        data class CutRange(
            override val index: Int,
            val range: LongRange,
        ) : Effect

        data class DraggingCutRange(
            override val index: Int,
            val range: LongRange,
        ) : Effect

        data class Progress(
            override val index: Int,
            val progress: Float,
        ) : Effect

        data class Duration(
            override val index: Int,
            val progress: Float,
            val range: LongRange,
            val duration: Long,
        ) : Effect

        data class Author(
            override val index: Int,
            val info: AuthorInfo?,
        ) : Effect

        data class Frames(
            override val index: Int,
            val frames: List<ImageBitmap>,
        ) : Effect

        data class Seek(
            override val index: Int,
            val time: Long,
        ) : Effect

        data class Download(
            override val index: Int,
            val state: DownloadState,
            val data: UIMaterialItem,
        ) : Effect

        data class Selected(
            override val index: Int,
            val selectedIndex: Int,
            val reachMaxCnt: Boolean,
        ) : Effect
    }

    /**
     * Read-only view of the same flow, exposed through effectFlowValue.
     */
    private val _effectFlow = effectFlow.asSharedFlow()

    val selectorValue: PreviewSelector
        get() = selector

    val effectFlowValue: SharedFlow<Effect>
        get() = _effectFlow

    /**
     * Replaces all content. Entries that are neither BaseMediaData nor UIMaterialItem are dropped
     * before any list is filled, which keeps the three lists aligned. Returns a copy of the
     * preview list.
     */
    suspend fun setDataList(list: List<GalleryData>): List<PreviewMediaData> {
        galleryItems.clear()
        val triples = list.mapNotNull {
            when (it) {
                is BaseMediaData -> {
                    galleryItems.add(it)
                    Triple(it.toPreviewMediaData(), it.path, it.uri)
                }

                is UIMaterialItem -> {
                    galleryItems.add(it)
                    // Material items have no uri; the path falls back to lowPath and then to an
                    // empty string.
                    Triple(it.toPreviewMediaData(), it.path ?: it.lowPath ?: "", "")
                }

                else -> null
            }
        }
        previewMediaItems.clear()
        previewMediaItems += triples.map { it.first }

        itemStates.clear()
        // The index of triples equals the index in galleryItems because both only receive kept
        // entries.
        triples.forEachIndexed { index, (_, path, uri) ->
            val data = galleryItems[index]
            itemStates += PreviewItemState(
                authorInfo = null,
                downloadState = DownloadState.initial(),
                cutRange = if (data.exDuration == 0L) data.start..(data.start + data.duration) else data.start..(data.start + data.exDuration),
                progress = 0.0f,
                duration = data.duration,
                frames = emptyList(),
                selectedIndex = selector.getSelectIndex(data),
                path = path,
                uri = uri,
                fileExists = withContext(Dispatchers.IO) {
                    val file = PolarisFileWrapper(path)
                    file.exists()
                }
            )
        }
        return previewMediaItems.toList()
    }

    /**
     * Suspends until the launched download finishes, because coroutineScope waits for its
     * children; a failure is rethrown to the caller after the state is set to FAILED.
     */
    suspend fun tryDownload(index: Int) {
        if (index < 0 || index >= (previewMediaItems.size)) {
            return
        }
        val data = (galleryItems[index] as? UIMaterialItem) ?: return
        val mediaData = previewMediaItems[index]
        // A file already present at the item path counts as downloaded when the stage is SUCCEED
        // or INIT, so no job starts.
        if (itemStates[index].downloadState.stage in listOf(DownloadState.Stage.SUCCEED, DownloadState.Stage.INIT)) {
            if (withContext(Dispatchers.IO) {
                    PolarisFileWrapper(
                        itemStates[index].path
                    ).exists()
                }) {
                return
            }
        }
        if (downloadJobs.containsKey(mediaData)) {
            return
        }
        // hasPreview is carried in every DownloadState of this download and is true only when the
        // item needs a download and has a low-quality download URL.
        val hasPreview = mediaData.needDownload && isNotEmpty(data.lowDownloadUrl)
        data.state = 11
        val newState = DownloadState(
            DownloadState.Stage.DOWNLOADING,
            0,
            hasPreview
        )
        itemStates[index] = itemStates[index].copy(
            downloadState = newState
        )
        // The DOWNLOADING state is stored and emitted before the job starts, so the UI shows it
        // right away.
        effectFlow.emit(Effect.Download(index, newState, data))

        coroutineScope {
            val downloadStartTime = SystemClock.uptimeMillis()
            // The job is keyed by the preview model; cancelDownload looks it up by the same key.
            // Coroutine cancellation is an Exception, so a cancelled job also passes through the
            // catch block and is marked FAILED.
            downloadJobs += mediaData to launch {
                try {
                    GalleryManager.downloadUIMaterialItem(
                            item = data,
                            enterpriseId = if (data.copyRightInfo?.source == CopyRightInfo.Source.SMG) getEnterpriseSubId() else null
                        ) { progress ->
                            itemStates[index] = itemStates[index].copy(
                                downloadState = DownloadState(DownloadState.Stage.DOWNLOADING, progress, hasPreview))
                            // The progress callback does not suspend, so it emits from a child
                            // coroutine. itemStates still keeps the latest progress.
                            launch {
                                effectFlow.emit(Effect.Download(index, DownloadState(DownloadState.Stage.DOWNLOADING, progress, hasPreview), data))
                            }
                        }
                    itemStates[index] = itemStates[index].copy(
                        downloadState = DownloadState(DownloadState.Stage.SUCCEED, 100, hasPreview))
                    effectFlow.emit(Effect.Download(
                        index,
                        DownloadState(DownloadState.Stage.SUCCEED, 100, hasPreview),
                        data
                    ))
                    reportDownloadResult(data, downloadStartTime, true)
                } catch (e: Exception) {
                    itemStates[index] = itemStates[index].copy(
                        downloadState = DownloadState(DownloadState.Stage.FAILED, 0, hasPreview))
                    effectFlow.emit(Effect.Download(
                        index,
                        DownloadState(DownloadState.Stage.FAILED, 0, hasPreview),
                        data
                    ))
                    reportDownloadResult(data, downloadStartTime, false)
                    throw e
                } finally {
                    downloadJobs.remove(mediaData)
                }
            }
        }
    }

    /**
     * Time is measured with uptimeMillis against the start stamp taken in tryDownload. Items in
     * the "brand" category add a "credits" marker and their group id; other items send empty
     * strings for both.
     */
    fun reportDownloadResult(
        item: UIMaterialItem,
        startTime: Long,
        success: Boolean
    ) {
        val time = android.os.SystemClock.uptimeMillis() - startTime
        val isBrand = item.categoryId == "brand"
        GalleryReport.reportMaterialDownload(
            time,
            "album_material",
            if (success) "success" else "fail",
            if (success) null else "download_failed",
            item.name ?: "",
            item.id,
            item.categoryName ?: "",
            if (isBrand) {
                "credits"
            } else {
                ""
            },
            if (isBrand) item.groupId ?: "" else ""
        )
    }

    /**
     * Puts every item whose cut range differs from its stored start and duration back to that
     * stored range, emitting CutRange only for items that changed.
     */
    suspend fun resetAllVideoCutRange() {
        itemStates.forEachIndexed { index, item ->
            val data = galleryItems[index]
            val duration = getCutDuration(data, item)
            // Example: start 0 and stored duration 8000 against a state range 1000..5000 differ,
            // so the range becomes 0..8000.
            if (data.start != item.cutRange.first || duration != item.cutRange.last - item.cutRange.first) {
                val cutRange = data.start..(data.start + duration)
                itemStates[index] = item.copy(cutRange = cutRange)
                effectFlow.emit(
                    Effect.CutRange(
                        index = index,
                        range = cutRange
                    )
                )
            }
        }
    }

    /**
     * Skips the request when the item already holds the asked number of frames. The result arrives
     * in a callback, so the state update and emit run in a coroutine launched in the given scope.
     */
    fun loadFrames(scope: CoroutineScope, index: Int, count: Int) {
        if (index < 0 || index >= itemStates.size) {
            return
        }
        val item = itemStates[index]
        if (item.frames.size == count) {
            return
        }
        PreviewFrameHelper.loadFrames(item.path, item.duration * 1000, count, item.path) { frames ->
            scope.launch {
                itemStates[index] = item.copy(frames = frames)
                effectFlow.emit(Effect.Frames(index, frames))
            }
        }
    }

    /**
     * Selection changes come back through OnSelectChangedImpl, which updates itemStates and emits
     * Selected for this index.
     */
    suspend fun selectItem(index: Int, byButton: Boolean = false): TryClose? {
        if (index < 0 || index >= previewMediaItems.size) {
            return null
        }
        val galleryData = galleryItems[index]
        return selector.select(
            galleryData,
            byButton,
            OnSelectChangedImpl(
                index = index
            )
        )
    }

    /**
     * Only material items can hold a favorite flag; returns false for any other entry or a bad
     * index.
     */
    fun setFavorite(index: Int, favorite: Boolean): Boolean {
        if (index < 0 || index >= galleryItems.size) {
            return false
        }
        val data = galleryItems[index]
        val uiMaterialItem = data as? UIMaterialItem ?: return false
        uiMaterialItem.hasFavorite = favorite
        return true
    }

    val selectedCount: Int
        get() = selector.getSelectedCount()

    val isSelectionFull: Boolean
        get() = selector.isReachMaxCount()


    fun getItem(index: Int): GalleryData? {
        return if (index in galleryItems.indices) galleryItems[index] else null

    }

    fun getItemState(index: Int): PreviewItemState? {
        return if (index in itemStates.indices) itemStates[index] else null

    }

    fun getItemPath(index: Int): String {
        return if (index in itemStates.indices) itemStates[index].path else ""

    }

    /**
     * Cutting needs at least 1000 in the duration unit (milliseconds, as updateProgress compares
     * it with progressMs) and a file found at load time.
     */
    fun isCutEligible(index: Int): Boolean {
        if (index < 0 || index >= previewMediaItems.size) {
            return false
        }
        val cutState = itemStates[index]
        return cutState.duration >= 1000L && cutState.fileExists
    }

    fun isSelectable(index: Int): Boolean {
        if (index < 0 || index >= galleryItems.size) {
            return false
        }
        val galleryData = galleryItems[index]
        // Local media must be available on the device; other entry kinds only need the selector to
        // accept them.
        return (galleryData !is MediaData || UploadMediaUtils.isLocalAvailable(galleryData)) && selector.canSelect(galleryData)
    }

    fun canFavorite(index: Int): Boolean {
        if (index < 0 || index >= galleryItems.size) {
            return false
        }
        val data = galleryItems[index]
        // True only for a material item whose hasFavorite is already set while a login service
        // reports a logged-in user.
        return data is UIMaterialItem && data.hasFavorite && GalleryInjectModule.loginService?.isLogin == true
    }

    fun isUploadable(index: Int): Boolean {
        if (index < 0 || index >= galleryItems.size) {
            return false
        }
        val data = galleryItems[index]
        // Uploadable means a local media entry that is missing on the device but available in the
        // cloud.
        return (data is MediaData && !UploadMediaUtils.isLocalAvailable(data) && UploadMediaUtils.isCloudAvailable(data))
    }

    /**
     * A stored exDuration of zero means no cut, so the full state duration is used instead.
     */
    private fun getCutDuration(data: GalleryData, cutState: PreviewItemState): Long {
        return if (data.exDuration == 0L) cutState.duration else data.exDuration
    }

    /**
     * Maps a 0..1 progress onto the cut range: range 1000..5000 with progress 0.5 gives 4000 * 0.5
     * + 1000 = 3000.
     */
    fun getPositionTime(index: Int, progress: Float): Long? {
        if (index < 0 || index >= itemStates.size) {
            return null
        }
        val cutState = itemStates[index]
        return (cutState.cutRange.last.minus(cutState.cutRange.first) * progress).roundToLong() + cutState.cutRange.first

    }

    /**
     * Writes the edited cut range of every item, not only the given one, back onto its gallery
     * entry as start and exDuration. rangeChanged is true only when the item at index itself
     * changed. Returns false for an index outside the list.
     */
    suspend fun commitRangeSelection(index: Int): Boolean {
        var dataToSelect: GalleryData? = null
        var rangeChanged = false
        previewMediaItems.indices.forEach { pos ->
            val cutState = itemStates[pos]
            val galleryItem = galleryItems[pos]
            val duration = getCutDuration(galleryItem, cutState)
            if (galleryItem.start != cutState.cutRange.first || duration != cutState.cutRange.last - cutState.cutRange.first) {
                if (pos == index) rangeChanged = true

                galleryItem.start = cutState.cutRange.first
                galleryItem.exDuration = cutState.cutRange.last - cutState.cutRange.first
            }
            if (pos == index) dataToSelect = galleryItem
        }

        // The selector is told whether this item's range changed so it can confirm with the new
        // cut.
        val data = dataToSelect ?: return false
        return selector.confirm(data, rangeChanged)
    }

    /**
     * Builds the author line for a material item and stores it even when the result is null, so a
     * cleared author also reaches the UI.
     */
    suspend fun getAuthorInfo(index: Int) {
        if (index < 0 || index >= previewMediaItems.size) {
            return
        }
        val galleryData = galleryItems[index] as? UIMaterialItem ?: return
        val state = itemStates[index]
        val info = when {
            galleryData.copyRightInfo?.source == CopyRightInfo.Source.ARTIST ||
                    galleryData.copyRightInfo?.resourceType == "third_resource_xigua_without_review" ||
                    galleryData.copyRightInfo?.resourceType == "third_resource_tuchong_deposit" ||
                    galleryData.copyRightInfo?.resourceType == "third_resource_tuchong_adobe" ||
                    galleryData.copyRightInfo?.resourceType == "third_resource_tuchong_pond5" -> {
                resolveArtist(galleryData)
            }
            // For the SMG source the shown name is the enterprise sub id from the constructor
            // function.
            galleryData.copyRightInfo?.source == CopyRightInfo.Source.SMG -> {
                val subId = getEnterpriseSubId()
                val name = withContext(Dispatchers.Default) {
                    subId
                }
                Artist(
                    name,
                    getStringById(2130904432) + ": ",
                    null,
                    authorVersion
                )
            }
            else -> null
        }
        if (info is Artist) {
            val authorEntranceLocation = if (galleryData.categoryId != "search") "panel" else "search"
            val params = mapOf(
                "material_type" to "album_material",
                "material_category" to (galleryData.categoryName.orEmpty()),
                "material_category_id" to (galleryData.categoryId.orEmpty()),
                "material_id" to (galleryData.effectId.orEmpty()),
                "material_name" to (galleryData.effectName.orEmpty()),
                "entrance_location" to authorEntranceLocation
            )
            if (!TextUtils.isEmpty(galleryData.copyRightInfo?.authorPageUrl)) {
                ReportManagerWrapper.onEvent("author_page_entrance_show", params)
            }
        }
        itemStates[index] = state.copy(authorInfo = info)
        effectFlow.emit(Effect.Author(index, info))
    }

    /**
     * One resource type maps to a fixed AuthorInfo object; all others build an Artist text from
     * author and platform names.
     */
    private fun resolveArtist(galleryData: UIMaterialItem): AuthorInfo = when {
        galleryData.copyRightInfo?.resourceType == "third_resource_xigua_without_review" -> Xigua
        else -> {
            val authorId = galleryData.copyRightInfo?.authorId
            val author = galleryData.copyRightInfo?.authorName
            val site = galleryData.copyRightInfo?.platformName
            val noAuthor = author.isNullOrEmpty()
            val noSite = site.isNullOrEmpty()
            when {
                // With neither name, only a resource label is given and the name text is null.
                noAuthor && noSite -> Artist(
                    null,
                    getString(2130904433),
                    authorId,
                    authorVersion
                )
                // With one of the two names, the text is the prefix string, a space and that name,
                // such as "<prefix> Site".
                noAuthor || noSite -> {
                    val value = when {
                        noAuthor -> "${getString(2130905228)} ${site}"
                        else -> "${getString(2130905228)} ${author}"
                    }
                    Artist(
                        value,
                        null,
                        authorId,
                        authorVersion
                    )
                }
                else -> {
                    // With both names the site comes first: "<prefix> Site, Author".
                    val value = "${getString(2130905228)} ${site}, ${author}"
                    Artist(
                        value,
                        null,
                        authorId,
                        authorVersion
                    )
                }
            }
        }
    }

    /**
     * Pressing select while a needed download is running cancels it and returns TryClose(true)
     * without toggling selection.
     */
    suspend fun toggleSelect(index: Int, byButton: Boolean): TryClose? {
        if (index < 0 || index >= previewMediaItems.size) {
            return null
        }
        val mediaData = previewMediaItems[index]
        val downloadState = itemStates[index]
        if (mediaData.needDownload && downloadState.downloadState.stage == DownloadState.Stage.DOWNLOADING) {
            cancelDownload(index)
            return TryClose(true)
        }
        val data = galleryItems[index]
        return selector.toggle(
            data,
            byButton,
            OnSelectChangedImpl(index)
        )
    }

    /**
     * Stores progress as a fraction of the full duration: 2500 of 10000 gives 0.25. A position
     * outside the cut range emits Seek to the range start, which keeps playback inside the cut.
     */
    suspend fun updateProgress(index: Int, progressMs: Long) {
        if (index < 0 || index >= itemStates.size) {
            return
        }
        val state = itemStates[index]
        val progress = progressMs.toFloat() / state.duration
        itemStates[index] = state.copy(progress = progress)
        effectFlow.emit(Effect.Progress(index, progress))
        if (progressMs > state.cutRange.last || progressMs < state.cutRange.first) {
            effectFlow.emit(Effect.Seek(index = index, time = state.cutRange.first))
        }
    }

    /**
     * Applies the duration reported by the player to a material item. Progress is rescaled to keep
     * the same time: 0.5 of 4000 is 2000, so with 5000 it becomes 0.4.
     */
    suspend fun updateDuration(index: Int, duration: Long) {
        if (index < 0 || index >= itemStates.size) {
            return
        }
        val data = galleryItems[index] as? UIMaterialItem ?: return
        val itemState = itemStates[index]
        if (duration == itemState.duration) {
            return
        }
        val progress = itemState.progress * itemState.duration.toFloat() / duration.toFloat()
        data.duration = duration / 1000 + if (data.copyRightInfo?.source == CopyRightInfo.Source.ARTIST && duration % 1000L > 0) {
            1
        } else {
            0
        }
        val newCutRage = data.start..duration
        itemStates[index] = itemState.copy(
            duration = duration,
            progress = progress,
            cutRange = newCutRage,
        )
        effectFlow.emit(
            Effect.Duration(
                index = index,
                progress = progress,
                range = newCutRage,
                duration = duration
            )
        )
    }

    /**
     * Converts handle ratios to times clamped to 0..duration: duration 10000 with ratios 0.1 and
     * 0.95 gives 1000..9500. Stores and emits the range, then reports the finished cut.
     */
    suspend fun finishVideoCut(index: Int, startRatio: Float, endRatio: Float) {
        if (index < 0 || index >= previewMediaItems.size) {
            return
        }
        val state = itemStates[index]
        val startMs = max(
            0L,
            (startRatio * state.duration).roundToLong()
        )
        val endMs = min(
            state.duration,
            (state.duration * endRatio).roundToLong()
        )
        val cutRange = startMs..endMs
        itemStates[index] = state.copy(cutRange = cutRange)
        effectFlow.emit(
            Effect.CutRange(
                index = index,
                range = cutRange
            )
        )
        previewCallback.onCutFinished(galleryItems[index])
    }

    /**
     * Only emits the range for the handle being dragged and does not store it; finishVideoCut
     * stores the final range. Handle 0 moves the start, any other value moves the end, and the
     * range is held at least minValue wide.
     */
    suspend fun dragCutRange(index: Int, ratio: Float, draggingIndex: Int, minValue: Long) {
        if (index < 0 || index >= previewMediaItems.size) {
            return
        }
        val state = itemStates[index]
        var currentTimeMs = ratio.times(state.duration).roundToLong().coerceIn(0L, state.duration)
        val range = when (draggingIndex) {
            0 -> {
                val endMs = state.cutRange.last
                // Example: end 6000, dragged start 5500 and minValue 1000 give a width of 500, so
                // the start moves to 5000 and the range is 5000..6000.
                if (endMs - currentTimeMs < minValue) {
                    currentTimeMs = endMs - minValue
                }
                currentTimeMs..endMs
            }
            else -> {
                val startMs = state.cutRange.first
                if (currentTimeMs - startMs < minValue) {
                    currentTimeMs = startMs + minValue
                }
                startMs..currentTimeMs
            }
        }
        effectFlow.emit(
            Effect.DraggingCutRange(
                index = index,
                range = range
            )
        )
    }

    /**
     * The job's finally block removes it from downloadJobs, so a later tryDownload can start
     * again.
     */
    private fun cancelDownload(index: Int) {
        if (index < 0 || index >= previewMediaItems.size) {
            return
        }
        downloadJobs[previewMediaItems[index]]?.cancel()
    }

    /**
     * Created once on first use and passed into every Artist built here.
     */
    private val authorVersion by
    lazy(AuthorVersionInvoker)

    /**
     * Carries the index the selection started from, so the selector's result is written to that
     * item.
     */
    private inner class OnSelectChangedImpl(
        private var index: Int
    ) : PreviewSelector.OnSelectedChanged {
        override suspend fun onSelectedChanged(selectedIndex: Int, reachMaxCnt: Boolean) {
            // Stores the item's new selection order before emitting, so itemStates matches what
            // the UI receives.
            this@PreviewRepository.itemStates[this.index] = this@PreviewRepository.itemStates[this.index].copy(selectedIndex = selectedIndex)
            effectFlow.emit(Effect.Selected(this.index, selectedIndex, reachMaxCnt))
        }
    }
}
