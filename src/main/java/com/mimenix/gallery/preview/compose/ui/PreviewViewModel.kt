/*
 * Drives a media preview screen built with Compose, holding one PreviewState for the whole screen
 * and one ItemState flow per page. The UI calls sendIntent; each intent goes through intentFlow to
 * a main-thread collector that runs handleIntent, so intents are handled one at a time in the
 * order they arrive. The repository reports per-page changes as effects, and handleEffect writes
 * them into the matching item flow. Most public StateFlows are read-only projections of these two
 * sources for the UI. A Setup intent must come first, because it fills the page list that the
 * other intents index into. Closing goes through tryClose, which may ask the host first, then
 * actualClose, which emits a Close effect, notifies the callback and resets the repository.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.mimenix.config.isMaterialLibEnabled
import com.mimenix.core.ext.notBlankOrNull
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.preview.compose.data.AuthorInfo
import com.mimenix.gallery.preview.compose.data.DownloadState
import com.mimenix.gallery.preview.compose.data.PreviewItemState
import com.mimenix.gallery.preview.compose.data.PreviewMediaData
import com.mimenix.gallery.preview.compose.data.PreviewRepository
import com.mimenix.gallery.preview.compose.data.toPreviewMediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.infrastructure.base.getString
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.compose.drawables.StrongButtonStateStyle
import com.mimenix.ui.compose.drawables.StrongButtonStyles
import com.mimenix.ui.util.FormatUtil
import com.mimenix.util.showToast
import com.mimenix.ve.api.VESettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

/**
 * askIfCanClose returns null when the host adds no close check; otherwise it returns a function
 * that takes a Boolean and a close callback, and tryClose treats its Boolean result as whether the
 * close may go ahead.
 */
class PreviewViewModel(
    private val previewCallback: IPreviewCallback,
    private val selector: MediaSelector<GalleryData>,
    private val params: GalleryParams,
    getEnterpriseSubId: () -> String?,
    private val askIfCanClose: () -> ((Boolean, () -> Unit) -> Boolean)?
): ViewModel() {
    /**
     * Assigned in init before either collector starts, so handleIntent and handleEffect can always
     * use it.
     */
    lateinit var repository: PreviewRepository
    /**
     * Has no replay or buffer, so each emit waits for the collector; sendIntent emits from its own
     * coroutine so that callers never wait.
     */
    lateinit var intentFlow: MutableSharedFlow<PreviewIntent>

    /**
     * Set only by Setup, and read only by the done-button path for the "cc4b_smart_ad_type"
     * bizType.
     */
    private var isPreselected = false
    /**
     * Set by UpdateSplitScreenMode; while true, isAutoDownloadable reports false unless a
     * read-only mode or a doneEnableChecker decides first.
     */
    private var isSplitScreen = false

    init {
        repository = PreviewRepository(previewCallback, selector, params, getEnterpriseSubId)
        // Main.immediate starts collecting without a redispatch when already on the main thread,
        // so effects are applied in the same order the repository emits them.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            repository.effects.collect { handleEffect(it) }
        }
        intentFlow = MutableSharedFlow()
        viewModelScope.launch(Dispatchers.Main.immediate) {
            intentFlow.collect { handleIntent(it) }
        }
    }

    /**
     * Read once, on first access, from the VESettings service; getVideoLoadPathFlow uses it to
     * blank out the origin path.
     */
    val forcePath: Boolean by lazy {
        (Broker.get().with(VESettings::class.java).first() as VESettings).veConfig.forcePreviewPath
    }
    private val hasFixedPath = params.fixedPath != null
    /**
     * selectScene 1 or 2 makes the screen video-only, which picks the plain done text and can open
     * straight into the cutter.
     */
    private val isVideoOnly = params.selectScene == 1 || params.selectScene == 2
    /**
     * Gates createCutState, so no cut button is built when a fixed path is set or cutting is
     * turned off.
     */
    private val enableVideoCut = !hasFixedPath && !params.disableVideoCut
    /**
     * Gates createFavoriteState; each page must also report canFavorite.
     */
    private val enableFavorite = !hasFixedPath && params.sourceType != 2 && isMaterialLibEnabled()
    /**
     * When true, isAutoDownloadable returns true at once and the done button is always enabled.
     */
    private val isReadOnly = params.alwaysEnableDone || (params.allowEmptySelect && params.doneEnableChecker == null)
    /**
     * Feeds canCloseDirectly, so preview-only screens never show a select number.
     */
    private val allowDownload = !params.isPreviewOnly
    val isRadioMode = selector.type == MediaSelector.Type.RADIO
    /**
     * Icon priority is an explicit previewSelectIcon if non-zero, then the radio icon in radio
     * mode, then the AI check icon for scene 4, then the default select icon.
     */
    val iconRes = if (params.previewSelectIcon != 0) params.previewSelectIcon else if (isRadioMode) params.radioSelectIcon else if (params.selectScene == 4) R.drawable.ic_preview_ai_check else params.selectIcon

    /**
     * The large done button spans the full width with padding; the compact one wraps its text but
     * is at least 72dp wide.
     */
    val buttonModifier: Modifier = if (params.isLargeDoneBtn) {
        Modifier
            .height(44.dp)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
    } else {
        Modifier
            .height(32.dp)
            .wrapContentWidth()
            .widthIn(min = 72.dp)
    }
    /**
     * Scene 4 uses one style for every button state, scene 6 gives hovered and pressed a style
     * different from normal, and other scenes only pick a larger font for the large button.
     */
    val buttonStyles: StrongButtonStyles = when (params.selectScene) {
        4 -> {
            val base = StrongButtonStateStyle(Color.White, Color(0xFFFE2A54))
            StrongButtonStyles(cornerRadius = 6.dp, normal = base, hovered = base, pressed = base)
        }
        6 ->  {
            val active = StrongButtonStateStyle(Color(0xFF090C14), Color(0xFFFAFBFF))
            val normal = StrongButtonStateStyle(Color(0x33DEE3F7), Color(0xFFFAFBFF))
            StrongButtonStyles(cornerRadius = 6.dp, normal = normal, hovered = active, pressed = active)
        }
        else -> {
            if (params.isLargeDoneBtn) StrongButtonStyles(fontSize = 16.sp) else StrongButtonStyles()
        }
    }

    /**
     * Base label for the done button; getDownloadText and resolveDownloadText fall back to it or
     * append a count to it.
     */
    private val doneText: String = when {
        isVideoOnly -> getString(R.string.done)
        hasFixedPath -> getString(R.string.comfirm)
        else -> params.doneText.notBlankOrNull() ?: getString(R.string.done_enterprise)
    }

    /**
     * Single source of screen state; every change replaces the whole value with a copy, so derived
     * flows only see complete states.
     */
    private val stateFlow = MutableStateFlow(PreviewState.Empty)
    /**
     * Created lazily by itemStateFlow and removed on DisposeItem; setMediaList walks it to refresh
     * every existing entry.
     */
    private val itemStateFlows: MutableMap<Int, MutableStateFlow<PreviewState.ItemState>> = LinkedHashMap()

    /**
     * Every derived flow runs through toStateFlow, so its mapping only runs while the UI collects
     * it, and repeated equal values are not emitted again.
     */
    val mediaList: StateFlow<List<PreviewMediaData>> = toStateFlow(stateFlow.map { it.mediaList }, emptyList())
    /**
     * Stays at -1 until a subscriber sees the first mapped state.
     */
    val currentIndex: StateFlow<Int> = toStateFlow(stateFlow.map { it.currentIndex() }, -1)
    /**
     * Controls count as shown whenever previewMode is non-null; hiding the controls means setting
     * previewMode to null.
     */
    val isControlsShown: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode != null }, false)
    val isPlayButtonShown: StateFlow<Boolean> = toStateFlow(stateFlow.map { !it.isPlaying }, false)
    val isVideoCutShown: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.isVideoCutMode }, false)
    val navigationBarHeight: StateFlow<Int> = toStateFlow(stateFlow.map { it.navigationBarHeight }, 0)
    /**
     * Follows the current page; see getCurrentPageItemStateFlow.
     */
    val authorInfo: StateFlow<AuthorInfo?> = getCurrentPageItemStateFlow(null) { authorInfo }
    val isDoneVisible: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.doneBtn != null }, false)
    /**
     * Enables done from canCloseThenDone, which isAutoDownloadable computes.
     */
    val isDoneEnabled: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.doneBtn?.canCloseThenDone == true }, false)
    val hdChecked: StateFlow<Boolean?> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.hdBtn?.isEnabled }, null)
    val isFavorite: StateFlow<Boolean?> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.favoriteBtn?.isEnabled }, null)
    val isCutEnabled: StateFlow<Boolean?> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.cutBtn?.isEnabled }, null)
    val isCustomDone: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.custom != null }, false)
    val isSecondaryBtnVisible: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.secondaryBtn != null }, false)
    val doneBtnText: StateFlow<String> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.doneBtn?.doneText ?: "" }, "")
    val isPreviewOnly: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.isPreviewOnly == true }, false)
    val isHdVisible: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.hdBtn != null }, false)
    val selectedIndex: StateFlow<Int?> = toStateFlow(stateFlow.map { it.previewMode?.selectedIndex }, null)
    /**
     * TimeStyle is non-null only while PressSlider reports a press, so this is true only during a
     * slider drag.
     */
    val isDragging: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.sliderState?.timeStyle != null }, false)
    val isSliderShown: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.sliderState != null }, false)
    val sliderPlayProgress: StateFlow<Float> = getCurrentPageItemStateFlow(0f) { progress }
    /**
     * Reads canClose, which createDoneBtnState sets from shouldShowDownload.
     */
    val isDoneMasked: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.doneBtn?.canClose == true }, false)
    val isLargeDoneBtn: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.previewMode?.bottomBar?.normal?.doneBtn?.needReportDone == true }, false)
    /**
     * Progress text is measured from the start of the cut range; see formatSliderProgress.
     */
    val sliderProgressText: StateFlow<String> = getCurrentPageItemStateFlow("") { formatSliderProgress(progress, duration, cutRange) }
    val sliderDurationText: StateFlow<String> = getCurrentPageItemStateFlow("") { formatSliderDuration(duration, cutRange) }
    /**
     * Reads the isVideoOnly flag that setMediaList copies into VideoCutState.
     */
    val isVideoCutActive: StateFlow<Boolean> = toStateFlow(stateFlow.map { it.videoCutState.isVideoOnly }, false)
    /**
     * setMediaList seeds initialIndex with the starting page, and switchToPage never changes it,
     * so this stays at the page the screen opened on.
     */
    val cutVideoIndex: StateFlow<Int> = toStateFlow(stateFlow.map { it.initialIndex }, -1)
    val videoCutRange: StateFlow<ClosedFloatingPointRange<Float>> = getCurrentPageItemStateFlow(0f..1f) { cutRange }
    val videoCutRangeStr: StateFlow<String> = getCurrentPageItemStateFlow("") { cutRangeStr }
    private val duration: StateFlow<Long> = getCurrentPageItemStateFlow(0L) { duration }
    val minLength: StateFlow<Float> = getCurrentPageItemStateFlow(0f) { minLength }
    val playProgress: StateFlow<Float> = getCurrentPageItemStateFlow(0f) { progress }
    val frames: StateFlow<List<ImageBitmap>> = getCurrentPageItemStateFlow(emptyList()) { frames }

    /**
     * No replay: an effect emitted while nothing collects it is dropped, not held.
     */
    private val effectFlow = MutableSharedFlow<PreviewEffect>()
    val effects: SharedFlow<PreviewEffect> = effectFlow.asSharedFlow()

    private val playEffectFlow = MutableSharedFlow<PreviewPlayEffect>()
    val playEffects: SharedFlow<PreviewPlayEffect> = playEffectFlow.asSharedFlow()

    /**
     * Minimum cut length, and the numerator for minLength in progressOf; a zero or negative param
     * falls back to 1000.
     */
    private val videoDurationMs: Long = params.videoCutMinDuration.takeIf { it > 0L } ?: 1000L
    private val hasCustomDoneConfig = params.customDoneConfig != null
    /**
     * Shows the HD checkbox only when no fixed path is set, the screen is not preview-only, HD
     * import is not turned off in params, and the VE config enables it.
     */
    private val enableHdImport = !hasFixedPath && !params.isPreviewOnly && !params.disableHdImport &&
        (Broker.get().with(VESettings::class.java).first() as VESettings).veConfig.hdImportConfig.enable

    // Follows the item state of whatever page is currently shown.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> getCurrentPageItemStateFlow(initialValue: T, transform: PreviewState.ItemState.() -> T): StateFlow<T> {
        // distinctUntilChanged restarts the inner flow only when the page index changes, and
        // flatMapLatest drops the old page's item flow; the index, even before Setup, is passed to
        // itemStateFlow, which creates an entry for it.
        return toStateFlow(
            stateFlow.map { it.currentIndex() }.distinctUntilChanged().flatMapLatest { index ->
                itemStateFlow(index).map { it.transform() }
            },
            initialValue
        )
    }

    /**
     * WhileSubscribed stops the upstream when the last collector leaves, and starts it again when
     * a new one arrives.
     */
    private fun <T> toStateFlow(flow: Flow<T>, initialValue: T): StateFlow<T> {
        return flow.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue)
    }

    /**
     * Effects for an index with no item flow are dropped, since that page was never observed or
     * was disposed; each handled branch writes a fresh copy of the item state.
     */
    suspend fun handleEffect(effect: PreviewRepository.Effect) {
        val itemFlow = itemStateFlows[effect.index] ?: return
        val itemState = itemFlow.value
        when (effect) {
            is PreviewRepository.Effect.Author -> {
                itemFlow.value = itemState.copy(authorInfo = effect.authorInfo)
            }
            is PreviewRepository.Effect.Download -> {
                onDownloadEffect(itemFlow, itemState, effect)
                // Download effects also go out to the UI, after the item state has been updated.
                effectFlow.emit(PreviewEffect.Download(effect.index, effect.downloadState, effect.extra))
            }
            is PreviewRepository.Effect.Duration -> {
                onDurationEffect(itemFlow, itemState, effect)
            }
            is PreviewRepository.Effect.Frames -> {
                itemFlow.value = itemState.copy(frames = effect.frames)
            }
            is PreviewRepository.Effect.Progress -> {
                itemFlow.value = itemState.copy(progress = effect.progress)
            }
            is PreviewRepository.Effect.Seek -> {
                // Seek only touches the player, so it goes out as a play effect with no state
                // change.
                playEffectFlow.emit(PreviewPlayEffect.Seek(effect.index, effect.position))
            }
            is PreviewRepository.Effect.Selected -> {
                // Selection changes only rebuild the controls when they concern the page on
                // screen.
                if (effect.index == stateFlow.value.currentIndex()) {
                    onSelected(effect)
                }
            }
            is PreviewRepository.Effect.CutRange -> {
                // A committed range resets the dragging range too; for example 2..8 with duration
                // 10 gives 0.2..0.8 for both, and a text from formatRangeDuration of 6.
                val range = toCutRange(effect.range, itemState.duration)
                itemFlow.value = itemState.copy(cutRange = range, draggingCutRange = range, cutRangeStr = formatRangeDuration(effect.range))
            }
            is PreviewRepository.Effect.DraggingCutRange -> {
                // While dragging, only the dragging range and its text move; the committed
                // cutRange stays until CutRange arrives.
                itemFlow.value = itemState.copy(draggingCutRange = toCutRange(effect.range, itemState.duration), cutRangeStr = formatRangeDuration(effect.range))
            }
            else -> Unit
        }
    }

    /**
     * Stores the new duration, progress and cut range, then rebuilds the cut button if this is the
     * current page and normal controls are showing.
     */
    private fun onDurationEffect(
        itemFlow: MutableStateFlow<PreviewState.ItemState>,
        itemState: PreviewState.ItemState,
        effect: PreviewRepository.Effect.Duration
    ) {
        // With videoDurationMs 1000 and duration 4000, minLength is 0.25; a duration under 1000 is
        // capped at 1f.
        itemFlow.value = itemState.copy(
            progress = effect.progress,
            cutRange = toCutRange(effect.cutRange, effect.duration),
            cutRangeStr = formatRangeDuration(effect.cutRange),
            minLength = progressOf(effect.duration),
            duration = effect.duration
        )
        // Pages off screen only need their item state; the shared controls reflect the current
        // page alone.
        if (effect.index != stateFlow.value.currentIndex()) return
        val mode = stateFlow.value.previewMode ?: return
        val normal = mode.bottomBar.normal ?: return
        stateFlow.value = stateFlow.value.copy(
            previewMode = mode.copy(
                bottomBar = mode.bottomBar.copy(
                    normal = normal.copy(cutBtn = createCutState(stateFlow.value.mediaList, effect.index))
                )
            )
        )
    }

    /**
     * A SUCCEED stage also picks up the load path from the repository; other stages only store the
     * new download state.
     */
    private fun onDownloadEffect(
        itemFlow: MutableStateFlow<PreviewState.ItemState>,
        itemState: PreviewState.ItemState,
        effect: PreviewRepository.Effect.Download
    ) {
        itemFlow.value = if (effect.downloadState.stage == DownloadState.Stage.SUCCEED) {
            itemState.copy(downloadState = effect.downloadState, loadPath = repository.getLoadPath(effect.index))
        } else {
            itemState.copy(downloadState = effect.downloadState)
        }
        // For the current page, the select number, done text and cut button are rebuilt, since
        // each can depend on the download state.
        if (effect.index != stateFlow.value.currentIndex()) return
        val state = stateFlow.value
        val mode = state.previewMode ?: return
        val normal = mode.bottomBar.normal ?: return
        val selectNumber = indexOfSelected(effect.index)
        val bottomBar = mode.bottomBar
        val doneBtn = normal.doneBtn
        stateFlow.value = state.copy(
            previewMode = mode.copy(
                selectedIndex = selectNumber,
                bottomBar = bottomBar.copy(
                    normal = normal.copy(
                        doneBtn = doneBtn?.copy(doneText = getDownloadText(state.mediaList, effect.index)),
                        cutBtn = createCutState(state.mediaList, effect.index)
                    )
                )
            )
        )
    }

    /**
     * Shows the select number only when canCloseDirectly allows it, and recomputes whether done is
     * enabled and its label.
     */
    private fun onSelected(selected: PreviewRepository.Effect.Selected) {
        val state = stateFlow.value
        val mode = state.previewMode ?: return
        val selectNumber = if (canCloseDirectly(selected.index, selected.hideNumber)) selected.number else null
        val bottomBar = mode.bottomBar
        val normal = mode.bottomBar.normal
        // A screen without a normal bottom bar keeps it null.
        val newNormal = if (normal != null) {
            val doneBtn = normal.doneBtn
            normal.copy(
                doneBtn = doneBtn?.let {
                    it.copy(
                        canCloseThenDone = isAutoDownloadable(selected.index, it.canClose),
                        doneText = getDownloadText(state.mediaList, selected.index)
                    )
                }
            )
        } else {
            null
        }
        // bottomBar.copy takes the custom bar first and then the normal bar; the custom bar is
        // rebuilt only if one exists, so its canConfirm picks up the new selection count.
        stateFlow.value = state.copy(
            previewMode = mode.copy(
                selectedIndex = selectNumber,
                bottomBar = bottomBar.copy(if (mode.bottomBar.custom != null) bottomCustom() else null, newNormal)
            )
        )
    }

    fun sendIntent(intent: PreviewIntent) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            intentFlow.emit(intent)
        }
    }

    /**
     * Suspending branches, such as the IO check in CheckCurrMediaExists, hold back later intents
     * until they finish.
     */
    suspend fun handleIntent(intent: PreviewIntent) {
        when (intent) {
            is Setup -> {
                isPreselected = intent.preselected
                // An empty list, or a current item that cannot be converted, aborts Setup and
                // leaves the state empty.
                val list = repository.loadMediaList(intent.mediaList)
                if (list.isEmpty()) return
                val current = toPreviewMediaData(intent.current) ?: return
                // If the current item is not in the list, the preview opens at page 0; if it sits
                // at position 3, page 3 opens.
                val selectIndex = list.indexOf(current).takeIf { it != -1 }
                setMediaList(list, selectIndex ?: 0)
            }

            is UpdateNavigationBarHeight -> {
                stateFlow.value = stateFlow.value.copy(navigationBarHeight = intent.height)
            }

            BackPressed -> {
                // With the controls hidden, outside scene 7 and outside cut mode, the first back
                // press only brings the controls back; any other back press closes with confirm.
                if (stateFlow.value.previewMode == null && params.selectScene != 7 && !stateFlow.value.isVideoCutMode) {
                    val state = stateFlow.value
                    stateFlow.value = state.copy(previewMode = createPreviewMode(state.mediaList, state.currentIndex()))
                } else {
                    tryClose(true)
                }
            }
            is TryClose -> {
                tryClose(intent.confirm)
            }
            is SwitchVideoCut -> {
                // Entering cut mode notifies the callback and hides the controls. Leaving it
                // closes the screen if it opened straight into the cutter, and otherwise resets
                // the repository and rebuilds the controls.
                if (intent.enter) {
                    previewCallback.onEnterVideoCut()
                    stateFlow.value = stateFlow.value.copy(previewMode = null)
                } else {
                    if (stateFlow.value.isVideoCutMode) {
                        actualClose(true)
                    } else {
                        repository.reset()
                        val state = stateFlow.value
                        stateFlow.value = state.copy(previewMode = createPreviewMode(state.mediaList, state.currentIndex()))
                    }
                }
            }
            is SetCurrentPage -> {
                val currentPage = intent.page
                // Out-of-range pages are ignored. The steps run in order: publish the page's data,
                // switch the state (which also resumes playback), notify the repository, then
                // start its download.
                if (currentPage !in stateFlow.value.mediaList.indices) return
                repository.getGalleryData(currentPage)?.let { effectFlow.emit(PreviewEffect.CurrentPreviewData(it, currentPage)) }
                stateFlow.value = switchToPage(stateFlow.value, currentPage)
                repository.onPageSelected(currentPage)
                repository.download(currentPage)
            }
            is ShowItem -> Unit
            is DisposeItem -> {
                // A later itemStateFlow call for this index builds a new flow from the
                // repository's state.
                itemStateFlows.remove(intent.index)
            }
            is RetryDownload -> {
                repository.download(intent.index)
            }
            is LoadFrames -> {
                repository.loadFrames(viewModelScope, stateFlow.value.currentIndex(), intent.frameCount)
            }
            is TogglePlay -> {
                val isPlaying = !stateFlow.value.isPlaying
                stateFlow.value = stateFlow.value.copy(isPlaying = isPlaying)
            }
            is PressSlider -> {
                val state = stateFlow.value
                val mode = state.previewMode ?: return
                val index = state.currentIndex()
                stateFlow.value = state.copy(
                    previewMode = mode.copy(
                        sliderState = PreviewState.SliderState(
                            if (intent.pressed) PreviewState.SliderState.TimeStyle(repository.getGalleryData(index) is BaseMediaData) else null
                        )
                    )
                )
            }
            is Seek -> {
                // A null position means the repository cannot seek this page. Seeks during a drag
                // do not play, while the final seek plays and resumes playback if paused.
                val position = repository.getSeekPosition(stateFlow.value.currentIndex(), intent.progress) ?: return
                val isPlay = !intent.isDragging
                playEffectFlow.emit(PreviewPlayEffect.Seek(stateFlow.value.currentIndex(), position, intent.isDragging, isPlay))
                if (isPlay && !stateFlow.value.isPlaying) {
                    stateFlow.value = stateFlow.value.copy(isPlaying = true)
                }
            }
            is UpdateDuration -> {
                repository.updateDuration(intent.index, intent.duration)
            }
            is UpdateProgress -> {
                repository.updateProgress(intent.index, intent.progress)
            }
            is VideoCutDragging -> {
                // videoDurationMs is passed as the shortest range the drag may leave.
                repository.dragCutRange(stateFlow.value.currentIndex(), intent.offset, intent.thumb, videoDurationMs)
            }
            is VideoCutEndDrag -> {
                val index = stateFlow.value.currentIndex()
                // Commits the range last written by DraggingCutRange, given as fractions of the
                // duration.
                val videoCut = itemStateFlows[index]?.value?.draggingCutRange ?: return
                repository.endDragCutRange(index, videoCut.start, videoCut.endInclusive)
            }
            is VideoCutConfirm -> {
                // Only a confirmed cut closes the screen, and then without confirm.
                val confirmed = repository.confirmCut(stateFlow.value.currentIndex())
                if (!confirmed) return
                tryClose(false)
            }

            is ClickAuthorInfo -> {
                val item = repository.getGalleryData(stateFlow.value.currentIndex()) ?: return
                (item as? UIMaterialItem)?.let { effectFlow.emit(PreviewEffect.NavigateToAuthorHomepage(it)) }
            }
            is ClickSelectCheckBox -> {
                // A null result means the toggle needs no close.
                val close = repository.toggleSelect(stateFlow.value.currentIndex()) ?: return
                tryClose(close.confirm)
            }
            is ClickAiConfirm -> {
                // With nothing selected, the first tap selects the current page (the second
                // argument true) instead of confirming.
                ReportManagerWrapper.onEvent("click_import_album_preview_next_or_back", mapOf("click" to "next", "enter_from" to params.enterFrom))

                if (repository.selectedCount == 0) {
                    repository.toggleSelect(stateFlow.value.currentIndex(), true)
                } else {
                    previewCallback.onAiConfirm()
                }
            }
            is ClickAutoCut -> {
                // At most 30 selections are allowed: 31 shows a toast and stops, 30 goes on. An
                // empty selection gets the current page added first.
                if (repository.selectedCount > 30) {
                    showToast(R.string.select_too_much)
                    return
                }
                if (repository.selectedCount == 0) {
                    repository.toggleSelect(stateFlow.value.currentIndex())
                }
                previewCallback.onAutoCut()
            }
            is ClickHDCheckBox -> {
                // The stored value is read back from the callback after setting it, so the
                // checkbox shows what the callback accepted.
                val state = stateFlow.value
                val mode = state.previewMode ?: return
                val normal = mode.bottomBar.normal ?: return
                val hdBtn = normal.hdBtn ?: return
                val isChecked = !hdBtn.isEnabled
                previewCallback.setHdEnabled(isChecked)
                stateFlow.value = state.copy(
                    previewMode = mode.copy(
                        bottomBar = mode.bottomBar.copy(
                            normal = normal.copy(hdBtn = hdBtn.copy(isEnabled = previewCallback.isHdEnabled()))
                        )
                    )
                )
            }
            is ClickPreviewDoneBtn -> {
                // Scene 1 closes at once. Other bizTypes confirm the current page through the
                // repository. "cc4b_new_type" always toggles the current page and closes, and so
                // does "cc4b_smart_ad_type" when preselected; otherwise a tap on the latter does
                // nothing.
                if (params.selectScene == 1) {
                    tryClose(true)
                    return
                }
                if (params.bizType != "cc4b_new_type" && params.bizType != "cc4b_smart_ad_type") {
                    val close = repository.confirmSelect(stateFlow.value.currentIndex(), hasCustomDoneConfig)?.confirm ?: return
                    tryClose(close)
                    return
                }
                if (params.bizType == "cc4b_smart_ad_type" && !isPreselected) {
                    return
                }
                repository.toggleSelect(stateFlow.value.currentIndex())
                tryClose(true)
            }
            is ClickPreviewDoneMask -> {
                // The mask sits over a done button that cannot be used; tapping it shows the
                // callback's reason, if that reason is not blank.
                repository.getGalleryData(stateFlow.value.currentIndex())?.let { data ->
                    previewCallback.getUnselectableReason(data)?.notBlankOrNull()?.let { showToast(it) }
                }
            }
            is ClickCustomPreviewDoneBtn -> {
                repository.selection.onCustomDone(intent.buttonIndex)
            }
            is ClickCustomPreviewDoneCustomBtn -> {
                val close = repository.confirmSelect(stateFlow.value.currentIndex(), hasCustomDoneConfig) ?: return
                tryClose(close.confirm)
            }
            is CheckCurrMediaExists -> {
                // The existence check runs on the IO dispatcher; a missing media file closes the
                // screen without confirm.
                val itemState = repository.getItemState(stateFlow.value.currentIndex()) ?: return
                val exists = withContext(Dispatchers.IO) { itemState.isMediaExists() }
                if (!exists) {
                    actualClose(false)
                }
            }
            is UpdateSplitScreenMode -> {
                // The flag is stored even without controls; the state is written only when the
                // computed enabled value differs from the current one.
                this.isSplitScreen = intent.isSplitScreen
                val state = stateFlow.value
                val mode = state.previewMode ?: return
                val normal = mode.bottomBar.normal ?: return
                val doneBtn = normal.doneBtn ?: return
                val canCloseThenDone = isAutoDownloadable(stateFlow.value.currentIndex(), doneBtn.canClose)
                if (doneBtn.canCloseThenDone != canCloseThenDone) {
                    val updateDoneBtn = doneBtn.copy(canCloseThenDone = canCloseThenDone)
                    stateFlow.value = state.copy(
                        previewMode = mode.copy(
                            bottomBar = mode.bottomBar.copy(normal = normal.copy(doneBtn = updateDoneBtn))
                        )
                    )
                }
            }
            is UpdateFavoriteState -> {
                // If the repository rejects the update, nothing changes; otherwise the button
                // reads the favorite flag back from the repository.
                val index = stateFlow.value.currentIndex()
                if (!repository.updateFavorite(index, intent.isFavorite)) return
                val state = stateFlow.value
                val mode = state.previewMode ?: return
                val normal = mode.bottomBar.normal ?: return
                stateFlow.value = state.copy(
                    previewMode = mode.copy(
                        bottomBar = mode.bottomBar.copy(
                            normal = normal.copy(favoriteBtn = normal.favoriteBtn?.copy(isEnabled = repository.isFavorite(index)))
                        )
                    )
                )
            }
            is ClickFavorite -> {
                val data = repository.getGalleryData(stateFlow.value.currentIndex()) ?: return
                previewCallback.onFavoriteClick(data)
            }
            else -> Unit
        }
    }

    /**
     * An index outside the list leaves the state untouched.
     */
    private fun setMediaList(mediaList: List<PreviewMediaData>, selectIndex: Int) {
        if (selectIndex !in mediaList.indices) return

        // Video scenes open straight into the cutter instead of the preview controls.
        val enterVideoCut = isVideoOnly && params.bizType != "cc4b_new_type" && mediaList[selectIndex].mediaType == PreviewMediaData.MediaType.VIDEO

        val videoCutState = PreviewState.VideoCutState(videoDurationMs, isVideoOnly)
        // Both index slots start at selectIndex and playback starts on; previewMode is null when
        // opening in cut mode, so the controls stay hidden.
        stateFlow.value = PreviewState(
            selectIndex,
            selectIndex,
            stateFlow.value.navigationBarHeight,
            mediaList,
            true,
            if (enterVideoCut) null else createPreviewMode(mediaList, selectIndex),
            enterVideoCut,
            videoCutState
        )
        // Item flows created before the list loaded, for example by pages already on screen, get
        // the repository's state now.
        for ((index, itemStateFlow) in itemStateFlows) {
            repository.getItemState(index)?.let { itemStateFlow.value = toItemState(it) }
        }
    }

    /**
     * True only when downloads are allowed, numbers are not hidden and the page is selected.
     */
    private fun canCloseDirectly(index: Int, hideNumber: Boolean): Boolean {
        return allowDownload && !hideNumber && repository.isSelected(index)
    }

    /**
     * True only in replace or batch-replace mode for a page the callback refuses to select; it
     * becomes the done button's canClose flag and its mask.
     */
    private fun shouldShowDownload(data: GalleryData?): Boolean {
        return data != null && (params.isReplace || params.isBatchReplace) && !previewCallback.canSelect(data)
    }

    /**
     * Creates the flow on first request, from the repository's item state or from ItemState.Empty
     * if there is none.
     */
    fun itemStateFlow(index: Int): MutableStateFlow<PreviewState.ItemState> = itemStateFlows.getOrPut(index) {
        val itemState = repository.getItemState(index)?.let {
            toItemState(it)
        } ?: PreviewState.ItemState.Empty
        MutableStateFlow(itemState)
    }

    /**
     * Turns a range into fractions of the duration: 3..9 with duration 12 gives 0.25..0.75.
     */
    private fun toCutRange(range: LongRange, duration: Long): ClosedFloatingPointRange<Float> {
        val start = range.first.toFloat()
        val total = duration.toFloat()
        return (start / total)..(range.last / total)
    }

    /**
     * For duration 10, cut 0.2..0.8 and progress 0.5: start 2, current 5, elapsed 3, giving
     * formatTime(3000) followed by " / ". A negative elapsed value shows as 0.
     */
    fun formatSliderProgress(progress: Float, videoDuration: Long, videoCutRange: ClosedFloatingPointRange<Float>): String {
        val total = videoDuration.toFloat()
        val startTime = (videoCutRange.start * total).roundToLong()
        val currentTime = (progress * total).roundToLong()
        val elapsed = if (startTime != 0L) currentTime - startTime else currentTime
        return FormatUtil.formatTime(maxOf(0L, elapsed) * 1000L) + " / "
    }

    /**
     * For cut 0.2..0.8 and duration 10 the length is 6, formatted as formatTime(6000).
     */
    fun formatSliderDuration(videoDuration: Long, videoCutRange: ClosedFloatingPointRange<Float>): String {
        val cutDuration = ((videoCutRange.endInclusive - videoCutRange.start) * videoDuration).roundToLong()
        return FormatUtil.formatTime(maxOf(0L, cutDuration) * 1000L)
    }

    /**
     * With a host check, the close is decided by the host, which calls the passed callback to run
     * actualClose later. If the host refuses while previewMode is null, the controls are restored.
     * Without a host check, the screen closes at once.
     */
    suspend fun tryClose(confirm: Boolean) {
        val canClose = askIfCanClose.invoke()
        if (canClose != null) {
            val isInPreviewMode = stateFlow.value.previewMode == null
            val canBeClosed = canClose(isInPreviewMode) {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    actualClose(confirm)
                }
            }
            if (isInPreviewMode && !canBeClosed) {
                val state = stateFlow.value
                stateFlow.value = state.copy(previewMode = createPreviewMode(state.mediaList, state.currentIndex()))
            }
            return
        }
        actualClose(confirm)
    }

    /**
     * && binds tighter than ||, so the empty state always counts as current; otherwise the index
     * must match and playback must be on.
     */
    fun isCurrentItem(state: PreviewState, index: Int): Boolean {
        return state == PreviewState.Empty || state.currentIndex == index && state.isPlaying
    }

    private fun <T> getIndexedStateFlow(index: Int, initialValue: T, transform: PreviewState.ItemState.() -> T): StateFlow<T> {
        return toStateFlow(itemStateFlow(index).map { it.transform() }, initialValue)
    }

    /**
     * An explicit customCanConfirm wins; otherwise confirm is allowed when enableCustomConfirm and
     * allowEmptySelect are both set, or when anything is selected.
     */
    private fun bottomCustom(): PreviewState.BottomBarState.Custom {
        val descId = params.customBottomDescId
        val canConfirm = params.customCanConfirm ?: (params.enableCustomConfirm && params.allowEmptySelect || repository.selectedCount > 0)
        return PreviewState.BottomBarState.Custom(descId, canConfirm)
    }

    /**
     * A page with no download state reports INIT.
     */
    fun getDownloadStateFlow(index: Int): StateFlow<DownloadState.Stage> {
        return getIndexedStateFlow(index, DownloadState.Stage.INIT) { downloadState?.stage ?: DownloadState.Stage.INIT }
    }

    fun canDownload(index: Int): Boolean {
        return isCurrentItem(stateFlow.value, index)
    }

    /**
     * Shortest cut as a fraction of the duration, capped at 1.
     */
    private fun progressOf(duration: Long): Float {
        return minOf(1f, videoDurationMs.toFloat() / duration)
    }

    /**
     * null hides the number; -1 marks a selected page whose item state has no number.
     */
    private fun indexOfSelected(index: Int): Int? {
        return if (canCloseDirectly(index, repository.hideSelectNumber)) {
            repository.getItemState(index)?.selectNumber ?: -1
        } else {
            null
        }
    }

    /**
     * createDoneBtnState uses this to decide whether a done button exists at all; with editType
     * "intelligent_edit" the page must be selected.
     */
    internal fun isShowPlayButtonFlow(index: Int): Boolean {
        return !params.isPreviewOnly && !params.hideDoneBtn && (repository.isSelected(index) || params.editType != "intelligent_edit")
    }

    /**
     * Built only with a fixed path, where the secondary button is enabled when no download mask
     * applies and the callback allows done.
     */
    private fun createEnabledState(index: Int): PreviewState.EnabledState? {
        return if (hasFixedPath) {
            PreviewState.EnabledState(!shouldShowDownload(repository.getGalleryData(index)) && previewCallback.canDone())
        } else {
            null
        }
    }

    fun getDownloadExtraInfoFlow(index: Int): StateFlow<Pair<Int, Boolean>> {
        return getIndexedStateFlow(index, 0 to false) { (downloadState?.progress ?: 0) to (downloadState?.showProgress ?: false) }
    }

    fun getVideoLoadPathFlow(index: Int): StateFlow<Pair<String, String>> {
        // The second element is blank when forcePath is set, so only the load path is offered.
        return getIndexedStateFlow(index, "" to "") { loadPath to if (forcePath) "" else originPath }
    }

    fun getImageLoadDataFlow(index: Int): StateFlow<String> {
        // Combining with mediaList gives an empty string for indices outside the list, such as
        // before Setup.
        return toStateFlow(
            combine(itemStateFlow(index), mediaList) { itemState, list ->
                if (index in list.indices) itemState.loadPath else ""
            },
            ""
        )
    }

    fun getIsPlayingFlow(index: Int): StateFlow<Boolean> {
        // Starts true, matching isCurrentItem for the empty state.
        return toStateFlow(stateFlow.map { isCurrentItem(it, index) }, true)
    }

    fun getIsShowPlayButton(index: Int): StateFlow<Boolean> {
        return toStateFlow(stateFlow.map { it.currentIndex() == index && !it.isPlaying }, false)
    }

    /**
     * The committed and the dragging range start equal.
     */
    private fun toItemState(item: PreviewItemState): PreviewState.ItemState {
        val cutRange = toCutRange(item.cutRange, item.duration)
        return PreviewState.ItemState(
            item.progress,
            item.downloadState,
            item.loadPath,
            item.originPath,
            item.frames,
            cutRange,
            cutRange,
            formatRangeDuration(item.cutRange),
            progressOf(item.duration),
            item.duration,
            item.authorInfo
        )
    }

    /**
     * 2..8 gives formatTime(6000).
     */
    private fun formatRangeDuration(range: LongRange) = FormatUtil.formatTime((range.last - range.first) * 1000L)

    /**
     * Switching pages resumes playback; the controls are rebuilt for the new page only if they are
     * showing.
     */
    private fun switchToPage(state: PreviewState, index: Int): PreviewState {
        val mode = state.previewMode
        return state.copy(currentIndex = index, isPlaying = true, previewMode = mode?.let { updateMode(it, state, index) })
    }

    /**
     * Only video pages get a slider, and it starts without a TimeStyle.
     */
    private fun createSliderState(mediaList: List<PreviewMediaData>, index: Int): PreviewState.SliderState? {
        return if (mediaList[index].mediaType == PreviewMediaData.MediaType.VIDEO) PreviewState.SliderState(null) else null
    }

    private fun createDoneBtnState(mediaList: List<PreviewMediaData>, index: Int): PreviewState.BottomBarState.DoneBtnState? {
        if (!isShowPlayButtonFlow(index)) return null
        // The download mask decides both canClose and, through isAutoDownloadable, whether done is
        // enabled.
        val canClose = shouldShowDownload(repository.getGalleryData(index))
        return PreviewState.BottomBarState.DoneBtnState(
            canClose,
            isAutoDownloadable(index, canClose),
            params.isLargeDoneBtn,
            getDownloadText(mediaList, index)
        )
    }

    private fun createCutState(mediaList: List<PreviewMediaData>, index: Int): PreviewState.EnabledState? {
        return if (enableVideoCut && mediaList[index].mediaType == PreviewMediaData.MediaType.VIDEO) PreviewState.EnabledState(repository.isCut(index)) else null
    }

    private fun createFavoriteState(mediaList: List<PreviewMediaData>, index: Int): PreviewState.EnabledState? {
        return if (enableFavorite && mediaList[index].canFavorite) PreviewState.EnabledState(repository.isFavorite(index)) else null
    }

    /**
     * Without a download state for the page, the plain doneText is used.
     */
    private fun getDownloadText(mediaList: List<PreviewMediaData>, index: Int): String {
        return repository.getItemState(index)?.downloadState?.let {
            resolveDownloadText(it, index, mediaList)
        } ?: doneText
    }

    /**
     * customBottomDescId picks exactly one bar: the custom bar when non-zero, the normal bar when
     * zero.
     */
    private fun createPreviewMode(mediaList: List<PreviewMediaData>, index: Int): PreviewState.PreviewMode {
        return PreviewState.PreviewMode(
            indexOfSelected(index),
            createSliderState(mediaList, index),
            PreviewState.BottomBarState(
                if (params.customBottomDescId != 0) bottomCustom() else null,
                if (params.customBottomDescId == 0) createNormalBottomBarBtn(mediaList, index) else null
            )
        )
    }

    private fun createNormalBottomBarBtn(mediaList: List<PreviewMediaData>, index: Int): PreviewState.BottomBarState.Normal {
        return PreviewState.BottomBarState.Normal(
            createDoneBtnState(mediaList, index),
            createEnabledState(index),
            params.isPreviewOnly,
            if (enableHdImport) PreviewState.EnabledState(previewCallback.isHdEnabled()) else null,
            createCutState(mediaList, index),
            createFavoriteState(mediaList, index)
        )
    }

    /**
     * Checked in order: read-only mode enables done, then a doneEnableChecker decides from the
     * current selection, and otherwise any of replacing, masked, refused by the callback or split
     * screen disables it.
     */
    private fun isAutoDownloadable(index: Int, canClose: Boolean): Boolean {
        if (isReadOnly) return true
        val checker = params.doneEnableChecker
        return if (checker != null) {
            checker(repository.selection.items)
        } else {
            !(repository.isReplacing(index) || canClose || !previewCallback.canDone() || isSplitScreen)
        }
    }

    /**
     * The UI gets the Close effect before the callback runs, and the repository is reset last.
     */
    suspend fun actualClose(confirm: Boolean) {
        effectFlow.emit(PreviewEffect.Close(confirm))
        previewCallback.onClose(confirm)
        repository.reset()
    }

    /**
     * Priority: the download label while a page that needs downloading is downloading, then the
     * replace label, then doneText with the selected count when counts are shown (3 gives
     * "doneText (3)", 0 gives plain doneText), else plain doneText.
     */
    private fun resolveDownloadText(downloadState: DownloadState, index: Int, mediaList: List<PreviewMediaData>): String {
        return when {
            downloadState.stage == DownloadState.Stage.DOWNLOADING && index in mediaList.indices && mediaList[index].needDownload -> getString(R.string.panel_download)
            repository.isReplacing(index) -> getString(R.string.confirm_and_replace_media)
            !params.isReplace && params.showSelectCount && !hasFixedPath && params.bizType != "cc4b_new_type" && params.bizType != "cc4b_smart_ad_type" -> {
                val count = selector.selectedCount
                if (count == 0) doneText else "$doneText ($count)"
            }
            else -> doneText
        }
    }

    /**
     * Keeps hdBtn and isPreviewOnly from the old state and rebuilds the buttons that depend on the
     * page.
     */
    private fun updateNormal(normalState: PreviewState.BottomBarState.Normal, state: PreviewState, index: Int): PreviewState.BottomBarState.Normal {
        return normalState.copy(
            doneBtn = createDoneBtnState(state.mediaList, index),
            secondaryBtn = createEnabledState(index),
            cutBtn = createCutState(state.mediaList, index),
            favoriteBtn = createFavoriteState(state.mediaList, index)
        )
    }

    private fun updateMode(previewMode: PreviewState.PreviewMode, state: PreviewState, index: Int): PreviewState.PreviewMode {
        val sliderState = createSliderState(state.mediaList, index)
        val selectNumber = indexOfSelected(index)
        val bottomBar = previewMode.bottomBar
        val normal = previewMode.bottomBar.normal
        // The copy is positional: select number, slider state, then the bottom bar with only the
        // normal part rebuilt.
        return previewMode.copy(selectNumber, sliderState, bottomBar.copy(normal = normal?.let { updateNormal(it, state, index) }))
    }

    /**
     * Passes the constructor arguments through, so the ViewModel can be created through
     * ViewModelProvider.
     */
    class Factory(
        private val previewCallback: IPreviewCallback,
        private val selector: MediaSelector<GalleryData>,
        private val params: GalleryParams,
        private val enterpriseSubId: () -> String?,
        private val askIfCanClose: () -> ((Boolean, () -> Unit) -> Boolean)?
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: whatever modelClass is requested, a PreviewViewModel is returned.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PreviewViewModel(previewCallback, selector, params, enterpriseSubId, askIfCanClose) as T
        }
    }
}
