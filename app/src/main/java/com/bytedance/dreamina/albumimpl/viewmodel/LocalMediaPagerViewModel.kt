/*
 * Drives an album pager screen through MVI state, loading local media or remote assets into a
 * single state object and reporting when the preview first appears. An Init intent checks media
 * permission, applies the init reducer, and then either shows a no-permission state or starts
 * loadAllData. loadAllData runs on the IO dispatcher and branches by data source: local media show
 * a preloaded cache and then follow a repository flow, assets may show a cache and then fetch a
 * first page, and the character source clears the list. loadMore, refreshData, tab switching and
 * deleteAssetMedias all read the data source and page config that Init stored, so Init must be
 * handled first.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.bytedance.dreamina.albumapi.util.DreaminaAlbumReporter
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.albumimpl.repository.AssetCacheManager
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 相册分页ViewModel，负责本地媒体与资产数据的加载、分页加载和删除
 */
class LocalMediaPagerViewModel(
    repository: AlbumMediaRepository,
) : BaseMviViewModel<LocalMediaPagerState, LocalMediaPagerIntent, LocalMediaPagerEvent>() {
    /**
     * Internal and mutable, so code in the same module can replace the repository after
     * construction; the init block only seeds it from the constructor argument.
     */
    internal var mediaRepository: AlbumMediaRepository

    init {
        mediaRepository = repository
    }
    /**
     * Assigned only when a tab is switched on the asset source; asset fetches read
     * uiState.currentTab instead, not this field.
     */
    internal var currentTab: AlbumTabType? = null

    /**
     * A getter rather than a stored snapshot, so each read returns whatever currentState holds at
     * that moment.
     */
    private val uiState: LocalMediaPagerState
        get() = currentState

    override fun createInitialState(): LocalMediaPagerState {
        return LocalMediaPagerState()
    }

    private fun loadAllData(dataSource: AlbumDataSource) {
        launch(Dispatchers.IO) {
            // The loading state is set before any cache or network work, so the UI shows progress
            // even when nothing is cached.
            setState { LoadingState(this) }
            when(dataSource){
                AlbumDataSource.LOCAL -> {
                    // 优先展示缓存
                    val cacheMedias =
                        mediaRepository.getPreloadedMedias(uiState.albumPageConfig.albumMediaType)
                    // An empty cache sets no state and sends no report, so the first report then
                    // comes from the flow.
                    if (cacheMedias.isNotEmpty()) {
                        setState { ShowMediasState(cacheMedias)(this) }
                        DreaminaAlbumReporter.reportPreviewShow(
                            source = dataSource,
                            startLoadTime = uiState.openTime,
                            endLoadTime = uiState.uiShowTime,
                            extra = uiState.albumPageConfig.extraParam
                        )
                    }
                    // 标记首次全量返回
                    var isFirst = true
                    // A failure from the flow is only logged, and the state stays at whatever was
                    // last set, either loading or the cached list.
                    runCatching {
                        mediaRepository.getMediaFlow(uiState.albumPageConfig.albumMediaType)
                            .collect { fullData ->
                                if (fullData.isNotEmpty()) {
                                    setState { ShowMediasWithCategoriesState(fullData)(this) }
                                    if (isFirst) {
                                        DreaminaAlbumReporter.reportPreviewShow(
                                            source = dataSource,
                                            startLoadTime = uiState.openTime,
                                            endLoadTime = uiState.uiShowTime,
                                            extra = uiState.albumPageConfig.extraParam
                                        )
                                    }
                                }
                                isFirst = false
                            }
                    }.onFailure {
                        BLog.error(TAG, "loadAllData: error: ${it.message}")
                    }
                }

                AlbumDataSource.ASSET -> {
                    // 1.1、 优先加载缓存
                    if(uiState.albumPageConfig.showCacheFirst) {
                        // The cache is keyed by the tab stored in state, the same tab used for the
                        // first-page request below.
                        val cacheMedias = AssetCacheManager.getMediaList(uiState.currentTab)
                        if (cacheMedias.isNotEmpty()) {
                            // 展示缓存资产
                            setState { ShowMediasState(cacheMedias)(this) }
                        }
                    }
                    // 1.2、请求首屏
                    val (responseData, _) = mediaRepository.fetchAssetNext(
                        type = uiState.albumPageConfig.albumMediaType,
                        tab = uiState.currentTab,
                        extra = uiState.albumPageConfig.extraParam, // 额外参数。用于透传参数
                        tabName = "initial",
                    )
                    // 1.3、请求结果处理
                    setState { ShowAssetResponseState(responseData, this@LocalMediaPagerViewModel)(this) }
                    // 1.3.1、上报预览展示
                    DreaminaAlbumReporter.reportPreviewShow(
                        source = dataSource,
                        startLoadTime = uiState.openTime,
                        endLoadTime = uiState.uiShowTime,
                        extra = uiState.albumPageConfig.extraParam
                    )
                }

                // The character source loads nothing here and only clears the shown media.
                AlbumDataSource.CHARACTER -> {
                    setState { ClearMediasState(this) }
                }
            }

        }
    }

    override fun handleIntent(uiIntent: LocalMediaPagerIntent) {
        when (uiIntent) {
            is LocalMediaPagerIntent.Init -> {
                BLog.debug(TAG, "LocalMediaPagerViewModel init: ${mediaRepository}")
                handleInitData(uiIntent)
            }

            is LocalMediaPagerIntent.SetCurrentTab -> {
                // Tab handling depends on the data source that Init stored in state.
                val dataSource = uiState.albumDataSource
                when (dataSource) {
                    AlbumDataSource.LOCAL -> {
                        setState { HandleIntentTabReducer(uiIntent, this@LocalMediaPagerViewModel)(this) }
                    }

                    AlbumDataSource.ASSET -> {
                        // The tab's media is read and copied into a list on the calling thread
                        // before the work moves to the IO dispatcher.
                        val tabMedia = mediaRepository.getMedias(
                            type = uiState.albumDataSource,
                            albumTabType = uiIntent.tabType
                        ).toList()
                        // Updated before the coroutine starts, so the new tab is recorded even if
                        // handling the switch fails later.
                        currentTab = uiIntent.tabType
                        launch(Dispatchers.IO) {
                            handleCategorySwitch(tabMedia, uiIntent)
                        }
                    }

                    else -> {
                        // 处理其他情况
                    }
                }
            }

            is LocalMediaPagerIntent.upDateUiShowTime -> {
                // Records when the UI appeared; the reporter later reads it as uiShowTime.
                setState { SetUiShowTimeState(uiIntent)(this) }
            }
        }
    }
    /**
     * 删除资产列表中的媒体资源
     */
    fun deleteAssetMedias(medias: List<MediaResource>, onResult: (Boolean) -> Unit) {
        launch(Dispatchers.IO) {
            // An exception from the repository is turned into false, so the caller always gets a
            // result.
            val success = runCatching {
                mediaRepository.deleteAssetMedias(medias)
            }.getOrElse { false }

            // 删除更新内存
            if (success) {
                // In-memory data is changed only after the repository reports success, so a failed
                // delete leaves the list unchanged.
                setState { DeleteAssetMediasReducer(this@LocalMediaPagerViewModel)(this) }
            }

            // The callback runs on the main dispatcher so the caller can update the UI directly.
            launch(Dispatchers.Main){
                onResult(success)
            }
        }
    }

    fun loadMore(){
        launch(Dispatchers.IO) {
            // This state is set before the data source is checked, so it is set even for sources
            // that are otherwise skipped.
            setState { LoadMoreLoadingState(this) }
            when (uiState.albumDataSource) {
                AlbumDataSource.ASSET -> {
                    // 1.2、请求下一页
                    mediaRepository.fetchAssetNext(
                        type = uiState.albumPageConfig.albumMediaType,
                        tab = uiState.currentTab,
                        extra = uiState.albumPageConfig.extraParam, // 额外参数。用于透传参数
                        tabName = "load_more",
                    ).also { (responseData, _) ->
                        // 1.3、请求结果处理
                        val loadState =
                            if (responseData.isSuccess) PageState.LOAD_MORE_SUCCESS else PageState.LOAD_MORE_FAIL
                        // The page state follows the response. For example, a response whose
                        // isSuccess is false gives LOAD_MORE_FAIL, and the reducer gets the
                        // response either way.
                        setState { LoadMoreAssetsState(this@LocalMediaPagerViewModel, responseData, loadState)(this) }
                    }
                }

                AlbumDataSource.CHARACTER -> {
                    // The character source has no paging, so it reports success and turns off
                    // further loads at once.
                    setState { copy(pageState = PageState.LOAD_MORE_SUCCESS, assetHasMore = false) }
                }
                else -> {
                    // 其他情况不处理
                }
            }
        }
    }

    /// 刷新本地和资产数据
    fun refreshData() {
        // A single snapshot is taken, so all three permission conditions are checked against the
        // same state.
        val state = uiState

        // 特殊处理：无权限且是LOCAL数据源时，跳过本地数据加载
        val needPermissionCheck = state.albumDataSource == AlbumDataSource.LOCAL
                && state.albumPageConfig.enableLazyAlbumPermission
                && !state.hasLocalMediaPermission

        if (needPermissionCheck) {
            setLocalNoPermissionState() // 显示无权限UI
            return
        }

        // 其他情况正常加载
        loadAllData(dataSource = uiState.albumDataSource)
    }

    /**
     * 显示无权限状态
     */
    private fun setLocalNoPermissionState() {
        setState { ShowNoPermissionState(this) }
    }

    /**
     * 处理初始化数据
     */
    private fun handleInitData(init: LocalMediaPagerIntent.Init) {
        // Any source other than LOCAL counts as granted, so only LOCAL can reach the no-permission
        // branch below.
        val hasPermissionResult = checkPermission(init)

        // The reducer runs before the permission branch, so the data source and config are stored
        // even when loading is skipped, and refreshData can rely on them later.
        setState { HandleInitDataReducer(init, hasPermissionResult)(this) }

        // 关键分支：无权限+懒加载+LOCAL数据源，跳过数据加载
        val isNeedPermission = init.albumDataSource == AlbumDataSource.LOCAL
                && init.albumPageConfig.enableLazyAlbumPermission
                && !hasPermissionResult

        if (isNeedPermission) {
            setLocalNoPermissionState() // 显示无权限UI
            return // 关键：不加载本地数据
        }
        // 其他情况正常加载数据
        loadAllData(dataSource = init.albumDataSource)
    }

    /**
     * 检查是否有权限，非本地数据源视为有权限
     */
    private fun checkPermission(init: LocalMediaPagerIntent.Init): Boolean {
        return when (init.albumDataSource) {
            AlbumDataSource.LOCAL -> {
                // Permission is checked for the configured media type.
                AlbumPermissionUtil.isMediaGranted(init.context, init.albumPageConfig.albumMediaType)
            }

            else -> {
                true
            }
        }
    }

    companion object {
        /**
         * The log tag used by this class's debug and error messages.
         */
        const val TAG = "LocalMediaPagerViewModel"
    }
}
