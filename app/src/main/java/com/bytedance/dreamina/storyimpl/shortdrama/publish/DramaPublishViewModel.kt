/*
 * Runs a short-drama publish screen in the MVI style: UI intents go through handleIntent, which
 * changes an immutable DramaPublishUiState with setState and sends one-off DramaPublishEvent
 * values with sendEvent. Init builds episode items from the launch params, then starts three
 * background tasks side by side: a story play anchor prefetch, the publish prefill load and a
 * workspace id fetch. The prefill fills titles, summary and defaults, but never replaces text the
 * user already typed, which the edited flags and editedEpisodeIds record. Submit runs local
 * guards, builds a payload from the current state, adds a workspace id and the prefetched anchor,
 * then calls the repository and reports the result as events. Blocking load failures reach the UI
 * at most once per instance.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RemakeInfo
import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishLoadException
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishPayload
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishPrefill
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishRepositoryFactory
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.IDramaPublishRepository
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.StoryPlayAnchor
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.StoryPlayAnchorLoader
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.StoryPlayAnchorPrefetcher
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishEvent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.report.DramaPublishTrackingHelper
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.workspace.IWorkspaceInfoManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Mutable fields below hold session data that sits outside the UI state, and handleInit resets
 * most of them when a new page starts.
 */
class DramaPublishViewModel :
    BaseMviViewModel<DramaPublishUiState, DramaPublishIntent, DramaPublishEvent>(), KoinComponent {
    /**
     * Created on first read of repository. It uses the default synchronized lazy, while the two
     * delegates below use NONE and so rely on access from a single thread.
     */
    private val repositoryDelegate = lazy { DramaPublishRepositoryFactory.provideRepository() }
    private val storyPlayAnchorLoaderDelegate: Lazy<StoryPlayAnchorLoader> =
        lazy(mode = LazyThreadSafetyMode.NONE) {
            StoryPlayAnchorLoader()
        }
    private val prefetcherDelegate: Lazy<StoryPlayAnchorPrefetcher> =
        lazy(mode = LazyThreadSafetyMode.NONE) {
            // The prefetcher is bound to viewModelScope, so its work ends when the view model is
            // cleared. It shares the one loader instance that storyPlayAnchorLoader exposes.
            StoryPlayAnchorPrefetcher(viewModelScope, storyPlayAnchorLoader)
        }
    /**
     * Koin lazy injection, resolved on the first read of workspaceInfoManager.
     */
    private val workspaceInfoManagerDelegate = inject<IWorkspaceInfoManager>()
    /**
     * Keys of episodes whose titles the user typed. applyPrefill leaves these titles alone. A
     * repeated key is ignored by the set.
     */
    private val editedEpisodeIds = linkedSetOf<String>()
    /**
     * Set to true by any ToggleEnableCoCreation intent. Once true, applyPrefill keeps the current
     * permission state instead of applying the default.
     */
    var enableCoCreation: Boolean = false
    /**
     * Set by the first user edit of the series title or summary, so a later prefill does not
     * overwrite the typed text.
     */
    private var seriesTitleEdited = false
    private var seriesSummaryEdited = false
    /**
     * Latch for dispatchBlockingLoadFailure. handleInit does not clear it.
     */
    private var blockingLoadFailureDispatched = false
    /**
     * Copied from the Init intent. When false, error code 11005 takes the normal error path
     * instead of the already-published page.
     */
    private var checkAlreadyPublished = false
    /**
     * Taken from the latest prefill and passed unchanged into the publish payload.
     */
    private var remakeInfo: RemakeInfo? = null

    /**
     * Filled from the launch params, the workspace prefetch or ensureWorkspaceId, and read when
     * the payload is built.
     */
    var workspaceId: String? = null
        private set

    val repository: IDramaPublishRepository
        get() = repositoryDelegate.value
    val storyPlayAnchorLoader: StoryPlayAnchorLoader
        get() = storyPlayAnchorLoaderDelegate.value
    private val storyPlayAnchorPrefetcher: StoryPlayAnchorPrefetcher
        get() = prefetcherDelegate.value
    val workspaceInfoManager: IWorkspaceInfoManager
        get() = workspaceInfoManagerDelegate.value

    /**
     * Each job is kept so that a new run of the same task cancels the one before it.
     */
    private var loadPublishInfoJob: Job? = null
    private var submitPublishJob: Job? = null
    private var prefetchWorkspaceIdJob: Job? = null

    override fun createInitialState(): DramaPublishUiState = DramaPublishUiState()

    override fun handleIntent(intent: DramaPublishIntent) {
        when (intent) {
            is DramaPublishIntent.Init -> handleInit(
                params = intent.params,
                checkAlreadyPublished = intent.allowAlreadyPublishedEntry
            )

            is DramaPublishIntent.ToggleShowSkill -> {
                // Skill and form toggles are applied only once the prefill is READY and no submit
                // is running. Otherwise the intent is dropped without feedback.
                if (currentState().loadState == PublishLoadState.READY &&
                    currentState().submitState != PublishSubmitState.SUBMITTING
                ) {
                    setState { copy(skillDisclosure = skillDisclosure.withShowSkill(intent.show)) }
                }
            }

            is DramaPublishIntent.ToggleFormSwitch -> {
                if (currentState().loadState == PublishLoadState.READY &&
                    currentState().submitState != PublishSubmitState.SUBMITTING
                ) {
                    setState { copy(publishForm = publishForm.withEdit(intent.key, intent.checked)) }
                }
            }

            // A forced reload runs even while LOADING and cancels the running job.
            DramaPublishIntent.Retry -> loadPublishInfo(force = true)
            is DramaPublishIntent.UpdateSeriesTitle -> updateSeriesTitle(intent.text)
            is DramaPublishIntent.UpdateSeriesSummary -> updateSeriesSummary(intent.text)
            is DramaPublishIntent.UpdateEpisodeTitle -> updateEpisodeTitle(intent.key, intent.text)
            // Click intents like this one only send a tracking report with a fixed field name.
            DramaPublishIntent.ClickEditTitle -> {
                trackEditField(field = "edit_title")
            }

            DramaPublishIntent.ClickEditOutline -> {
                trackEditField(field = "edit_outline")
            }

            is DramaPublishIntent.ClickEditSerieTitle -> {
                trackEditField(field = "edit_serie_title")
            }

            DramaPublishIntent.ClickAssetStatus -> {
                trackEditField(field = "click_asset_status")
            }

            is DramaPublishIntent.ToggleEnableCoCreation -> {
                // Records that the user chose, so the prefill default never overrides the choice.
                enableCoCreation = true
                setState { copy(permissionState = permissionState.withEnableCoCreation(intent.enabled)) }
            }

            is DramaPublishIntent.ReorderEpisode -> reorderEpisodes(intent.fromIndex, intent.toIndex)
            is DramaPublishIntent.UpdatePreviewSaveState -> {
                // The preview save state comes from outside and is mirrored into the UI state as
                // it is.
                setState { copy(previewSaveState = intent.state) }
            }

            DramaPublishIntent.ClickRetryPreviewSave -> {
                sendEvent(DramaPublishEvent.RetryPreviewSave)
            }

            DramaPublishIntent.ClickSubmit -> submitPublish()
            // The back click is tracked before the finish event, so the report still sees the
            // current state.
            DramaPublishIntent.ClickBack -> {
                trackEditField(field = "back")
                sendEvent(DramaPublishEvent.FinishPage)
            }
        }
    }

    /**
     * Suspends until the shared prefetch finishes and may return null. submitPublish awaits the
     * same result instead of starting a new load.
     */
    suspend fun prefetchStoryPlayAnchor(): StoryPlayAnchor? {
        return storyPlayAnchorPrefetcher.await()
    }

    private fun handleInit(params: DramaPublishLaunchParams, checkAlreadyPublished: Boolean) {
        // Once the state reports pageReady, further Init intents do nothing, so a repeated Init
        // cannot wipe the user's edits.
        if (currentState().pageReady) return
        // Clears per-session edits so a fresh Init starts from the launch params alone.
        this.checkAlreadyPublished = checkAlreadyPublished
        seriesTitleEdited = false
        seriesSummaryEdited = false
        enableCoCreation = false
        remakeInfo = null
        editedEpisodeIds.clear()
        // Each episode key joins a hash of its source task info with its list position (see
        // buildEpisodeKey).
        val episodes = params.episodes.mapIndexed { index, input ->
            DramaEpisodeUiItem(
                key = buildEpisodeKey(input.sourceTaskInfo, index),
                title = input.defaultTitle.orEmpty(),
                coverUrl = input.coverUrl,
                sourceTaskInfo = input.sourceTaskInfo,
                extra = input.extra,
                reportParams = input.reportParams
            )
        }
        // State is set before the empty check, so initParams is recorded even when the page closes
        // right away.
        setState { copy(initParams = params, episodes = episodes) }
        // With no episodes, a toast and a finish event are sent and none of the loads start.
        if (episodes.isEmpty()) {
            BLog.w(TAG, "init with empty episodes, finish page")
            sendEvent(
                DramaPublishEvent.ShowToast(
                    messageRes = 2130904127
                )
            )
            sendEvent(DramaPublishEvent.FinishPage)
            return
        }
        // Order: show tracking, then the anchor prefetch for every source task, the prefill load
        // and the workspace lookup. All three loads run at the same time.
        trackShow()
        storyPlayAnchorPrefetcher.startIfNeeded(episodes.map { it.sourceTaskInfo })
        loadPublishInfo(force = false)
        prefetchWorkspaceId()
    }

    private fun loadPublishInfo(force: Boolean) {
        // With no episodes there is nothing to request.
        if (currentState().episodes.isEmpty()) return
        // A non-forced call during a running load is ignored. A forced call cancels the running
        // job first.
        if (!force && currentState().loadState == PublishLoadState.LOADING) return
        loadPublishInfoJob?.cancel()
        setState { copy(loadState = PublishLoadState.LOADING) }
        // Keys and task infos are captured before launch, so suggestions are matched by the order
        // at request time even if the user reorders meanwhile.
        val episodes = currentState().episodes
        val sourceTaskInfos = episodes.map { it.sourceTaskInfo }
        val episodeKeys = episodes.map { it.key }
        loadPublishInfoJob = viewModelScope.launch {
            try {
                val prefill = repository.fetchPrefill(sourceTaskInfos)
                val defaultEnableContinuation = resolveDefaultEnableContinuation(prefill)
                applyPrefill(prefill, episodeKeys, defaultEnableContinuation)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                BLog.e(TAG, "loadPublishInfo failed", e)
                // The already-published page is used only when Init allowed it and the error code
                // is 11005.
                if (isAlreadyPublishedError(e)) {
                    enterAlreadyPublishedPage()
                    return@launch
                }
                setState { copy(loadState = PublishLoadState.ERROR) }
                showLoadError(e)
            }
        }
    }

    /**
     * Returns null for a continued publish (sourceNum above 0), so applyPrefill leaves permissions
     * as they are. For a first publish it asks the SPI service: a missing service gives true, and
     * a thrown error is logged and gives null.
     */
    suspend fun resolveDefaultEnableContinuation(prefill: DramaPublishPrefill): Boolean? {
        if (prefill.sourceNum > 0) return null
        return runCatching {
            SPIService.get<IUGSyncPublishSettingsService>()?.isSyncPublishEnabled() ?: true
        }.onFailure { e ->
            BLog.e(TAG, "resolveDefaultEnableContinuation failed", e)
        }.getOrNull()
    }

    /**
     * Load exceptions with code 11005 get their own title and message pair. Other codes and other
     * throwables share the generic pair. Only DramaPublishLoadException passes its code to the
     * log. Every path goes through the once-only dispatcher.
     */
    fun showLoadError(e: Throwable) {
        if (e is DramaPublishLoadException) {
            when (e.code) {
                // 11005: the drama has already been published
                11005 -> dispatchBlockingLoadFailure(
                    source = "publish_info",
                    titleRes = 2130904123,
                    messageRes = 2130904122,
                    rawMessage = e.message,
                    errorCode = e.code,
                    throwable = e
                )

                else -> dispatchBlockingLoadFailure(
                    source = "publish_info",
                    titleRes = 2130904131,
                    messageRes = 2130904130,
                    rawMessage = e.message,
                    errorCode = e.code,
                    throwable = e
                )
            }
            return
        }

        dispatchBlockingLoadFailure(
            source = "publish_info",
            titleRes = 2130904131,
            messageRes = 2130904130,
            rawMessage = e.message,
            throwable = e
        )
    }

    fun applyPrefill(
        prefill: DramaPublishPrefill,
        episodeKeys: List<String>,
        defaultEnableContinuation: Boolean?
    ) {
        // A sourceNum of 0 or below means a first publish.
        val isFirstPublish = prefill.sourceNum <= 0
        // A continued publish needs the outline JSON. If it is blank, the page goes to ERROR and
        // no other prefill data is applied. No throwable is passed, so this failure is logged as a
        // warning.
        if (!isFirstPublish && prefill.storyOutlineRawJson.isNullOrBlank()) {
            setState { copy(loadState = PublishLoadState.ERROR) }
            dispatchBlockingLoadFailure(
                source = "publish_info",
                titleRes = 2130904131,
                messageRes = 2130904130,
                rawMessage = "story_outline is empty for continued publish"
            )
            return
        }

        // Stored before the state update, so a submit after READY always carries this prefill's
        // remakeInfo.
        remakeInfo = prefill.remakeInfo

        val currentState = currentState()
        // On a continued publish the display name becomes the outline title when it is not blank.
        // A first publish keeps the current name.
        val seriesDisplayName = if (isFirstPublish) {
            currentState.seriesDisplayName
        } else {
            prefill.storyOutlineTitle.takeIf { it.isNotBlank() } ?: currentState.seriesDisplayName
        }
        // The prefill title replaces the current one only if the user has not edited it and the
        // prefill title is not blank. The summary below follows the same rule.
        val nextSeriesTitle = if (!seriesTitleEdited && prefill.storyOutlineTitle.isNotBlank()) {
            prefill.storyOutlineTitle
        } else {
            currentState.seriesTitle
        }
        val nextSeriesSummary = if (!seriesSummaryEdited && prefill.storyOutlineSummary.isNotBlank()) {
            prefill.storyOutlineSummary
        } else {
            currentState.seriesSummary
        }
        // 按当前集顺序映射预填标题，用户已编辑过的集保持原标题
        val prefillTitles = episodeKeys.mapIndexedNotNull { index, key ->
            val title = prefill.titleSuggestions.getOrNull(index)?.takeIf { it.isNotBlank() }
            // Blank or missing suggestions are skipped. For example, keys [a#0, b#1] with
            // suggestions ["X", ""] give {a#0: X}, so b#1 keeps its title.
            if (title == null) null else key to title
        }.toMap()
        // Lookup is by key, not position, so an episode moved after the request still gets the
        // suggestion meant for it.
        val nextEpisodes = currentState.episodes.map { episode ->
            if (episode.key in editedEpisodeIds) {
                episode
            } else {
                val clearedTitle = prefillTitles[episode.key].orEmpty()
                if (clearedTitle.isNotBlank()) {
                    episode.copy(title = clearedTitle)
                } else {
                    episode
                }
            }
        }

        // A single setState moves to READY together with all prefilled values. The permission
        // default is applied only if the user has not toggled it and the default is not null.
        setState {
            copy(
                loadState = PublishLoadState.READY,
                isFirstPublish = isFirstPublish,
                seriesDisplayName = seriesDisplayName,
                seriesTitle = nextSeriesTitle,
                seriesSummary = nextSeriesSummary,
                episodes = nextEpisodes,
                storyOutlineRawJson = prefill.storyOutlineRawJson.orEmpty(),
                permissionState = if (!enableCoCreation && defaultEnableContinuation != null) {
                    permissionState.withEnableCoCreation(defaultEnableContinuation)
                } else {
                    permissionState
                }
            )
        }
    }

    private fun dispatchBlockingLoadFailure(
        source: String,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        rawMessage: String?,
        errorCode: Int? = null,
        throwable: Throwable? = null
    ) {
        // Only the first blocking failure of this instance is logged and shown. Later calls return
        // here.
        if (blockingLoadFailureDispatched) return
        blockingLoadFailureDispatched = true
        // A missing error code appears as -1 in the log.
        val logMessage = "dispatchBlockingLoadFailure source=$source, errorCode=${errorCode ?: -1}, rawMessage=$rawMessage"
        if (throwable != null) {
            BLog.e(TAG, logMessage, throwable)
        } else {
            BLog.w(TAG, logMessage)
        }
        sendEvent(DramaPublishEvent.ShowBlockingLoadFailure(titleRes, messageRes))
    }

    fun isAlreadyPublishedError(e: Throwable): Boolean {
        // Without the Init permission this always returns false, whatever the code.
        if (!checkAlreadyPublished) return false
        val code = (e as? DramaPublishLoadException)?.code
        return code == 11005
    }

    fun enterAlreadyPublishedPage() {
        BLog.i(TAG, "getDramaPublishInfo duplicate, keep treatment publish page visible")
        // The page stays usable as READY. The isAlreadyPublished flag later makes submitPublish
        // show a notice instead of publishing.
        setState { copy(loadState = PublishLoadState.READY, isAlreadyPublished = true) }
    }

    private fun prefetchWorkspaceId() {
        // A non-blank launch param id is used right away if none is set yet, so a submit during
        // the fetch still has an id.
        val fallbackWorkspaceId = currentState().initParams.workspaceId?.takeIf { it.isNotBlank() }
        if (workspaceId.isNullOrBlank() && fallbackWorkspaceId != null) {
            workspaceId = fallbackWorkspaceId
        }
        prefetchWorkspaceIdJob?.cancel()
        prefetchWorkspaceIdJob = viewModelScope.launch {
            runCatching {
                // A blank id from the manager counts as none.
                workspaceInfoManager.fetchWorkspaceInfo()?.workspaceId?.takeIf { it.isNotBlank() }
            }.onSuccess { resolvedWorkspaceId ->
                if (resolvedWorkspaceId.isNullOrBlank()) {
                    // Any null or blank result raises a blocking failure, even when the launch
                    // param fallback was set above.
                    BLog.w(TAG, "prefetchWorkspaceId empty, fallback=$fallbackWorkspaceId")
                    dispatchBlockingLoadFailure(
                        source = "workspace",
                        titleRes = 2130904131,
                        messageRes = 2130904130,
                        rawMessage = "workspaceId is empty"
                    )
                } else {
                    workspaceId = resolvedWorkspaceId
                    BLog.i(TAG, "prefetchWorkspaceId success, workspaceId=$resolvedWorkspaceId")
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                BLog.e(TAG, "prefetchWorkspaceId failed", e)
                dispatchBlockingLoadFailure(
                    source = "workspace",
                    titleRes = 2130904131,
                    messageRes = 2130904130,
                    rawMessage = e.message,
                    throwable = e
                )
            }
        }
    }

    private fun updateSeriesTitle(text: String) {
        seriesTitleEdited = true
        // The text is cut to 20 characters. The edited flag is set even when the text stays the
        // same.
        val normalized = truncateText(text, 20)
        setState { copy(seriesTitle = normalized) }
    }

    private fun updateSeriesSummary(text: String) {
        seriesSummaryEdited = true
        // The summary limit is 1000 characters.
        val normalized = truncateText(text, 1000)
        setState { copy(seriesSummary = normalized) }
    }

    private fun updateEpisodeTitle(key: String, text: String) {
        // The key is recorded before the update, so a later prefill keeps this title. Titles are
        // limited to 30 characters.
        editedEpisodeIds += key
        val normalized = truncateText(text, 30)
        val nextEpisodes = currentState().episodes.map { item ->
            if (item.key != key) item else item.copy(title = normalized)
        }
        setState { copy(episodes = nextEpisodes) }
    }

    private fun reorderEpisodes(from: Int, to: Int) {
        val current = currentState().episodes
        // Out-of-range or equal indexes are ignored.
        if (from !in current.indices || to !in current.indices || from == to) return
        val nextEpisodes = current.toMutableList()
            .also { episodes -> episodes.add(to, episodes.removeAt(from)) }
        setState { copy(episodes = nextEpisodes) }
    }

    private fun submitPublish() {
        // Every tap is tracked, including taps a guard below blocks.
        trackPost()
        // Guards run in order: skill panel shown, already published, canPublish, then a running
        // submit. The first three show feedback. A second tap during a submit is ignored without
        // feedback.
        if (currentState().skillDisclosure.showSkill) {
            sendEvent(
                DramaPublishEvent.ShowToast(
                    messageRes = 2130904154
                )
            )
            return
        }
        if (currentState().isAlreadyPublished) {
            BLog.i(TAG, "publishDrama blocked locally, reason=already_published")
            sendEvent(
                DramaPublishEvent.ShowAlreadyPublishedNotice(
                    titleRes = 2130904123,
                    messageRes = 2130904122
                )
            )
            return
        }
        if (!currentState().canPublish()) {
            sendEvent(
                DramaPublishEvent.ShowToast(
                    messageRes = 2130904128
                )
            )
            return
        }
        if (currentState().submitState == PublishSubmitState.SUBMITTING) return
        setState { copy(submitState = PublishSubmitState.SUBMITTING) }
        // The payload is built from the state after SUBMITTING is set. Titles and summary are
        // trimmed, and workspaceId may still be null here.
        val uiState = currentState()
        val payload = DramaPublishPayload(
            launchParams = uiState.initParams,
            lastEpisodeId = uiState.lastEpisodeId,
            isFirstPublish = uiState.isFirstPublish,
            seriesTitle = uiState.seriesTitle.trim(),
            seriesSummary = uiState.seriesSummary.trim(),
            enableCoCreation = uiState.permissionState.enableCoCreation,
            episodes = uiState.episodes.map { episode ->
                episode.copy(title = episode.title.trim())
            },
            storyOutlineExtras = uiState.storyOutlineExtras,
            storyOutlineRawJson = uiState.storyOutlineRawJson,
            remakeInfo = remakeInfo,
            reportEnterFrom = "user_post",
            workspaceId = workspaceId,
            formResults = uiState.publishForm.switchValues
        )
        // Cancels any earlier submit job before starting this one.
        submitPublishJob?.cancel()
        submitPublishJob = viewModelScope.launch {
            // If preparation is cancelled, the state goes back to IDLE so the button is usable
            // again before the cancellation propagates.
            val rawPreparedPayload = try {
                val ensuredPayload = ensureWorkspaceId(payload)
                val storyPlayAnchor = prefetchStoryPlayAnchor()
                ensuredPayload.copy(storyPlayAnchor = storyPlayAnchor)
            } catch (e: CancellationException) {
                setState { copy(submitState = PublishSubmitState.IDLE) }
                throw e
            }
            // runCatching catches cancellation here too, so the failure branch rethrows it.
            val result = runCatching {
                repository.publish(rawPreparedPayload)
            }
            // On success, SUCCESS is set, the ids are logged, and the event carries the
            // lastEpisodeId read at this moment.
            result.getOrNull()?.let { publishResult ->
                BLog.i(TAG, "publishDrama success, ids=${publishResult.inspirationIds}")
                setState { copy(submitState = PublishSubmitState.SUCCESS) }
                logTemplatePostSuccess(publishResult.inspirationIds)
                sendEvent(
                    DramaPublishEvent.PublishSuccess(
                        inspirationIds = publishResult.inspirationIds,
                        publishedItems = publishResult.publishedItems,
                        lastEpisodeId = currentState().lastEpisodeId
                    )
                )
            }
            result.exceptionOrNull()?.let { e ->
                if (e is CancellationException) throw e
                BLog.e(TAG, "publishDrama failed", e)
                // On failure, FAILED is set, the failure is logged and a toast is shown.
                setState { copy(submitState = PublishSubmitState.FAILED) }
                logTemplatePostFailure(e)
                sendEvent(
                    DramaPublishEvent.ShowToast(
                        messageRes = 2130904145
                    )
                )
            }
        }
    }

    suspend fun ensureWorkspaceId(payload: DramaPublishPayload): DramaPublishPayload {
        // A non-blank id passes through unchanged. Otherwise the manager is asked again, any
        // failure except cancellation yields null, and a blank id counts as none.
        if (!payload.workspaceId.isNullOrBlank()) return payload
        val fallbackWorkspaceId = runCatching {
            workspaceInfoManager.fetchWorkspaceInfo()?.workspaceId
        }.onFailure { e ->
            if (e is CancellationException) throw e
        }.getOrNull()?.takeIf { it.isNotBlank() }
        // A found id is stored in the field as well, so later submits skip this lookup.
        if (fallbackWorkspaceId != null) {
            workspaceId = fallbackWorkspaceId
            BLog.i(TAG, "ensureWorkspaceId fallback success, workspaceId=$fallbackWorkspaceId")
            return payload.copy(workspaceId = fallbackWorkspaceId)
        }
        // Otherwise the payload goes on unchanged, and the log records the launch params id.
        BLog.w(
            TAG,
            "ensureWorkspaceId still empty, fallback to launchParams=${payload.launchParams.workspaceId}"
        )
        return payload
    }

    fun logTemplatePostSuccess(inspirationIds: List<String>) {
        BLog.i(TAG, "template_post_page success, inspirationIds=$inspirationIds")
    }

    /**
     * The exception class's simple name is logged as the code.
     */
    fun logTemplatePostFailure(e: Throwable) {
        BLog.w(
            TAG,
            "template_post_page post failed, code=${e::class.java.simpleName}, msg=${e.message}"
        )
    }

    private fun trackShow() {
        trackEditField(field = "show")
    }

    /**
     * The post report carries the trimmed series title and the co-creation choice as 1 or 0.
     */
    private fun trackPost() {
        trackEditField(
            field = "post",
            extraJson = DramaPublishTrackingHelper.buildTitleJson(
                currentState().seriesTitle.trim(),
                if (currentState().permissionState.enableCoCreation) 1 else 0
            )
        )
    }

    /**
     * Passes the field name and the whole current state to the tracking helper. extraJson defaults
     * to empty.
     */
    private fun trackEditField(field: String, extraJson: String = "") {
        DramaPublishTrackingHelper.report(field, currentState(), extraJson)
    }

    /**
     * Over-long text raises a toast and keeps the first maxLength characters. For example, 25
     * characters with a limit of 20 keep the first 20.
     */
    private fun truncateText(text: String, maxLength: Int): String {
        if (text.length > maxLength) {
            sendEvent(
                DramaPublishEvent.ShowToast(
                    messageRes = 2130904148
                )
            )
        }
        return text.take(maxLength)
    }

    private fun buildEpisodeKey(sourceTaskInfo: String, index: Int): String {
        // The hash is turned into an unsigned hex number, so a hash of -1 gives ffffffff#0 at
        // index 0. The index keeps keys distinct when two episodes share the same source task
        // info.
        return "${sourceTaskInfo.hashCode().toUInt().toString(16)}#$index"
    }

    companion object {
        private const val TAG = "DramaPublishVM"
    }
}
