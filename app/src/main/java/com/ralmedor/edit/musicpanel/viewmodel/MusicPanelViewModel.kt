/*
 * Holds the music panel's UI state in one StateFlow and handles panel events: selecting tabs,
 * paging lists, downloading, previewing, changing volume and applying music. Tab data comes from
 * the repository through fetchMusicData, which runs at most once per 10 seconds, and through
 * loadTabDataIfNeeded. Each play-state and download-state change goes through updateMusicState,
 * which rewrites every copy of a matching item across all tabs and currentMusic. Preview playback
 * uses one lazily created AudioPlayer. On API level 37 or higher, previews go through
 * startMusicPreview, and previewMusicId marks a request whose callback has not arrived yet; lower
 * levels play and stop the player directly.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmedor.edit.ability.audio.services.AudioPlayer
import com.ralmedor.edit.musicpanel.IMusicBGMAbility
import com.ralmedor.edit.musicpanel.data.MusicItem
import com.ralmedor.edit.musicpanel.data.MusicRepository
import com.ralmedor.edit.musicpanel.data.MusicRepositoryImpl
import com.ralmedor.edit.musicpanel.data.MusicResPool
import com.ralmedor.edit.musicpanel.data.MusicTab
import com.ralmedor.edit.musicpanel.report.MusicPanelReporter
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel 管理 UI 状态和业务逻辑
 * 用于音乐面板的状态管理，处理所有音乐相关的业务逻辑和状态管理
 */
class MusicPanelViewModel(
    private val musicRepository: MusicRepository = MusicRepositoryImpl()
) : ViewModel() {
    
    /** 内部可变 StateFlow，用于状态更新 */
    private val _state = MutableStateFlow(MusicPanelState())
    /** 只读 StateFlow，对外暴露状态 */
    val state: StateFlow<MusicPanelState> = _state.asStateFlow()

    /**
     * Until this is called, musicAbility is null and every ability call below (applyMusic,
     * applyMusicState, setVolume, getParams) is skipped by its safe call. stopPlaying sets it back
     * to null, so it must be set again after that.
     */
    fun setMusicAbility(musicAbility: IMusicBGMAbility) {
        this.musicAbility = musicAbility
    }

    /** 延迟初始化的音频播放器 */
    internal val player: AudioPlayer by lazy {
        AudioPlayer()
    }

    /** 当前页面关联的音乐能力接口 */
    private var musicAbility: IMusicBGMAbility? = null

    /** 为 true 时未下载的音乐也可直接试听 */
    private var autoPlayEnabled: Boolean = false

    /** [autoPlayEnabled] under the name the play filters read. */
    internal val isMusicFullPreview: Boolean
        get() = autoPlayEnabled

    /** API 37+ 中当前处于预览态的音乐 ID */
    internal var previewMusicId: String? = null

    /** 生命周期监听订阅，用于处理前后台切换 */
    private var lifecycleSubscription: Disposable? = null

    /** 最后一次数据拉取时间（用于频次控制） */
    private var lastFetchTime: Long = 0

    /** 拉取数据间隔时间（毫秒） */
    private val fetchIntervalMs: Long = 10_000L

    private companion object {
        private const val TAG = "MusicBGM"
    }

    /**
     * The init block sits after all property initializers, so lastFetchTime is already 0 here. The
     * first fetchMusicData therefore always passes its throttle, because the current time minus 0
     * is far above 10,000 ms.
     */
    init {
        // 初始化时拉取数据
        fetchMusicData()

        // The foreground subscription is created inside the coroutine, only after
        // MusicResPool.indexLocalFiles() returns. Its Disposable is kept so onCleared can release
        // it.
        viewModelScope.launch {
            // 初始化音乐资源池
            MusicResPool.indexLocalFiles()

            // 监听应用前后台状态变化
            lifecycleSubscription = LifecycleManager
                .foregroundSubject
                .subscribe { isForeground ->
                    // 切到后台时停止试听
                    if (!isForeground) {
                        // Clearing previewMusicId means togglePlayState no longer treats that item
                        // as a preview still preparing. Only the player is stopped here; the play
                        // states in the lists are left unchanged.
                        previewMusicId = null
                        player.stop()
                    }
                }
        }
    }

    /**
     * 更新音乐信息到编辑态
     * 
     * @param musicId 音乐ID
     * @param musicBuild 列表中找不到时用于构建音乐项（用于草稿恢复）
     */
    fun updateMusicInfo(musicId: String?, musicBuild: () -> MusicItem?) {
        // A null or empty id leaves the state untouched and also skips the data fetch.
        if (musicId.isNullOrEmpty()) {
            return
        }
        // 更新数据struct
        fetchMusicData()

        // 从当前标签页取音乐列表
        val currentState = _state.value
        val (selectedIndex, tabs) = currentState.selectedTabIndex to currentState.tabs
        // If selectedTabIndex is past the end, for example 0 while tabs is still empty, the list
        // is empty and targetMusic goes straight to the build and remote path.
        val musicList = if (selectedIndex < tabs.size) tabs[selectedIndex].musicList else emptyList()

        // The lookup runs in a coroutine because targetMusic may call the repository.
        // currentMusicId is always set to musicId, while currentMusic may be stored as null when
        // the lookup yields nothing.
        viewModelScope.launch {
            val targetMusic = targetMusic(musicList, musicId, musicBuild)
            _state.update {
                it.copy(
                    currentMusicId = musicId,
                    currentMusic = targetMusic
                )
            }
        }
    }

    /**
     * 查找目标音乐：先在列表中查找，找不到时拉取详情并与构建的音乐项合并
     *
     * @return 标题等信息完整的音乐项，否则为 null
     */
    private suspend fun targetMusic(
        musicList: List<MusicItem>,
        musicId: String,
        musicBuild: (() -> MusicItem?)?
    ): MusicItem? {
        // A hit in the given list is returned as it is, without the cover and title check applied
        // at the end.
        musicList.find { it.id == musicId }?.let { return it }

        // musicBuild is only invoked when the id is missing from the list.
        val cachedMusic = musicBuild?.invoke()
        // The detail is fetched even when musicBuild returns null, with an empty URL in that case.
        val remoteMusic = musicRepository.getMusicItem(musicId, cachedMusic?.downloadUrl ?: "") ?: return null
        // A built item keeps its own metadata and takes only path, duration, durationMs and
        // downloadState from the remote detail. When there is no built item, the remote detail is
        // used whole.
        val music = cachedMusic?.copy(
            path = remoteMusic.path,
            duration = remoteMusic.duration,
            durationMs = remoteMusic.durationMs,
            downloadState = remoteMusic.downloadState,
        ) ?: remoteMusic
        // Both paths must pass the non-empty check on coverUrl and title. For example, a remote
        // detail with an empty title yields null, and updateMusicInfo then stores currentMusic =
        // null.
        return music.takeIf { it.coverUrl.isNotEmpty() && it.title.isNotEmpty() }
    }

    /**
     * 拉取标签页数据（带频次控制）
     */
    private fun fetchMusicData() {
        val currentTime = System.currentTimeMillis()
        // Example: if the last fetch was stamped at t=50,000 ms, a call at t=58,000 (difference
        // 8,000) is skipped, while a call at t=60,000 goes ahead.
        if (currentTime - lastFetchTime < fetchIntervalMs) {
            BLog.debug(TAG, "fetchMusicData: 频次控制，跳过本次fetch")
            return
        }
        viewModelScope.launch {
            // isLoading is raised before the request and lowered only in the final state update
            // below.
            _state.update { it.copy(isLoading = true) }
            val tabs = musicRepository.getMusicTabs()
            // The stamp is the time taken when the call started, and it is written only after the
            // tabs have arrived.
            lastFetchTime = currentTime

            // The selection is read after the tabs arrive, so a tab chosen while the request was
            // in flight is kept.
            val currentState = _state.value
            val (selectedIndex, selectedTabId, currentMusicId) = Triple(
                currentState.selectedTabIndex,
                currentState.selectedTabId,
                currentState.currentMusicId
            )
            // 选中且已加载的标签页：把当前音乐置顶并去重
            val updatedTabs = tabs.mapIndexed { index, tab ->
                if (index == selectedIndex && tab.isLoaded && tab.pinCurrentMusic && currentMusicId.isNotEmpty()) {
                    // Pinning applies only to the selected tab, and only when it is loaded, allows
                    // pinning and a current id exists. The item is taken from the tab's list, or
                    // else from state.currentMusic, and put first, with other copies of the id
                    // removed. For example, [a, b, c] with current b gives [b, a, c]. [a, c] with
                    // current b and currentMusic b gives [b, a, c].
                    val currentMusic = tab.musicList.find { it.id == currentMusicId } ?: state.value.currentMusic
                    val pinnedMusic = currentMusic?.let { listOf(it) } ?: emptyList()
                    tab.copy(musicList = pinnedMusic + tab.musicList.filter { it.id != currentMusicId })
                } else {
                    tab
                }
            }

            // 按已选中的标签页 ID 重新定位索引，找不到时沿用原索引
            val newIndex = if (selectedTabId.isNotEmpty()) {
                // Looking the tab up by its id keeps the same tab selected if the server reorders
                // tabs. For example, id "x" moving from index 2 to index 0 gives newIndex 0. If
                // "x" is gone, the old index is kept, even if it now points at another tab or past
                // the end.
                updatedTabs.indexOfFirst { it.id == selectedTabId }.takeIf { it >= 0 } ?: selectedIndex
            } else {
                selectedIndex
            }

            _state.update { current ->
                val tabId = if (selectedTabId.isEmpty() && updatedTabs.isNotEmpty()) {
                    // When no tab id has been recorded yet, as on the first load, the id of the
                    // tab at newIndex is stored, or "" if that index is out of range.
                    updatedTabs.getOrNull(newIndex)?.id ?: ""
                } else {
                    selectedTabId
                }
                current.copy(
                    isLoading = false,
                    tabs = updatedTabs,
                    selectedTabIndex = newIndex,
                    selectedTabId = tabId
                )
            }

            // This loads the selected tab if it is not loaded yet, then its neighbours.
            // preloadAdjacentTabs reads the tabs that were just written to state.
            loadTabDataIfNeeded(updatedTabs.getOrNull(newIndex))
            preloadAdjacentTabs(newIndex)
        }
    }

    /**
     * 更新特定标签页状态
     * 通过标签页ID定位并更新指定标签页的状态
     * 
     * @param tabId 标签页ID
     * @param block 更新块，接收当前标签页并返回更新后的标签页
     */
    private fun updateTab(tabId: String?, block: (MusicTab) -> MusicTab) {
        // Only tabs whose id equals tabId are passed to block, so a null or unknown id changes
        // nothing. Because MutableStateFlow.update retries its lambda when another update wins the
        // race, block may run more than once and should only compute a new value.
        _state.update { currentState ->
            val updatedTabs = currentState.tabs.map { tab ->
                if (tab.id == tabId) {
                    block(tab)
                } else {
                    tab
                }
            }

            currentState.copy(
                tabs = updatedTabs
            )
        }
    }

    /**
     * 通用状态更新方法
     * 更新音乐列表和当前音乐项
     *
     * @param matcher 匹配条件，用于确定哪些音乐项需要更新
     * @param mapper 转换函数，用于更新匹配的音乐项
     */
    private fun updateMusicState(
        matcher: (MusicItem: MusicItem) -> Boolean,
        mapper: MusicItem.() -> MusicItem
    ) {
        // Every matching item in every tab is mapped, and so is currentMusic when it matches. As
        // in updateTab, matcher and mapper may run more than once inside update.
        _state.update { currentState ->
            val updatedTabs = currentState.tabs.map { tab ->
                tab.copy(musicList = tab.musicList.map { item ->
                    if (matcher(item)) {
                        mapper(item)
                    } else {
                        item
                    }
                })
            }

            // 同时更新 currentMusic（避免跨 Tab 查找）
            val updatedCurrentMusic = currentState.currentMusic?.let { current ->
                if (matcher(current)) {
                    mapper(current )
                } else {
                    current
                }
            }

            currentState.copy(
                tabs = updatedTabs,
                currentMusic = updatedCurrentMusic
            )
        }
    }
    
    /** [updateMusicState] in the form the playback callbacks call, the update taking the item. */
    internal fun updateMusicItems(matcher: (MusicItem) -> Boolean, update: (MusicItem) -> MusicItem) =
        updateMusicState(matcher) { update(this) }

    /**
     * 更新下载状态
     * 
     * @param musicId 音乐ID
     * @param downloadState 下载状态
     */
    private fun updateDownloadState(musicId: String?, downloadState: MusicItem.DownloadState) {
        // Only downloadState changes, on every copy of the id including currentMusic; path and
        // play state stay as they are.
        updateMusicState(matcher = { musicItem ->
            musicItem.id == musicId
        }, mapper = {
            copy(downloadState = downloadState)
        })
    }

    /**
     * 加载标签页数据（首次进入时）
     * 
     * @param tab 标签页
     */
    private fun loadTabDataIfNeeded(tab: MusicTab?) {
        tab?.let {
            if (!it.isLoaded) {
                viewModelScope.launch {
                    try {
                        // The result is split into the item list, hasMoreData and the page cursor.
                        // The write targets the tab by id, so it lands on the right tab even if
                        // the selection changed meanwhile.
                        val (validMusicItems, hasMoreData, currentPage) = musicRepository.loadTabData(it.id)
                        updateTab(it.id,block =  { tab ->
                            tab.copy(
                                musicList = validMusicItems,
                                isLoaded = true,
                                hasMoreData = hasMoreData,
                                nextCursor = currentPage
                            )
                        })
                        
                    } catch (e: Exception) {
                        // On failure the tab stays not loaded, so a later selection or neighbour
                        // preload requests it again.
                        BLog.logThrowableWithMessage(TAG, "loadTabDataIfNeeded: 加载失败", e)
                    }
                }
            }
        }
    }

    /**
     * 切换音乐播放状态
     *
     * API 37 以下：在列表状态更新中直接停止或播放。
     * API 37+：先停止所有播放并重置列表状态，原本未在播放（且未在准备试听）时再开始试听。
     */
    private fun togglePlayState(musicItem: MusicItem) {
        // API 37 以下：旧逻辑
        if(Build.VERSION.SDK_INT < 37) {
            // Below API 37, play/stop and applyMusicState run once, before the list state is
            // updated for every copy of the matching id.
            val oldItem = findMusicItem(musicItem.id) ?: musicItem
            // Below API level 37: a PLAYING item is stopped and becomes PAUSED. Any other state
            // tries to play previewUrl; on success the ability is notified and the item becomes
            // PLAYING, and on failure it becomes IDLE.
            val newPlayState = when (oldItem.playState) {
                MusicItem.PlayState.PLAYING -> {
                    player.stop()
                    MusicItem.PlayState.PAUSED
                }

                else -> {
                    BLog.debug(TAG, "togglePlayState: 播放音乐 ${musicItem} -> ${oldItem.previewUrl}")
                    val success = player.play(oldItem.previewUrl)
                    if (success) {
                        musicAbility?.applyMusicState(isNormal = true, musicItem)
                        MusicItem.PlayState.PLAYING
                    } else {
                        MusicItem.PlayState.IDLE
                    }
                }
            }
            // Other items are reset only when this one starts, so no other item stays marked as
            // playing. A failed play leaves the other items as they were.
            if (newPlayState == MusicItem.PlayState.PLAYING) {
                updateMusicState(matcher = { it.id != musicItem.id && it.isPlaying() },
                    mapper = {
                        copy(playState = MusicItem.PlayState.IDLE)
                    })
            }
            // The new state is written to every copy of the id across the tabs and to
            // currentMusic.
            updateMusicState(matcher = { musicItem.id == it.id },
                mapper = {
                    copy(playState = newPlayState)
                })
            return
        }
        // 获取状态中最新的 item
        val realItem = findMusicItem(musicItem.id) ?: musicItem

        // 试听已发起但尚未开始播放时视为播放中，本次只停不播
        val isPreparingPreview = previewMusicId == realItem.id && player.isPreparing()
        // The preparing check above must be taken before this reset and the stop below, because
        // they would hide it.
        previewMusicId = null

        //顺带需要停止播放其他所有音乐
        player.stop()
        // Every PLAYING-like or SELECTED item goes to IDLE, including realItem. realItem is a
        // snapshot taken earlier, so the decision below still sees its old state.
        updateMusicState(matcher = { it.isPlaying() || it.playState == MusicItem.PlayState.SELECTED },
            mapper = {
                copy(playState = MusicItem.PlayState.IDLE)
            })

        // Tapping a PLAYING item only stops it. Tapping an item whose preview is still preparing
        // also only stops it. Tapping an IDLE item starts a preview.
        if (realItem.playState != MusicItem.PlayState.PLAYING && !isPreparingPreview) {
            // An item that is not downloaded plays only when autoPlayEnabled is on; otherwise the
            // tap just stops whatever was playing.
            val isAvailable = autoPlayEnabled || realItem.downloadState == MusicItem.DownloadState.DOWNLOADED
            if (isAvailable) {
                BLog.debug(TAG, "togglePlayState: 播放音乐 ${realItem} -> ${realItem.previewUrl}")
                startMusicPreview(realItem)
            }
        }
    }

    /**
     * This only records the volume and never touches the player. startMusicPreview's default
     * volume and switchMusic's applyMusic read it later.
     */
    fun setVolumeState(volume: Float) {
        _state.update { currentState ->
            // 记录用户最新设置的音量，供下次试听使用
            currentState.copy(
                currentVolume = volume
            )
        }
    }

    /**
     * 处理事件
     * 统一的事件处理入口
     * 
     * @param event 音乐面板事件
     */
    fun onEvent(event: MusicPanelEvent) {
        when (event) {
            /**
             * 标签页点击，需要更新tab的选中状态，以及核对是否需要拉取数据
             */
            is MusicPanelEvent.SelectTab -> {
                // The tab is found by id, while the index comes from the event as given; the two
                // are not checked against each other. For an unknown id, selectedTabId becomes ""
                // and nothing is loaded, but neighbours of event.index are still preloaded.
                val selectedTab = _state.value.tabs.find { tab -> tab.id == event.tabId }
                _state.update { currentState ->
                    currentState.copy(
                        selectedTabIndex = event.index,
                        selectedTabId = selectedTab?.id ?: ""
                    )
                }

                loadTabDataIfNeeded(selectedTab)
                preloadAdjacentTabs(event.index)
            }

            /**
             * 加载更多
             */
            is MusicPanelEvent.LoadMore -> loadMoreMusic()

            is MusicPanelEvent.ToggleExpand -> {

            }

            /**
             * 下载音乐
             */
            is MusicPanelEvent.DownloadMusic -> {
                // The download runs in its own coroutine, so the report below is sent without
                // waiting for it.
                handleDownload(event.musicItem.id)
                val currentTabTitle = getCurrentTabTitle()

                val params =
                    mutableMapOf<String, Any?>().apply {
                        put("bgm_id", event.musicItem.id)
                        put("bgm_name", event.musicItem.title)
                        // Ability params are added after bgm_id and bgm_name, so matching keys
                        // from the ability replace them.
                        musicAbility?.getParams()?.let { putAll(it) }
                    }
                MusicPanelReporter.reportDownload(
                    category = "music",
                    subCategory = currentTabTitle,
                    extraMap = params.toMap()
                )
            }

            /**
             * 切换音乐播放状态
             */
            is MusicPanelEvent.TogglePlay -> {
                togglePlayState(musicItem = event.musicItem)
            }

            /**
             * 应用音乐到音频轨道
             */
            is MusicPanelEvent.applyMusic -> {
                // The report is built before switchMusic, so its bgm_id and bgm_name describe the
                // music that was current before this one.
                MusicPanelReporter.reportUse(
                    category = "music",
                    subCategory = getCurrentTabTitle(),
                    extraMap = getReportParams()
                )
                switchMusic(musicItem = event.musicItem)
            }
        }
    }
    
    /**
     * 预加载相邻标签页
     * 
     * @param currentIndex 当前标签页索引
     */
    fun preloadAdjacentTabs(currentIndex: Int) {
        // Each neighbour that is in range goes to loadTabDataIfNeeded, which skips tabs that are
        // already loaded. For example, with 3 tabs, index 0 preloads only index 1, and index 2
        // preloads only index 1.
        val tabs = _state.value.tabs
        
        if (currentIndex > 0) {
            onTabSelected(tabs.getOrNull(currentIndex - 1))
        }
        
        if (currentIndex < tabs.size - 1) {
            onTabSelected(tabs.getOrNull(currentIndex + 1))
        }
    }
    
    /**
     * 标签页选择事件
     * 
     * @param tab 选中的标签页
     */
    private fun onTabSelected(tab: MusicTab?) {
        loadTabDataIfNeeded(tab)
    }
    
    
    /**
     * 切换当前应用的音乐
     * 
     * @param musicItem 音乐项
     */
    private fun switchMusic(musicItem: MusicItem) {
        // Applying the id that is already current only logs a warning. The use report in onEvent
        // has already been sent by then.
        if (musicItem.id == _state.value.currentMusicId) {
            BLog.warn(TAG,"set music with same Id ${musicItem.id}")
            return
        }
        // API 37+ 模式下清除预览态
        if (Build.VERSION.SDK_INT >= 37) {
            previewMusicId = null
        }
        // The preview is stopped and its list states are reset before the ability applies the new
        // music.
        player.stop()

        // 业务：选中音乐，停止上一首播放
        updateMusicState(matcher = { it.isPlaying() || it.playState == MusicItem.PlayState.SELECTED }, mapper = {
            copy(playState = MusicItem.PlayState.IDLE)
        })
        // The volume passed is the last one recorded by setVolumeState. The ability is called
        // before currentMusicId and currentMusic change.
        musicAbility?.applyMusic(musicItem,_state.value.currentVolume)
        _state.update { currentState ->
            currentState.copy(
                currentMusicId = musicItem.id,
                currentMusic = musicItem
            )
        }
    }

    /**
     * 改变播放音量
     * 
     * @param volume 音量值
     * @param from 调整前的音量
     * @param applyToAll 是否应用到全部
     */
    fun changeVolume(volume: Float, from: Float, applyToAll: Boolean) {
        // This forwards the volume to the ability and reports it. It neither records the volume in
        // state nor changes the preview player; changeVolumeImmediately does that.
        BLog.debug(TAG, "changeVolume, volume=${volume}, from=${from} applyToAll=${applyToAll}")
        musicAbility?.setVolume(volume)
        MusicPanelReporter.reportVolumeAdjust(
            category = "volume",
            subCategory = getCurrentTabTitle(),
            fromVolume = from,
            toVolume = volume,
            extraMap = getReportParams()
        )
    }

    /**
     * 即时改变音量
     *
     * API 37 以下：记录音量；未在播放时重新播放当前音乐并设置音量，否则直接设置播放器音量。
     *
     * API 37+：
     *   A) 当前未在播放且未在准备 → 记录音量，并以该音量开启当前音乐的试听。
     *   B) 否则 → 调整播放器音量，成功后再记录音量。
     */
    fun changeVolumeImmediately(volumeNoOffset: Float) {
        BLog.debug(TAG, "changeVolumeImmediately, volume=${volumeNoOffset.times(100)}")
        if(Build.VERSION.SDK_INT < 37){
            // Below API level 37 the volume is recorded first, whatever happens afterwards.
            setVolumeState(volumeNoOffset)
            // When the player is idle, the current music is played again and the volume is set
            // only after play succeeds.
            if (!player.isPlaying() && !player.isPreparing()) {
                val target = findCurrentMusicItem()

                target?.let {
                    if (it.isPlaying()) {
                        // A mismatch between the item's state and the player is only logged;
                        // playback still goes ahead.
                        BLog.error("DebugAssert", "播放状态与实际不符")
                    }
                    val success = player.play(it.previewUrl)
                    if (success) {
                        player.setVolume(volumeNoOffset)
                        musicAbility?.applyMusicState(isNormal = true, musicItem = it)
                        updateMusicState(
                            matcher = { item -> item.id == it.id },
                            mapper = {
                                copy(playState = MusicItem.PlayState.PLAYING)
                            }
                        )
                    }
                }
                // The method returns here even when there is no current item, so nothing else
                // happens.
                return
            }
            // While the player is playing or preparing, only the player volume changes.
            player.setVolume(volumeNoOffset)
            return
        }
        // From API level 37, anything the player is playing or preparing counts as a preview in
        // progress.
        val isPreviewing = player.isPlaying() || player.isPreparing()
        if (!isPreviewing) {
            setVolumeState(volumeNoOffset)
            // A 态：首次开启试听
            val target = findCurrentMusicItem()
            target?.let {
                if (it.isPlaying()) {
                    BLog.error("DebugAssert", "播放状态与实际不符")
                }
                // Unlike togglePlayState, no download or autoPlayEnabled check is made before
                // starting this preview.
                startMusicPreview(target, volumeNoOffset)
            }
        } else {
            // B 态：仅调整音量，成功后再记录
            val success = player.adjustVolume(volumeNoOffset)
            // The volume is recorded only if the player accepts the change, so a rejected change
            // keeps the old stored volume.
            if (success) {
                setVolumeState(volumeNoOffset)
            }
        }
    }

    /**
     * The default volume is read from state at call time. The item shows PREPARE_PLAYING until the
     * playback callback sets PLAYING or IDLE.
     */
    private fun startMusicPreview(target: MusicItem, volumeNoOffset: Float = _state.value.currentVolume) {
        updateMusicState(matcher = { go -> go.id == target.id }, mapper = {
            copy(playState = MusicItem.PlayState.PREPARE_PLAYING)
        })
        previewMusicId = target.id
        // The callback clears previewMusicId only if it still names this target, so a newer
        // preview keeps its own id. It notifies the ability only when playback really started.
        val requestAccepted = player.playAudio(target.previewUrl, volumeNoOffset, callback = { isPlaying ->
            if (previewMusicId == target.id) {
                previewMusicId = null
            }
            if (isPlaying) {
                musicAbility?.applyMusicState(true, target)
            }
            updateMusicState(
                matcher = { it.id == target.id },
                mapper = {
                    copy(
                        playState = if (isPlaying) MusicItem.PlayState.PLAYING else MusicItem.PlayState.IDLE
                    )
                }
            )
        })
        // 播放请求未被接受时清除预览态
        if (!requestAccepted && previewMusicId == target.id) {
            previewMusicId = null
        }
    }

    /**
     * The first match wins, in this order: the selected tab's list, then currentMusic, then all
     * tabs in order.
     */
    private fun findMusicItem(musicId: String): MusicItem? {
        val currentState = _state.value
        currentState.tabs.getOrNull(currentState.selectedTabIndex)?.let { selectedTab ->
            selectedTab.musicList.find { it.id == musicId }?.let { return it }
        }
        
        currentState.currentMusic?.let { current ->
            if (current.id == musicId) {
                return current
            }
        }
        
        return currentState.tabs.asSequence()
            .flatMap { tab -> tab.musicList.asSequence() }
            .find { it.id == musicId }
    }


    /**
     * 获取当前应该使用的音乐项
     * 优先级：_state.currentMusic > 按 currentMusicId 在所有标签页中查询
     *
     * @return 可用的音乐项或 null
     */
    private fun findCurrentMusicItem(): MusicItem? {
        // This is used by changeVolumeImmediately and getReportParams to decide what to preview or
        // report.
        val currentState = _state.value
        // 1. 优先使用 _state.currentMusic
        currentState.currentMusic?.let { return it }
        // 2. 兜底：通过 currentMusicId 在所有音乐列表中查找
        val currentMusicId = currentState.currentMusicId
        val allMusicItems = currentState.tabs.flatMap { it.musicList }
        // Returns the first match across all tabs, or null when currentMusicId matches nothing.
        return allMusicItems.find { it.id == currentMusicId }

    }
    
    /**
     * 加载更多音乐数据
     */
    private fun loadMoreMusic() {
        val currentState = _state.value
        // The tab id, the tab and the current id are captured now, and all later writes use this
        // snapshot.
        val selectedTabId = currentState.selectedTabId
        val selectedTab = currentState.tabs.getOrNull(currentState.selectedTabIndex)
        
        if (selectedTab == null) {
            BLog.error(TAG, "loadMoreMusic: 当前没有选中标签页")
            return
        }
        
        // The call is skipped while a load is already running or when the server said there are no
        // more pages.
        if (selectedTab.isLoadingMore || !selectedTab.hasMoreData) {
            BLog.debug(TAG, "loadMoreMusic: tab[${selectedTab.title}] 已经在加载或没有更多数据")
            return
        }
        
        // The work runs on the IO dispatcher; state writes still go through StateFlow.update,
        // which applies each change atomically.
        viewModelScope.launch(Dispatchers.IO) {
            updateTab(tabId = selectedTabId, block =  { tab ->
                tab.copy(isLoadingMore = true)
            })
            try {
                val (moreItems, hasMoreData, currentPage) = 
                    musicRepository.loadMusicItems(selectedTab)
                
                
                // Items with the current music id are dropped, and a null list counts as empty.
                val validMoreItems = moreItems?.filter {musicItem ->
                    musicItem.id != currentState.currentMusicId
                } ?: emptyList()
                
                // The tab is updated by the id captured at call time, not by its index.
                updateTab(tabId = selectedTabId,block =  { tab ->
                    tab.copy(
                        musicList = validMoreItems,
                        isLoadingMore = false,
                        hasMoreData = hasMoreData,
                        nextCursor = currentPage
                    )
                })
                
            } catch (e: Exception) {
                BLog.logThrowableWithMessage(TAG, "loadMoreMusic: 加载失败", e)
                // On error only isLoadingMore is reset; the list and hasMoreData stay as they
                // were, so the load can be tried again.
                updateTab(selectedTabId,block =  { tab ->
                    tab.copy(isLoadingMore = false)
                })
            }
        }
    }

    /**
     * 处理下载
     * onclick -> downloading
     * 
     * @param musicItemId 音乐ID
     */
    private fun handleDownload(musicItemId: String) {
        viewModelScope.launch {
            // Every copy of the id shows DOWNLOADING before the request starts.
            updateDownloadState(musicItemId, MusicItem.DownloadState.DOWNLOADING)

            try {
                val localPath = musicRepository.downloadMusic(musicItemId)
                
                // A non-empty path stores that path and marks the item DOWNLOADED; an empty result
                // returns the item to IDLE.
                if (localPath.isNotEmpty()) {
                    updateMusicState(
                        matcher = { it.id == musicItemId },
                        mapper = {
                            copy(
                                path = localPath.orEmpty(),
                                downloadState = MusicItem.DownloadState.DOWNLOADED
                            )
                        }
                    )
                    
                    BLog.info(TAG, "handleDownload: 下载完成 $localPath")
                } else {
                    updateDownloadState(musicItemId, MusicItem.DownloadState.IDLE)
                }
            } catch (e: Exception) {
                // Any exception returns the item to IDLE so it can be downloaded again.
                BLog.logThrowableWithMessage(TAG, "handleDownload: 下载失败", e)
                updateDownloadState(musicItemId, MusicItem.DownloadState.IDLE)
            }
        }
    }
    
    /**
     * 获取当前标签页的标题，没有则返回“推荐”
     */
    fun getCurrentTabTitle(): String  = getCurrentTab()?.title ?: "推荐"

    /**
     * 当前标签页是否把当前音乐置顶
     */
    fun shouldPinCurrentMusic(): Boolean = getCurrentTab()?.pinCurrentMusic ?: false

    /**
     * 获取当前选中的标签页对象
     *
     * @return 当前选中的 MusicTab 对象，如果索引无效则返回 null
     */
    fun getCurrentTab(): MusicTab? {
        val currentState = _state.value
        // Returns null when selectedTabIndex is out of range, for example while tabs is still
        // empty.
        currentState.tabs.getOrNull(currentState.selectedTabIndex)?.let { selectedTab ->
            return selectedTab
        }
        return null
    }

    /**
     * 获取上报埋点基础参数（bgm_id、bgm_name + 扩展字段）
     */
    fun getReportParams(): Map<String, Any?> {
        val current = _state.value
        val currentMusic = current.currentMusic
        // currentMusic is used first; otherwise the item is looked up across the tabs by
        // currentMusicId.
        val musicItem = currentMusic ?: findCurrentMusicItem()
        val map = mutableMapOf<String, Any?>()
        map["bgm_id"] = current.currentMusicId
        // bgm_name is "" when no item can be found.
        map["bgm_name"] = musicItem?.title ?: ""
        // Ability params go in last, so matching keys from the ability replace bgm_id and
        // bgm_name.
        map.putAll(musicAbility?.getParams() ?: emptyMap())
        return map.toMap()
    }

    /**
     * 停止播放正在播放的音乐
     */
    fun stopPlaying() {
        // The ability is detached here too, so applyMusic, volume and report params do nothing
        // until setMusicAbility is called again.
        musicAbility = null
        // 清除预览态
        if (Build.VERSION.SDK_INT >= 37) {
            previewMusicId = null
        }
        // 停止所有播放并重置状态
        player.stop()
        // Items marked playing or SELECTED return to IDLE across all tabs and currentMusic.
        updateMusicState(matcher = { it.isPlaying() || it.playState == MusicItem.PlayState.SELECTED }, mapper = {
            copy(playState = MusicItem.PlayState.IDLE)
        })
    }

    /**
     * ViewModel 销毁时的清理
     */
    override fun onCleared() {
        super.onCleared()
        // player is lazy, so if no preview ever ran, this creates the player only to stop it. The
        // lifecycle subscription is released afterwards.
        stopPlaying()
        lifecycleSubscription?.dispose()
        lifecycleSubscription = null
    }
    
}

