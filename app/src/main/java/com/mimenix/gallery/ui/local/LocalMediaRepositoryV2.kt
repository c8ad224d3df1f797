/*
 * Turns the media maps emitted by a dispatcher into a folder list and per-folder, per-category UI
 * lists for a gallery page. `init` subscribes once to the dispatcher's `mediaFlow`. Each emitted
 * map goes through `transformMap`: `updateMediaMap` optionally publishes a quick priority update
 * for one folder and category, then a full update on `allUiDataState`, and `autoLoad` then asks
 * for more media if the all folder is still short. `loadMore`, `refresh` and `refreshAllMedia`
 * dispatch actions and restart the subscription if its job has ended. `setParams` should come
 * before `init`, because `init` reads `params` to pick the priority folder and the trace.
 */
package com.mimenix.gallery.ui.local

import android.os.Environment
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.config.getSettings
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.isAndroid10OrLater
import com.mimenix.gallery.getGalleryLivePhotoService
import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.api.local.repo.function.ILocalMediaActionInterceptor
import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.MimeType
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.ui.CategoryLayout.Category
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.header.FolderType
import com.mimenix.gallery.ui.local.ext.filterLivePhotos
import com.mimenix.gallery.ui.local.ext.getCategoriesFor
import com.mimenix.gallery.ui.local.ext.livePhotoCategory
import com.mimenix.gallery.ui.local.ext.getMediaTypesFor
import com.mimenix.gallery.ui.local.ext.retouchCategory
import com.mimenix.gallery.ui.local.ext.isVisibleFolder
import com.mimenix.gallery.ui.local.ext.matchesFolder
import com.mimenix.gallery.ui.local.ext.resolveDefaultCategory
import com.mimenix.gallery.ui.local.ext.toFolderInfo
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.ve.utils.MediaUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Every `launch` here runs in the given scope, so cancelling that scope stops the subscription and
 * any pending loads.
 */
class LocalMediaRepositoryV2(val scope: CoroutineScope) : CoroutineScope by scope {

    /**
     * The hash code keeps log lines from several live instances apart.
     */
    val tag = "RepositoryV2-${hashCode()}"

    /**
     * Base for the elapsed-time figures in the log lines; -1 means no start was recorded.
     */
    private var startTime = -1L

    @JvmField
    var params: GalleryParams? = null

    /**
     * Declared as `LiveData` for readers, but built as `MutableLiveData` so `updateFolders` can
     * set it through `setValueOnMain`.
     */
    val folderList: LiveData<List<FolderInfo>> = MutableLiveData()

    /**
     * Holds the latest published UI data and is null before the first update; `updatePriorityList`
     * reads it back to merge a partial update into the previous data.
     */
    private val mutableAllUiDataState = MutableStateFlow<GalleryAllUIData?>(null)

    val allUiDataState: StateFlow<GalleryAllUIData?> = mutableAllUiDataState

    /**
     * Cached by `setParams` and empty until then; `getCategories` falls back to computing from
     * `params`.
     */
    private var categories = listOf<Category>()

    /**
     * The priority fields are volatile because callers write them while the collector on
     * `Dispatchers.Default` reads them.
     */
    @Volatile
    private var usePriority = false
    @Volatile
    private var priorityFolderKey = FolderKey.all
    @Volatile
    private var priorityCategory = Category.VIDEO

    /**
     * The collecting job; `ensureSubscribed` starts a new one only when this is null or no longer
     * active.
     */
    private var sourceJob: Job? = null

    /**
     * Makes the trace, priority setup and first subscription in `init` happen once per instance,
     * even if `init` runs again or on several threads.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * The data source may be null, and then every dispatch, subscription and interceptor call here
     * does nothing.
     */
    private val dataSourceLazy = lazy { LocalMediaRepositoryV2DataSource.invoke() }

    private val actionInterceptorLazy = lazy { LocalMediaRepositoryV2ActionInterceptor() }

    /**
     * Read each time `subscribeSource` runs, so a change only affects subscriptions started
     * afterwards.
     */
    var livePhotoEnabled: Boolean = GalleryCommonConfig.getInstance().livePhotoEnabled

    val dispatcher: ILocalMediaDispatcher? by dataSourceLazy

    val actionInterceptor: ILocalMediaActionInterceptor by actionInterceptorLazy

    fun getParams() = params

    /**
     * Recomputes the cached categories every time, including to the null-params result when
     * cleared.
     */
    fun setParams(params: GalleryParams?) {
        this.params = params
        categories = params.getCategoriesFor()
    }

    fun getPriorityFolderKey() = priorityFolderKey

    fun setPriorityFolderKey(key: FolderKey) {
        this.priorityFolderKey = key
    }

    fun getPriorityCategory() = priorityCategory

    fun setPriorityCategory(category: Category) {
        this.priorityCategory = category
    }

    /**
     * Only makes the next maps publish a priority update first; `onTraceFinished` turns it off
     * again.
     */
    fun enableUsePriority() {
        GalleryLog.i(tag, "enableUsePriority")
        this.usePriority = true
    }

    /**
     * With null `params` the scene is null, which is not in the list, so the result is false.
     */
    private fun isSpecialScene(): Boolean {
        return params?.scene in specialSceneNames
    }

    private fun ensureSubscribed() {
        if (sourceJob?.isActive == true) return
        subscribeSource()
    }

    private fun subscribeSource() {
        // With `collectLatest`, a newer map cancels a `transformMap` still running for the older
        // one. The plain collector instead finishes each map in order before taking the next.
        sourceJob = launch(Dispatchers.Default) {
            if (livePhotoEnabled) {
                dispatcher?.mediaFlow?.collectLatest {
                    transformMap(it)
                }
            } else {
                dispatcher?.mediaFlow?.let {
                    it.collect(object : FlowCollector<Map<FolderKey, LocalMediaCategoryModel>> {
                        override suspend fun emit(value: Map<FolderKey, LocalMediaCategoryModel>) {
                            transformMap(value)
                        }
                    })
                }
            }
        }
    }

    /**
     * The full update is published before `autoLoad` counts items. `autoLoad` launches its loads
     * in the repository scope, so this returns without waiting for them.
     */
    suspend fun transformMap(map: Map<FolderKey, LocalMediaCategoryModel>) {
        coroutineScope {
            updateMediaMap(map)
            autoLoad(map = map)
        }
    }

    /**
     * The fallback result is not cached, so it is recomputed on every call until `setParams` runs.
     */
    fun getCategories(): List<Category> {
        if (categories.isNotEmpty()) {
            return categories
        }
        return params.getCategoriesFor()
    }

    fun inspectMedia() {
        launch(Dispatchers.Default) {
            dispatcher?.dispatch(LocalMediaAction.Inspect("GalleryPage"))
        }
    }

    /**
     * `MediaDataPool` is cleared for every user of the pool, not only this instance.
     */
    fun release() {
        MediaDataPool.clear()
        dispatcher?.removeInterceptor(actionInterceptor)
    }

    /**
     * Priority loading starts only when the config allows it and `getFolderInfo` gives a folder:
     * null params, or a cached folder that matches them. Otherwise `usePriority` keeps its current
     * value.
     */
    private fun setupPriorityFolder() {
        if (GalleryPagedConfig.config.priorityLoadEnabled) {
            getFolderInfo(params)?.folderKey?.let { key ->
                usePriority = true
                priorityFolderKey = key
                priorityCategory = params.resolveDefaultCategory()
                GalleryLog.i(tag, "setup priorityFolderKey: ${priorityFolderKey.bucket}, priorityCategory: $priorityCategory")
            }
        }
    }

    /**
     * A null dispatcher returns before anything is set up. The interceptor is added on every call,
     * including calls after the first.
     */
    fun init() {
        val source = dispatcher
        if (source == null) {
            GalleryLog.e(tag, "init, source is null")
            return
        }
        if (initialized.compareAndSet(false, true)) {
            // Records whether the source already held media before this instance subscribed.
            LocalTrace.get(params)?.setMediaDataFromCache(source.mediaMap.isNotEmpty())
            setupPriorityFolder()
            subscribeSource()
        }
        launch {
            dispatcher?.addInterceptor(actionInterceptor)
        }
    }

    /**
     * Builds a folder entry for the camera directory, with count 0 and no more media for either
     * type. On Android 10+, "/storage/emulated/0/DCIM/Foo" gives the bucket "DCIM/Foo/". If DCIM
     * is absent, -1 is coerced to 0 and the whole path plus "/" is used. Below Android 10 the
     * first "/" is dropped, giving "storage/emulated/0/DCIM/Foo".
     */
    private fun createJianyingFolder(): FolderInfo {
        val jianyingPath = FileUtils.lvCameraDir
        val displayName = getString(2130904801)
        val type = FolderType.JIANYING
        val bucket = if (isAndroid10OrLater()) {
            // Relative path starting at the DCIM directory
            val relativePath = jianyingPath.substring(jianyingPath.indexOf(Environment.DIRECTORY_DCIM).coerceAtLeast(0))
            "$relativePath/"
        } else {
            jianyingPath.substringAfter("/")
        }
        val folderKey = FolderKey(
            key = bucket,
            mediaHasMore = mapOf(LocalMediaData.Type.IMAGE to AtomicBoolean(false), LocalMediaData.Type.VIDEO to AtomicBoolean(false))
        )
        return FolderInfo(jianyingPath, displayName, null, 0, type, folderKey)
    }

    /**
     * Exhaustive over `Category`, so a new enum value will not compile until it is mapped here.
     */
    private fun Category.toCategoryKey(): CategoryKey {
        return when (this) {
            Category.IMAGE -> CategoryKey.image
            Category.VIDEO -> CategoryKey.video
            Category.ALL -> CategoryKey.all
            Category.RETOUCH -> CategoryKey.retouchCategory
            Category.LIVEPHOTO -> CategoryKey.livePhotoCategory
        }
    }

    /**
     * Orders visible folders by bucket, descending, with the all folder always first. In the
     * special scenes, the camera folder follows, and a synthesized one is appended at the end if
     * none was among the keys. Example: keys all, B, A, where A has type JIANYING, give all, A, B.
     * With no JIANYING folder, the list ends with the created one.
     */
    fun updateFolders(keys: List<FolderKey>) {
        if (keys.isEmpty()) {
            GalleryLog.w(tag, "updateFolders, keys is empty")
            return
        }
        var current = keys.filter { it.isVisibleFolder(getCategories()) }
            .sortedByDescending { it.bucket }
            .map { it.toFolderInfo(params) }
        // If the all folder is not among the visible keys, one is built from `FolderKey.all`, so
        // the list never lacks it.
        val allFolder = current.firstOrNull { it.folderKey == FolderKey.all } ?: FolderKey.all.toFolderInfo(params)
        val result = if (isSpecialScene()) {
            val modelList = mutableListOf<FolderInfo>()
            val jytFolder = current.firstOrNull { it.type == FolderType.JIANYING }
            current = current.filter { it.folderKey != FolderKey.all && it.type != FolderType.JIANYING }
            modelList.add(allFolder)
            jytFolder?.let { modelList.add(jytFolder) }
            modelList.addAll(current)
            if (jytFolder == null) {
                modelList.add(createJianyingFolder())
            }
            modelList
        } else {
            val modelList = mutableListOf(allFolder)
            current = current.filter { it.folderKey != FolderKey.all }
            modelList.addAll(current)
            modelList
        }
        folderList.setValueOnMain(result)
        GalleryLog.i(
            tag,
            "updateFolders, result: ${result.joinToString(separator = ",") { it.toString() }}"
        )
    }

    /**
     * A `StateFlow` skips a value equal to the current one, so an identical update reaches no
     * collector.
     */
    suspend fun updateAllUIData(data: GalleryAllUIData?) {
        GalleryLog.i(tag, "updateAllUIData, value: $data, ${SystemClock.uptimeMillis() - startTime}")
        mutableAllUiDataState.emit(data)
    }

    /**
     * Only the all folder is topped up, once per map, and image and video are checked apart.
     * Example: `autoLoadCount` 100 with 40 images and 120 videos, both having more: only an image
     * `loadMore` of `loadMoreCount` is launched.
     */
    private fun autoLoad(
        config: GalleryPagedConfig = GalleryPagedConfig.config,
        map: Map<FolderKey, LocalMediaCategoryModel>?
    ) {
        val budgetCount = config.autoLoadCount
        if (budgetCount <= 0) {
            return
        }
        if (map == null) {
            return
        }
        val folderKey = map.keys.firstOrNull { it == FolderKey.all } ?: return
        // The folder-wide has-more check comes first; the per-type flags below then pick which
        // types to load.
        if (!folderKey.hasMoreMedia()) {
            GalleryLog.i(tag, "autoLoadUtil, hasMore: false")
            return
        }
        val mediaData = map[folderKey]
        val currentImgSize = mediaData?.getOrCreateList(CategoryKey.image)?.size ?: 0
        val currentVideoSize = mediaData?.getOrCreateList(CategoryKey.video)?.size ?: 0
        val hasMoreImg = folderKey.hasMoreMap[LocalMediaData.Type.IMAGE]?.get() ?: false
        val hasMoreVideo = folderKey.hasMoreMap[LocalMediaData.Type.VIDEO]?.get() ?: false
        GalleryLog.i(
            tag,
            "autoLoadUtil, currentImgCount: $currentImgSize, currentVideoCount:" +
                    " $currentVideoSize, hasMore: ($hasMoreImg,$hasMoreVideo)," +
                    "utilCount: $budgetCount"
        )
        if (currentImgSize < budgetCount && hasMoreImg) {
            launch(Dispatchers.Default) {
                loadMore(folderKey, Category.IMAGE, config.loadMoreCount)
            }
        }
        if (currentVideoSize < budgetCount && hasMoreVideo) {
            launch(Dispatchers.Default) {
                loadMore(folderKey, Category.VIDEO, config.loadMoreCount)
            }
        }
    }

    /**
     * The retouch list is lazy, so it is built at most once per map, and only if the priority or
     * full update asks for the retouch category. It is empty when that category is not shown.
     */
    suspend fun updateMediaMap(mediaMap: Map<FolderKey, LocalMediaCategoryModel>) {
        GalleryLog.i(tag, "updateMediaMap, showCategories: ${getCategories().joinToString(separator = ",") { it.toString() }}")
        val retouchListLazy = lazy {
            val retouchList = ArrayList<MediaData>()
            if (getCategories().contains(Category.RETOUCH)) {
                mediaMap[FolderKey.all]?.getOrCreateList(CategoryKey.image)?.filterMedia()?.filter { MediaUtil.isRetouchImage(it.path) }?.map {
                    MediaDataPool.getOrCreate(it)
                }?.let { retouchList.addAll(it) }
            }
            retouchList
        }
        val needLivePhoto =
            getCategories().contains(Category.LIVEPHOTO) && getGalleryLivePhotoService().isEnabled()
        if (needLivePhoto) {
            mediaMap[FolderKey.all]?.getOrCreateList(CategoryKey.image)?.toList()?.filterMedia()?.map {
                toMediaData(it, 4)
            }?.let { filterLivePhotos(it) }
            GalleryLog.i(tag, "filterLivePhotos1: ${SystemClock.uptimeMillis() - startTime}")
        }
        // The priority update goes out first, so the selected folder and category appear before
        // every folder's lists have been built.
        if (usePriority) {
            updatePriorityList(mediaMap, retouchListLazy, needLivePhoto)
            GalleryLog.i(tag, "updatePriorityList: ${SystemClock.uptimeMillis() - startTime}")
        }
        fullUpdateUIData(mediaMap, retouchListLazy, needLivePhoto)
    }

    /**
     * Filters images by the format bits in `params.mediaTypeFlags`, and always keeps videos and
     * other mime types. Example: flags 2 keep PNG but drop GIF, WEBP, HEIF/HEIC, BMP and JPG,
     * since bits 1 and 0x40 are both clear. Null params or flags 65599 return a plain copy.
     */
    fun List<LocalMediaData>.filterMedia(): List<LocalMediaData> {
        val mediaTypeInt = params?.mediaTypeFlags ?: return toList()
        if (mediaTypeInt == 65599) {
            return toList()
        }
        return this.filter { localMedia ->
            when (localMedia.type) {
                LocalMediaData.Type.IMAGE -> {
                    val mimeType = localMedia.mimeType
                    // Every format bit missing from the media type drops its image format
                    val excluded = ((mediaTypeInt and 4) == 0 && mimeType == MimeType.GIF.mimeType) ||
                        ((mediaTypeInt and 2) == 0 && mimeType == MimeType.PNG.mimeType) ||
                        ((mediaTypeInt and 8) == 0 && mimeType == MimeType.WEBP.mimeType) ||
                        ((mediaTypeInt and 0x10) == 0 && (mimeType == MimeType.HEIF.mimeType || mimeType == MimeType.HEIC.mimeType)) ||
                        ((mediaTypeInt and 0x20) == 0 && (mimeType == MimeType.BMP.mimeType || mimeType == MimeType.X_MS_BMP.mimeType)) ||
                        ((mediaTypeInt and 1) == 0 && (mediaTypeInt and 0x40) == 0 && mimeType == MimeType.JPG.mimeType)
                    return@filter !excluded
                }

                LocalMediaData.Type.VIDEO -> {
                    return@filter true
                }
            }
        }
    }

    /**
     * Goes through the shared pool, so the same data may map to an existing `MediaData`.
     * Live-photo paths here pass internal type 4.
     */
    suspend fun toMediaData(
        data: LocalMediaData,
        internalType: Int? = null
    ): MediaData = MediaDataPool.getOrCreate(data, internalType)

    /**
     * Resubscribes first, so the map this load produces is collected even if the previous job has
     * ended.
     */
    suspend fun loadMore(folderKey: FolderKey, targetCategory: Category, count: Int) {
        GalleryLog.i(tag, "loadMore, folderKey: ${folderKey.bucket}, category: ${targetCategory}, count: $count")
        ensureSubscribed()
        // Retouch items are always loaded from the folder holding all media
        val fk = if (targetCategory == Category.RETOUCH) FolderKey.all else folderKey
        dispatcher?.dispatch(LocalMediaAction.Load(fk, targetCategory.getMediaTypesFor().toTypedArray(), count, "GalleryPage"))
    }

    suspend fun refresh(folderKey: FolderKey, category: Category, loadSize: Int) {
        GalleryLog.i(tag, "refresh, folderKey: ${folderKey.bucket}, category: $category, loadSize: $loadSize")
        ensureSubscribed()
        // Like `loadMore`, retouch redirects to the all folder, since the retouch list is only
        // built from there.
        val fk = if (category == Category.RETOUCH) FolderKey.all else folderKey
        dispatcher?.dispatch(LocalMediaAction.Refresh(fk, category.getMediaTypesFor().toTypedArray(), loadSize, "GalleryPage"))
    }

    /** Reloads every medium of every type in the all folder, as after a permission grant. */
    suspend fun refreshAllMedia() {
        GalleryLog.i(tag, "refreshAllMedia")
        ensureSubscribed()
        dispatcher?.dispatch(LocalMediaAction.Refresh(loadSize = Int.MAX_VALUE, from = "GalleryPage"))
    }

    /** Once the first data is shown, later maps need no priority partial update before the full one. */
    fun onTraceFinished() {
        GalleryLog.i(tag, "onTraceFinished")
        usePriority = false
    }

    /**
     * Builds every shown category for every folder in the map and publishes it with the full flag
     * set. It also carries the current priority folder and category so the UI can keep its
     * selection.
     */
    suspend fun fullUpdateUIData(
        mediaMap: Map<FolderKey, LocalMediaCategoryModel>,
        retouchListLazy: Lazy<List<MediaData>>,
        needLivePhoto: Boolean
    ): Map<FolderKey, Map<Category, List<MediaData>>> {
        val currentCategoryKeys = getCategories()
        val newMapCreate = mediaMap.mapValues { entry ->
            currentCategoryKeys.associateWith { category ->
                val categoryKey = category.toCategoryKey()
                entry.value.getCategoryData(categoryKey, retouchListLazy, needLivePhoto)
            }
        }
        GalleryLog.i(tag, "fullUpdateUIData, newMapCreate, ${SystemClock.uptimeMillis() - startTime}")
        val result = GalleryAllUIData(
            true,
            newMapCreate,
            priorityFolderKey,
            priorityCategory
        )
        updateAllUIData(result)
        return newMapCreate
    }

    /**
     * Replaces just the priority folder's list for the priority category in the last published
     * data and leaves the other entries as they were. It returns early when that folder is not in
     * the new map, and publishes with the full flag cleared.
     */
    suspend fun updatePriorityList(
        mediaMap: Map<FolderKey, LocalMediaCategoryModel>,
        retouchListLazy: Lazy<List<MediaData>>,
        needLivePhoto: Boolean
    ) {
        val pTimeStart = SystemClock.uptimeMillis()
        val category = priorityCategory
        val catKey = category.toCategoryKey()
        val folderKey = priorityFolderKey
        val key = mediaMap.keys.firstOrNull { it == folderKey } ?: return
        val ui = mutableAllUiDataState.value
        // Copying the outer map, and the folder's inner map below, leaves the previously published
        // value unchanged.
        val newMapCreate = ui?.data?.toMutableMap() ?: mutableMapOf()
        val selectedList = mediaMap[key]?.getCategoryData(catKey, retouchListLazy, needLivePhoto) ?: emptyList()
        newMapCreate[folderKey] = newMapCreate[folderKey]?.toMutableMap()?.apply {
            set(category, selectedList)
        } ?: mutableMapOf<Category, List<MediaData>>().apply {
            this[category] = selectedList
        }
        val value = GalleryAllUIData(
            false,
            newMapCreate,
            folderKey,
            category
        )
        updateAllUIData(value)
        val cost = SystemClock.uptimeMillis() - pTimeStart
        GalleryLog.i(tag, "updatePriorityList(${folderKey.bucket}, ${category.name}), list:${selectedList.size} cost: $cost")
        LocalTrace.get(params)?.reportFuncTrace("updatePriorityList", cost)
    }

    /**
     * Retouch uses the shared lazy list, live photo filters pooled images, and video drops
     * live-photo videos when live photos are needed. All may merge live-photo images, and every
     * other key is a filtered copy of its own list.
     */
    suspend fun LocalMediaCategoryModel.getCategoryData(
        categoryKey: CategoryKey,
        retouchListLazy: Lazy<List<MediaData>>?,
        needLivePhoto: Boolean
    ): List<MediaData> {
        if (categoryKey == CategoryKey.retouchCategory) {
            return retouchListLazy?.value ?: emptyList()
        } else if (categoryKey == CategoryKey.livePhotoCategory) {
            return filterLivePhotos(this.getOrCreateList(CategoryKey.image).filterMedia().map {
                toMediaData(it, 4)
            })
        } else if (categoryKey == CategoryKey.video && needLivePhoto) {
            return this.getOrCreateList(categoryKey).filter {
                // Live-photo videos are removed before the format filter, so they never show as
                // separate videos.
                !getGalleryLivePhotoService().isLivePhotoVideo(it.path)
            }.filterMedia().map {
                toMediaData(it)
            }
        } else if (categoryKey == CategoryKey.all) {
            // The plain path is taken only when `params` does not set `supportLivePhoto` and the
            // optimisation setting is off or below level 3. A null `params` also counts as
            // unsupported here.
            return if (params?.supportLivePhoto != true && (!GalleryOptimizeLV1550Setting.isEnabled ||
                        (getSettings(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).optimizeLevel < 3)
            ) {
                this.getOrCreateList(CategoryKey.all).filterMedia().map {
                    toMediaData(it)
                }
            } else {
                // Images found among the live photos keep the live photo type in the merged list
                val livePhotoMap = filterLivePhotos(this.getOrCreateList(CategoryKey.image).filterMedia().map {
                    toMediaData(it, 4)
                }).associateBy { it.path }
                val allList = if (needLivePhoto) {
                    this.getOrCreateList(CategoryKey.all).filter {
                        !(it.type == LocalMediaData.Type.VIDEO && getGalleryLivePhotoService().isLivePhotoVideo(it.path))
                    }
                } else {
                    this.getOrCreateList(CategoryKey.all)
                }
                val mergedList = ArrayList<MediaData>()
                for (data in allList.filterMedia()) {
                    // Matched by path against the live-photo results, so an image and its
                    // live-photo entry share one pooled item with internal type 4.
                    if (data.type == LocalMediaData.Type.IMAGE && livePhotoMap.containsKey(data.path)) {
                        mergedList.add(toMediaData(data, 4))
                    } else {
                        mergedList.add(toMediaData(data))
                    }
                }
                mergedList
            }
        }
        return this.getOrCreateList(categoryKey).filterMedia().map {
            toMediaData(it)
        }
    }

    companion object {

        /**
         * Scenes in which `updateFolders` places the camera folder second and creates it when
         * missing.
         */
        private val specialSceneNames = listOf("new", "cutcame", "edit", "home")

        /**
         * Built with null params, so it does not depend on any page's settings.
         */
        private val defaultFolder = lazy {
            FolderKey.all.toFolderInfo(null)
        }

        /**
         * Starts as the default folder, which forces the lazy when the companion loads.
         */
        private var cachedFolderInfo = defaultFolder.value

        fun getDefaultFolder(): FolderInfo {
            return defaultFolder.value
        }

        fun getCachedFolderInfo(): FolderInfo {
            return cachedFolderInfo
        }

        fun setCachedFolderInfo(folderInfo: FolderInfo) {
            cachedFolderInfo = folderInfo
        }

        /**
         * Returns the default folder when `params` is null, and the cached folder only if it
         * matches `params`. It returns null otherwise, which leaves priority loading off in
         * `setupPriorityFolder`.
         */
        fun getFolderInfo(params: GalleryParams?): FolderInfo? {
            return if (params == null) getDefaultFolder()
            else if (getCachedFolderInfo().matchesFolder(params)) getCachedFolderInfo()
            else null
        }
    }

}
