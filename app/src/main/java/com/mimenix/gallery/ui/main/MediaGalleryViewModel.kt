/*
 * Holds the state of a media picker screen: it builds the tab list from GalleryParams, exposes
 * folder, category, selection and paging state as LiveData, and turns repository data into a
 * ShowListState for the grid. When paging is enabled, repositoryV2 exists and the usual order is
 * setParams, then subscribeShowDataChange, whose collector calls updateShowList on each emission
 * of allUiDataState. Scrolling calls boundAdapterPosition, which debounces into loadMoreByPosition
 * and loadMoreByState, and these ask the repository for more items. When paging is off,
 * loadAllGalleryData loads everything through the older repository and reports completion through
 * loadTaskInfo. params should be set before the lazy properties that read it are first touched,
 * because each lazy captures the params present at that moment.
 */
package com.mimenix.gallery.ui.main

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.common.jato.JatoXL
import com.bytedance.crash.NpthBus
import com.lm.components.permission.PermissionUtil
import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.Action
import com.mimenix.core.ext.normalizeName
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.SingleLiveEvent
import com.mimenix.core.utils.getString
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService
import com.mimenix.gallery.export.MediaTabBuilder
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.biz.MediaCoverPreload
import com.mimenix.gallery.opt.common.mediaGrantResult
import com.mimenix.gallery.opt.common.showDebugToast
import com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.opt.trace.TraceStep
import com.mimenix.gallery.opt.trace.compareSteps
import com.mimenix.gallery.state.PreviewInfo
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.header.MediaPageTypeInfo
import com.mimenix.gallery.ui.local.BaseLocalMediaAdapter
import com.mimenix.gallery.ui.local.LocalMediaRepository
import com.mimenix.gallery.ui.local.LocalMediaRepositoryV2
import com.mimenix.gallery.ui.local.ScrollState
import com.mimenix.gallery.ui.local.ext.resolveDefaultCategory
import com.mimenix.gallery.ui.local.ext.getFolderName
import com.mimenix.gallery.ui.local.ext.matchesCategory
import com.mimenix.gallery.ui.local.state.ShowListState
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.math.max

/**
 * repository serves the non-paged path: its mediaLiveData and folderInfoLiveData back
 * localMediaMap and the fallback of getFolderInfos.
 */
class MediaGalleryViewModel(private val repository: LocalMediaRepository) : ViewModel(){
    @JvmField
    var params: GalleryParams? = null

    var loaded = false
        private set

    // 最近一次展示的列表，预览时默认使用
    var mediaList: List<MediaData>? = null

    /**
     * Last adapter position reported by boundAdapterPosition; refreshList loads at least
     * loadPosition + 50 items so a refresh still covers what the user has scrolled to.
     */
    private var loadPosition = 0
    private val refreshEvent = SingleLiveEvent<Boolean>()
    var permissionResult: MediaGrantResult? = null
    /**
     * Job of the latest repository load; loadMoreByPosition and isLoadMoreReady start or allow no
     * new load while it is active.
     */
    private var loadMoreJob: Job? = null
    /**
     * Pending debounce job from boundAdapterPosition; each new position cancels the previous one,
     * so only a position followed by 200 ms with no newer position reaches loadMoreByPosition.
     */
    private var delayedLoadJob: Job? = null
    /**
     * Created on demand by getSessionId and cleared by clearState, so a new id is generated after
     * each clear.
     */
    internal var sessionId: String? = null

    /**
     * Set by locateMedia before it rebuilds the list; computeScrollIndex reads it once and resets
     * it to null, whether or not the media is found in the list.
     */
    @JvmField
    var pendingMedia: MediaData? = null

    /**
     * Fills params.pageTypeInfos in place only when it is an empty list; a null list yields
     * LiveData holding null, and a non-empty list is used as given. The LiveData wraps that same
     * list object, so later edits through updatePageTitle and updatePageInfo change the params
     * list too. Local comes first; recommend is skipped in the intelligent scene when its config
     * flag is on; materialType 2, 3 or 1 adds its tabs, other values add none; search and draft
     * follow. Example: materialType 3, showSearchTab true, other flags false gives local, cloud,
     * search.
     */
    val mediaPagerInfos: MutableLiveData<MutableList<MediaPageTypeInfo>> by lazy {
        if (params?.pageTypeInfos?.isEmpty() == true) {
            val builder = MediaTabBuilder().addLocalTab()
            params?.let {
                val isIntelligentMode = params?.scene == "intelligent"
                        && obtainConfig(CCAutoCutMediaSelectOptSetting::class).tabBuilderOptEnable
                if (it.showRecommendTab == true && !isIntelligentMode) {
                    builder.addRecommendTab()
                }
                when (it.materialType) {
                    2 -> builder.addOnlineTab().addOnlineSearchTab()
                    3 -> builder.addCloudTab()
                    1 -> builder.addMaterialTab()
                }
                if (it.showSearchTab) {
                    builder.addSearchTab()
                }
                if (it.showDraftTab == true) {
                    builder.addDraftTab()
                }
            }
            params?.pageTypeInfos?.addAll(builder.build())
        }
        MutableLiveData(params?.pageTypeInfos)
    }

    val currentPosition = MutableLiveData<Int>()
    private val pageTypeUpdates = MutableLiveData<Int>()
    private val toast = SingleLiveEvent<Boolean>()
    val loadTaskInfo: MutableLiveData<LoadTaskInfo> = MutableLiveData()
    val loadingStatus = MutableLiveData(false)
    val selectMaterials: MutableLiveData<List<UIMaterialItem>> = MutableLiveData()
    val targetPosition = MutableLiveData<Int>()
    val selectEmptyStatus = MutableLiveData<Boolean>()
    val selectIndex = MutableLiveData<Int>()
    /**
     * Alias of selectIndex: both names return the same LiveData instance.
     */
    val selectedIndex: MutableLiveData<Int>
        get() = selectIndex

    /** The page type whose tab is expanded (its folder list is open), null while none is. */
    val expandedTabType = MutableLiveData<Int?>()
    val showLoading = MutableLiveData<Boolean>()
    val loadFolderTitle = MutableLiveData<String>()
    val enableRefresh = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val showSearchFilter = MutableLiveData<Boolean>()
    /** Whether the gallery's bottom navigation should show; the timeline sets it to true once scrolling settles. */
    val showNavigation = MutableLiveData<Boolean>()
    val maxSelectCount = MutableLiveData<Int>()
    val cloudFolderChange: MutableLiveData<CloudMaterialFolderChangeEvent> = MutableLiveData()
    val currentTabTag: MutableLiveData<String> = MutableLiveData<String>()
    private val exportRemoteData = MutableLiveData<List<GalleryData>>()

    /**
     * Null when paging is disabled. Otherwise drops emissions whose state or data is null;
     * asLiveData collects only while the LiveData is observed, so nothing is mapped until someone
     * observes it.
     */
    val newLocalMediaMap: LiveData<Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>>? by lazy {
        repositoryV2?.allUiDataState?.mapNotNull { it?.data }?.asLiveData()
    }

    /**
     * Keyed by folder name; getLoadingFolderTitle, getCurrentFolderIndex and updatePageTitle rely
     * on the order of its keys.
     */
    val localMediaMap: LiveData<Map<String, List<MediaData>>> = repository.mediaLiveData

    /**
     * Alias of currCategory: both names return the same LiveData instance.
     */
    val currentCategory: MutableLiveData<CategoryLayout.Category>
        get() = currCategory

    /**
     * Starts at the category resolved from params on first access, so touching it before setParams
     * resolves against null params.
     */
    val currCategory: MutableLiveData<CategoryLayout.Category> by lazy {
        MutableLiveData(params.resolveDefaultCategory())
    }

    /**
     * Typed as read-only LiveData but created as MutableLiveData; sendPreview writes it through
     * setValueOnMain, wrapping each PreviewInfo in an Action.
     */
    val previewEvent: LiveData<Action<PreviewInfo>> = MutableLiveData()

    /**
     * Starts from the folder described by params and falls back to the repository's default
     * folder, so its first value is not null.
     */
    val curFolderInfo: MutableLiveData<FolderInfo> by lazy {
        MutableLiveData(LocalMediaRepositoryV2.getFolderInfo(params) ?: LocalMediaRepositoryV2.getDefaultFolder())
    }

    /**
     * defaultPosition wins; otherwise the first entry of positionList; null when both are absent
     * or the list is empty.
     */
    val initialPosition: MutableLiveData<Int?> by lazy {
        MutableLiveData<Int?>(params?.defaultPosition ?: params?.positionList?.firstOrNull())
    }

    val scrollState by lazy {
        ScrollState()
    }

    /**
     * Written through setValueOnMain by updateShowList, onPermissionGrant and clearState; null
     * after clearState.
     */
    val showListState: LiveData<ShowListState> = MutableLiveData()

    /**
     * Created on first access only when paged config is enabled; every paged path checks it for
     * null and returns or falls back to repository when it is absent. It receives viewModelScope.
     */
    val repositoryV2: LocalMediaRepositoryV2? by lazy {
        if (GalleryPagedConfig.config.enable) {
            LocalMediaRepositoryV2(viewModelScope)
        } else {
            null
        }
    }

    /**
     * Seeds its value from the SPI media service's permission LiveData, then this ViewModel's
     * permissionResult, then a fresh system query, and mirrors later changes of the service's
     * LiveData. Without a media agent or its permission LiveData, the mediator starts empty and
     * only onPermissionGrant writes to it.
     */
    val permissionEvent: LiveData<MediaGrantResult> by lazy {
        MediatorLiveData<MediaGrantResult>().apply {
            val service = SPIService.get<IGalleryLocalApiService>()
            service.media?.let { agentMedia ->
                agentMedia.permissionResult?.let {
                    this.value = it.value ?: permissionResult ?: PermissionUtil.getMediaGrantResult(hostEnv.context)
                    addSource(it) { result ->
                        this.value = result
                    }
                }
            }
        }
    }

    /**
     * Read from the repository's static cache on each access, so a folder stored by
     * updateCacheFolder is seen at once by refreshList, updateShowList, onPermissionGrant and
     * getLoadingFolderTitle.
     */
    private val cacheFolderInfo: FolderInfo
        get() = LocalMediaRepositoryV2.getCachedFolderInfo()

    /**
     * getLoadingFolderTitle compares against this with ===, so only the very object the repository
     * returns counts as the default folder.
     */
    private val defaultFolderInfo: FolderInfo
        get() = LocalMediaRepositoryV2.getDefaultFolder()

    fun getParams(): GalleryParams? {
        return params
    }

    /**
     * Pushes params to both repositories; touching repositoryV2 here creates it when paging is
     * enabled, and init() runs again on every call.
     */
    fun setParams(param: GalleryParams) {
        this.params = param
        repository.params = param
        repositoryV2?.setParams(param)
        repositoryV2?.init()
    }

    /**
     * Records the position at once for refreshList's count but debounces the load check on the
     * main dispatcher. Example: positions 10, 12 and 15 arriving 50 ms apart lead to a single
     * loadMoreByPosition(15), 200 ms after the last.
     */
    fun boundAdapterPosition(position: Int) {
        this.loadPosition = position
        delayedLoadJob?.cancel()
        delayedLoadJob = viewModelScope.launch(Dispatchers.Main.immediate) {
            delay(200)
            loadMoreByPosition(position)
        }
    }

    /**
     * Rebuilds the list for a folder and category from the paged repository's current snapshot and
     * publishes it. Returns without publishing while all media permission is denied or no paged
     * data exists. The key falls back from the folder's key to the cached folder's key to
     * FolderKey.all; the category falls back to the params default. An empty list that can still
     * grow becomes Loading; otherwise Success, with a placeholder item appended while more can
     * load.
     */
    fun updateShowList(
        ctx: String,
        folder: FolderInfo? = curFolderInfo.value,
        category: CategoryLayout.Category? = currCategory.value
    ) {
        if (mediaGrantResult == MediaGrantResult.ALL_DENIED){
            GalleryLog.logInfo("ViewModel", "$ctx, updateShowList, permission denied")
            return
        }
        GalleryLog.logInfo("ViewModel", "$ctx, updateShowList, start ${folder?.name}, category: $category")
        // Null when paging is off or the repository has not emitted data; the previous state then
        // stays on screen.
        val folderMap = repositoryV2?.allUiDataState?.value?.data ?: return
        folder?.let {
            updateCacheFolder(it)
        }

        val currentState = showListState.value
        val folderKey = folder?.key
        // Scroll memory is per folder: any change of folder key clears it before
        // computeScrollIndex reads it; a null folder argument differs from any stored key and so
        // also resets it.
        if (currentState?.folderKey != folderKey) {
            this.scrollState.reset()
        }

        val key = folderKey ?: cacheFolderInfo?.key ?: FolderKey.all
        val realCategory = category ?: params.resolveDefaultCategory()

        GalleryLog.logInfo("ViewModel", "$ctx, updateShowList, use key: $key, category: $realCategory")

        // Copied to a new mutable list so the placeholder can be appended without touching the
        // repository's list.
        val list: MutableList<MediaData> = folderMap[key]?.get(realCategory)?.toMutableList() ?: mutableListOf()

        // hasMore comes from the key and category pair, not from the list size; the load-more
        // methods later compare the stored hasMore with this same call to detect a stale state.
        val hasMore = key.matchesCategory(realCategory)

        // Example: a key that matches the category but has no items yet gives Loading; a key that
        // does not match gives Success even with zero items, and no placeholder.
        val state: ShowListState = if (list.isEmpty() && hasMore){
                ShowListState.Loading(folderKey = key, category = realCategory)
            }else {
                val scrollIndex = computeScrollIndex(currentState, key, realCategory, list)
                // 还有更多数据时在末尾追加占位 item
                if (hasMore){
                    // A fresh random id is used as both path and uri, so the placeholder never
                    // shares them with a real item and differs on every rebuild.
                    val addItemId = UUID.randomUUID().toString()
                    list.add(
                        MediaData(
                            type = 20241113,
                            path = addItemId,
                            uri = addItemId,
                            time = 0L
                        )
                    )
                }

                val success = ShowListState.Success(
                    items = list,
                    hasMore = hasMore,
                    scrollPosition = scrollIndex,
                    folderInfo = folder,
                    folderKey = key,
                    category = realCategory
                )

                val pageInfo = "Page[folder:${folder?.name}, category:${realCategory.name}, size: ${success.items.size}, hasMore: $hasMore]"
                if (GalleryPagedConfig.config.showToast) {
                    showDebugToast(pageInfo)
                }
                GalleryLog.logInfo("ViewModel", pageInfo)

                // Keeps the items including any placeholder; sendPreview uses this list when it is
                // given none.
                mediaList = success.items
                success
            }

        // Requested before the state is published; boostCpuGpu boosts only on its first call in
        // the process.
        boostCpuGpu()
        showListState.setValueOnMain(state)
        GalleryLog.logInfo("ViewModel", "$ctx, updateShowList, end state: $state")
    }


    /**
     * Shows the folder from cached data first, then makes its key the repository's priority key if
     * it is not already; a folder with a null key only updates the list.
     */
    fun onFolderUpdate(folder: FolderInfo?) {
        updateShowList("onFolderUpdate", folder)
        folder?.key?.let { key ->
            if (repositoryV2?.getPriorityFolderKey() != key) {
                GalleryLog.logInfo("ViewModel", "onFolderUpdate, update priorityFolderKey: $key")
                repositoryV2?.setPriorityFolderKey(key)
            }
        }
    }

    /**
     * Uses the current folder with the new category, and changes the repository's priority
     * category only when it differs.
     */
    fun onCategoryUpdate(category: CategoryLayout.Category) {
        updateShowList("onCategoryUpdate", curFolderInfo.value, category)
        if (repositoryV2?.getPriorityCategory() != category) {
            BLog.info("ViewModel", "onCategoryUpdate, update priorityCategory: $category")
            repositoryV2?.setPriorityCategory(category)
        }
    }

    /**
     * Asks the paged repository to reload a folder and category with a count that covers the
     * scrolled position; it publishes no list state itself. onlyReloadMedia ignores the folder and
     * category and reloads FolderKey.all with ALL and Int.MAX_VALUE, yet still caches the given
     * folder. Example: loadPosition 120 and firstPagedCount 100 give count 170; loadPosition 10
     * gives 100.
     */
    fun refreshList(
        ctx: String,
        folder: FolderInfo? =  curFolderInfo.value,
        category: CategoryLayout.Category? =  currCategory.value,
        onlyReloadMedia: Boolean = false
    ) {
        val repo = repositoryV2
        if (repo == null) {
            GalleryLog.logWarning("ViewModel", "refreshList but repository is null!")
            return
        }
        val key = folder?.key

        GalleryLog.logInfo("ViewModel", "$ctx, refreshList, start key: $key, category: $category")

        folder?.let {
            updateCacheFolder(it)
        }

        val realKey = if (onlyReloadMedia) {
            FolderKey.all
        } else {
            key ?: cacheFolderInfo.key ?: FolderKey.all
        }
        val realCategory = if (onlyReloadMedia) CategoryLayout.Category.ALL else category ?: params.resolveDefaultCategory()
        val count = if (onlyReloadMedia) Int.MAX_VALUE else max(loadPosition + 50, GalleryPagedConfig.config.firstPagedCount)

        GalleryLog.logInfo("ViewModel", "$ctx, refreshList, real key: $realKey, category: $realCategory, $loadPosition, $count")

        viewModelScope.launch {
            repo.refresh(realKey, realCategory, count)
        }
    }

    /**
     * Uses the given list, else the last shown mediaList, else an empty list.
     */
    fun sendPreview(
        current: MediaData,
        list: List<MediaData>? = null,
        reBuild: Boolean = false
    ) {
        val previewList = list ?: mediaList ?: listOf()
        val info = PreviewInfo(current, previewList, reBuild)
        GalleryLog.logInfo("ViewModel", "send preview, $info")
        previewEvent.setValueOnMain(Action.of(info))
    }

    /**
     * Non-paged path only: with paging enabled it logs a stack trace and returns. Otherwise it
     * starts a timing record and loads all media into repository; on completion it ends the record
     * and posts a LoadTaskInfo, marked handled, carrying this call's selection and callback.
     * Without an application object nothing loads and no task is posted.
     */
    fun loadAllGalleryData(
        notify: Boolean = true,
        pathList: List<String>? = params?.selectedPaths,
        medias: List<GalleryData>? = params?.selectedMediaDataList,
        callback: (() -> Unit)? = null
    ) {
        if (GalleryPagedConfig.config.enable) {
            GalleryLog.logWarning("ViewModel", "enable paged, still call loadAllGalleryData", Throwable())
            return
        }
        AlbumLoadHelper.start(AlbumLoadHelper.RecordTag.LOAD_LOCAL_MEDIA)
        val task = LoadTaskInfo(SystemClock.elapsedRealtime(), notify, pathList, medias, callback)
        NpthBus.getApplication()?.let { app ->
            repository.loadAllGalleryDataAsync(app, viewModelScope) {
                AlbumLoadHelper.end(AlbumLoadHelper.RecordTag.LOAD_LOCAL_MEDIA)
                loadTaskInfo.setValueOnMain(task.apply { handled = true })
            }
        }
    }

    /**
     * Returns early when the tab already has the raw title. For page type 1 the title is
     * normalized, the loader's image folder name becomes a string resource, and an empty result
     * becomes getLoadingFolderTitle. In non-paged mode the raw title and its index among
     * localMediaMap keys, -1 when absent or unset, go to AppGalleryState for
     * getLoadingFolderTitle. The tab object is edited in place, and currentPosition receives the
     * page type even when the title is unchanged.
     */
    fun updatePageTitle(pageType: Int, newTitle: String) {
        var title = newTitle
        val pageInfo = getPageTypeInfo(pageType)
        if (pageInfo?.title == title) {
            return
        }
        if (pageType == 1) {
            var normalized = newTitle.normalizeName()
            if (normalized == MediaDataLoader.imageFolderName) {
                normalized = getString(2130904801)
            }
            if (normalized.isEmpty()) {
                normalized = getLoadingFolderTitle()
            }
            if (!GalleryPagedConfig.config.enable) {
                AppGalleryState.tabPosition = localMediaMap.value?.keys?.indexOf(newTitle) ?: -1
                AppGalleryState.pageTitle = newTitle
            }
            title = normalized
        }
        mediaPagerInfos.value?.firstOrNull { it.type == pageType }?.let {
            if (it.title != title) {
                it.title = title
            }
            currentPosition.setValueOnMain(pageType)
        }
    }

    /**
     * Copies display fields onto the existing tab of the same type instead of replacing it, so
     * mediaPagerInfos itself does not emit; pageTypeUpdates receives the type instead. Unknown
     * types are ignored.
     */
    fun updatePageInfo(pageInfo: MediaPageTypeInfo) {
        mediaPagerInfos.value?.firstOrNull { it.type == pageInfo.type }?.let {
            it.title = pageInfo.title
            it.showArrow = pageInfo.showArrow
            it.showDot = pageInfo.showDot
            it.showTips = pageInfo.showTips
            it.drawableRightId = pageInfo.drawableRightId
            it.drawableLeftId = pageInfo.drawableLeftId
            pageTypeUpdates.setValueOnMain(it.type)
        }
    }

    /**
     * Type 0 maps to IMAGE, 4 to LIVEPHOTO, anything else to VIDEO. The all folder's list for that
     * category is searched by uri off the main thread; when found, pendingMedia is set and that
     * folder and category are shown on the main thread, where computeScrollIndex finds the media
     * by path. Returns false when folder infos are not loaded or lack the all folder.
     */
    suspend fun locateMedia(mediaData: MediaData): Boolean {
        val targetCategory = when (mediaData.type) {
            0 -> CategoryLayout.Category.IMAGE
            4 -> CategoryLayout.Category.LIVEPHOTO
            else -> CategoryLayout.Category.VIDEO
        }

        val targetPathList = getFolderInfos().value ?: return false
        // 获取目标文件夹
        val targetFolder = targetPathList.firstOrNull { it.key == FolderKey.all } ?: return false
        // 找到目标媒体位置
        val contain: Boolean = withContext(Dispatchers.Default) {
            val mediaList = getMediaByCategories(categories = arrayOf(targetCategory))
            val targetMediaIndex = mediaList.indexOfFirst { it.uri == mediaData.uri }
            return@withContext targetMediaIndex >= 0
        }

        if (contain) {
            // 切换至目标和类型并刷新列表
            withContext(Dispatchers.Main) {
                pendingMedia = mediaData
                updateShowList("locateMedia", targetFolder, targetCategory)
            }
        }

        return contain
    }


    // 通过相册和类型获取当前已展示的列表数据
    fun getMediaByCategories(
        folderKey: FolderKey = FolderKey.all,
        categories: Array<CategoryLayout.Category> = arrayOf(CategoryLayout.Category.VIDEO, CategoryLayout.Category.IMAGE)
    ): List<MediaData> {
        // Takes a shallow copy of the folder map. Without paged data it falls back to the
        // non-paged all folder, or the other folder, ignoring folderKey and categories. Otherwise
        // it concatenates the lists of the requested categories in the map's iteration order, not
        // the array's order; an unknown folderKey gives an empty list.
        val folderCategoryMap = repositoryV2?.allUiDataState?.value?.data?.toMap()
        // 没有分页数据时, 降级为原始数据
        if (folderCategoryMap.isNullOrEmpty()) {
            val allMediaList = localMediaMap.value?.get(MediaDataLoader.allFolderName)
                ?: localMediaMap.value?.get(MediaDataLoader.otherFolderName)
            return allMediaList?.toList() ?: emptyList()
        }

        val resultList: MutableList<MediaData> = mutableListOf()
        // 根据参数命中对应 folderKey 和 CategoryLayout.Category
        val categoryMap = folderCategoryMap[folderKey]
        if (categoryMap != null) {
            for ((category, list) in categoryMap) {
                if (categories.contains(category)) {
                    resultList.addAll(list)
                }
            }
        }

        return resultList
    }


    /**
     * Does nothing when paging is off. Any result but ALL_DENIED refreshes all media; ALL_DENIED
     * publishes PermissionDenied here, using the same folder and category fallbacks as
     * updateShowList, which itself publishes nothing while permission is denied.
     */
    fun onPermissionGrant(result: MediaGrantResult) {
        val repo = repositoryV2 ?: return
        permissionEvent.setValueOnMain(result)
        GalleryLog.logInfo("ViewModel", "onPermissionGrant, result: $result")
        if (result != MediaGrantResult.ALL_DENIED) {
            viewModelScope.launch {
                repo.refreshAllMedia()
            }
        } else {
            val folderKey = curFolderInfo.value?.key ?: cacheFolderInfo.key ?: FolderKey.all
            val category = currCategory.value ?: params.resolveDefaultCategory()
            showListState.setValueOnMain(ShowListState.PermissionDenied(folderKey, category))
        }
    }

    /**
     * Launches a main-dispatcher collector that rebuilds the list on every emission and logs only
     * the delay to the first one. Media inspection then starts immediately, or, when the
     * cancel-job config is on and a trace exists, only after the trace reaches SETUP_DATA and
     * onTraceFinished has run. Each call launches another collector.
     */
    fun subscribeShowDataChange() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            val allDataFlow = repositoryV2?.allUiDataState
            GalleryLog.logInfo("ViewModel", "subscribeShowDataChange, allDataFlow: ${allDataFlow?.value}")
            if (allDataFlow == null) {
                GalleryLog.logError("ViewModel", "startSubscribeDataChange, allDataFlow is null")
                return@launch
            }
            val startTime = SystemClock.uptimeMillis()
            var firstDataShown = false

            // updateShowList runs with default arguments, so it reads curFolderInfo and
            // currCategory as they are at each emission.
            allDataFlow.collect {
                if (!firstDataShown) {
                    firstDataShown = true
                    GalleryLog.logInfo("ViewModel", "subscribeShowDataChange, first data cost: ${SystemClock.uptimeMillis() - startTime}")
                }
                updateShowList("subscribeShowDataChange")
            }
        }

        if (GalleryCommonConfig.getInstance().enableCancelJob) {
            viewModelScope.launch {
                val step = LocalTrace.get(params)?.getStepLiveData()?.asFlow()
                if (step == null) {
                    repositoryV2?.inspectMedia()
                    return@launch
                }
                // 等待数据准备阶段完成
                step.first { it.compareSteps(TraceStep.SETUP_DATA) >= 0 }
                repositoryV2?.onTraceFinished()
                repositoryV2?.inspectMedia()
            }
        } else {
            repositoryV2?.inspectMedia()
        }
    }

    /**
     * True only when the shown state is Success with hasMore, no debounced position check is
     * pending and no load job is running; Loading, PermissionDenied or a null state give false.
     */
    fun isLoadMoreReady(): Boolean {
        val state = showListState.value as? ShowListState.Success
        if (state?.hasMore != true) {
            return false
        }
        if (delayedLoadJob?.isActive == true) {
            return false
        }
        return loadMoreJob?.isActive != true
    }

    /**
     * True when any tab has type 4 or 5.
     */
    fun hasExtraPageType() : Boolean {
        return mediaPagerInfos.value?.firstOrNull { it.type == 4 || it.type == 5 } != null
    }

    fun hasPageType(pageType: Int): Boolean {
        return getPageTypeInfo(pageType) != null
    }

    fun shouldShowArrow(pageType: Int): Boolean {
        return getPageTypeInfo(pageType)?.showArrow == true
    }

    fun getPageTypeInfo(pageType: Int): MediaPageTypeInfo? {
        return mediaPagerInfos.value?.find { it.type == pageType }
    }

    /**
     * Starts a load when the bound position is within loadMoreThreshold of the last index,
     * placeholder included. Example: 60 items (last index 59), threshold 10, position 52 leaves 7,
     * so loadMoreByState runs on IO; position 40 leaves 19 and nothing loads. If the stored
     * hasMore no longer matches the key and category, the list is rebuilt instead.
     */
    fun loadMoreByPosition(position: Int) {
        if (!GalleryPagedConfig.config.enable) {
            return
        }
        val state = showListState.value as? ShowListState.Success
        if (state == null) {
            GalleryLog.logError("ViewModel", "loadMoreByPosition error, current state is null!")
            return
        }
        val isLoading = loadMoreJob?.isActive == true
        if (isLoading || !state.hasMore) {
            GalleryLog.logDebug("ViewModel", "loadMoreByPosition ignore!")
            return
        }
        if (state.hasMore != state.folderKey.matchesCategory(state.category)) {
            updateShowList("loadMoreByPosition")
            GalleryLog.logError("ViewModel", "loadMoreByPosition, folder.hasMore != state.hasMore !")
            return
        }
        val maxIndex = state.items.size - 1
        val threshold = GalleryPagedConfig.config.loadMoreThreshold
        val remainCount = maxIndex - position
        if (remainCount <= 0) {
            GalleryLog.logWarning("ViewModel", "loadMoreByPosition, last item show!")
        }
        if (remainCount <= threshold) {
            // Created LAZY and assigned before start, so loadMoreJob already refers to it when its
            // body runs; loadMoreByState may then replace it with the repository call's own job.
            loadMoreJob = viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
                loadMoreByState(state)
            }
            loadMoreJob?.start()
        }
    }

    /**
     * Loading asks the repository for its folder and category with count 0. Success with hasMore
     * requests firstPagedCount items only while the list, placeholder included, is shorter than
     * that; at or above that size this method starts no load. PermissionDenied only logs.
     */
    fun loadMoreByState(state: ShowListState) {
        val repo = repositoryV2
        if (repo == null) {
            GalleryLog.logWarning("ViewModel", "loadMoreByState but repository is null!")
            return
        }
        val key = state.folderKey
        val category = state.category
        when (state) {
            is ShowListState.PermissionDenied -> {
                GalleryLog.logWarning("ViewModel", "loadMoreByState: permission denied")
            }
            is ShowListState.Loading -> {
                GalleryLog.logInfo("ViewModel", "loadMoreByState: lading")
                loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
                    repo.loadMore(key, category, 0)
                }
            }
            is ShowListState.Success -> {
                if (!state.hasMore) {
                    return
                }
                if (state.hasMore != state.folderKey.matchesCategory(state.category)) {
                    updateShowList("loadMoreByState")
                    GalleryLog.logError("ViewModel", "loadMoreByState, folder.hasMore != state.hasMore !")
                    return
                }
                val size = state.items.size
                val count = GalleryPagedConfig.config.firstPagedCount
                GalleryLog.logInfo("ViewModel", "loadMoreByState: Success, check $size, $count")
                if (size < count) {
                    loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
                        repo.loadMore(key, category, count)
                    }
                }
            }
        }

    }

    /**
     * Returns the position to scroll to, -1 when none. A folder change returns 0 before the
     * category check; a category change in the same folder returns what scrollState remembered for
     * it. Otherwise, once the trace reaches SETUP_DATA and a previous state exists, the pending
     * media's index is used; else the adapter's recorded first path. Without a trace the step is
     * INIT, so the pending-media branch is skipped.
     */
    private fun computeScrollIndex(
        currentState: ShowListState?,
        key: FolderKey,
        category: CategoryLayout.Category,
        list: List<MediaData>
    ): Int {
        val currentStep = LocalTrace.get(params)?.getStepLiveData()?.value ?: TraceStep.INIT
        return when {
            // 如果是切换文件夹，重置滚动位置
            currentState is ShowListState.Success && currentState.folderKey != key -> 0

            // 如果是切换分类，使用该分类记录的滚动位置
            currentState is ShowListState.Success && currentState.category != category -> {
                scrollState.getScrollDelta(category = category, scrollY = 0)
            }

            // 数据准备完成后，定位到待定位的媒体
            currentState != null && currentStep.compareSteps(TraceStep.SETUP_DATA) >= 0 -> {
                val pendingMedia = pendingMedia
                if (pendingMedia != null) {
                    val index = list.indexOfFirst { it.path == pendingMedia.path }
                    this.pendingMedia = null
                    index
                } else {
                    -1
                }
            }

            // 否则定位到 adapter 记录的路径
            else -> {
                val path = BaseLocalMediaAdapter.firstPathPlaceholder
                if (path.isNotEmpty()) {
                    val index = list.indexOfFirst { it.path == path }
                    index
                } else {
                    -1
                }
            }
        }
    }

    /**
     * Stores the folder in the repository's static cache that cacheFolderInfo reads back.
     */
    private fun updateCacheFolder(folder: FolderInfo) {
        LocalMediaRepositoryV2.setCachedFolderInfo(folder)
    }

    /**
     * Paged repository's folder list when it exists, else the non-paged one.
     */
    fun getFolderInfos(): LiveData<List<FolderInfo>> {
        return repositoryV2?.folderList ?: repository.folderInfoLiveData
    }

    /**
     * Requests CPU and GPU boosts for the configured duration only while the shared flag is false;
     * the flag is set on every call, even when the duration is 0 or negative, so later calls never
     * boost.
     */
    fun boostCpuGpu() {
        val boostMillis = GalleryFastConfig.getInstance().boostFirstFrameDuration
        if (!cpuBoosted && boostMillis > 0) {
            JatoXL.tryCpuBoost(boostMillis)
            JatoXL.tryGpuBoost(boostMillis)
        }
        cpuBoosted = true
    }


    /**
     * Mirrors loadingStatus; a null value counts as false.
     */
    fun isLoadMoreAllowed(): Boolean {
        return loadingStatus.value == true
    }

    /**
     * -1 when pageTitle is not among the keys; 0 only when the map has no value.
     */
    fun getCurrentFolderIndex(): Int {
        return localMediaMap.value?.keys?.indexOf(AppGalleryState.pageTitle) ?: 0
    }

    /**
     * Paged mode returns the current or cached folder's name, except that the default folder
     * object takes its key's folder name for params; an empty name falls through. Then pageTitle
     * is used when its index among keys equals tabPosition, an empty title becoming the first key.
     * Example: keys [A, B], pageTitle B, tabPosition 1 returns B; tabPosition 0 falls through to
     * the scan and returns A unless A is the camera dir. A missing pageTitle with tabPosition -1
     * also matches. Without any map the result is an empty string.
     */
    fun getLoadingFolderTitle(): String {
        if (repositoryV2 != null) {
            val target = curFolderInfo.value ?: cacheFolderInfo
            val targetName = if (target === defaultFolderInfo) {
                target.key?.let { key ->
                    key.getFolderName(params) ?: target.name
                } ?: target.name
            } else {
                target.name
            }
            if (targetName.isNotEmpty()) {
                return targetName
            }
        }

        val list = localMediaMap.value?.keys

        if (list != null && list.indexOf(AppGalleryState.pageTitle) == AppGalleryState.tabPosition) {
            var target = AppGalleryState.pageTitle
            if (target.isEmpty()) {
                val first = localMediaMap.value?.keys?.firstOrNull()
                if (first == null) {
                    BLog.warn("MediaGridGallery", "localMediaMap is Empty")
                } else {
                    target = first
                }
            }
            return target
        }

        val lvDirName = FileUtils.lvCameraDir
        localMediaMap.value?.let { map ->
            for (key in map.keys) {
                if (key != lvDirName) {
                    return key
                }
            }
        }
        return ""
    }

    /**
     * An empty or null id is replaced by a new random one, so the id stays stable until
     * clearState.
     */
    fun getSessionId(): String? {
        if (sessionId.isNullOrEmpty()) {
            sessionId = UUID.randomUUID().toString()
        }
        return sessionId
    }

    /**
     * Resets per-session state: optionally posts a null loadTaskInfo, cleans cover preload, posts
     * a null list state, releases the paged repository and drops the session id. repositoryV2
     * stays the same instance after release.
     */
    fun clearState() {
        if (GalleryCommonConfig.getInstance().enableRefreshSelected) {
            loadTaskInfo.setValueOnMain(null)
        }
        MediaCoverPreload.clean(false)

        showListState.setValueOnMain(null)
        repositoryV2?.release()
        sessionId = null
    }

    fun onAttach(context: Context) {}


    companion object {
        private var cpuBoosted = false
    }

    /**
     * Describes one loadAllGalleryData request: startTime is elapsedRealtime when the request was
     * made, and handled is set true before the completed task is posted.
     */
    class LoadTaskInfo(
        val startTime: Long,
        val notify: Boolean,
        val selectedPaths: List<String>?,
        val selectedMediaDataList: List<GalleryData>?,
        val selectedCallback: (() -> Unit)?
    ) {
        var handled = false
    }
}
