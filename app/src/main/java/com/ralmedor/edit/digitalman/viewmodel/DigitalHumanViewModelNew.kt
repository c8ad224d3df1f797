/*
 * Drives a digital human picker panel in MVI style. handleIntent sends each panel intent to a
 * handler that changes DigitalHumanState through reducers, loads pages of humans and filter
 * categories from the repository, and sends analytics reports. Applying a human turns matching
 * sub-shot segments of the session draft into apply tasks and runs them through generateManager in
 * a background job held in applyJob, so only one apply runs at a time. Progress becomes an integer
 * percent in state. Paging keeps its cursor and hasMore flag in state, and each loaded page is
 * reordered so the human in use comes first.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.dreamina.utils.coroutine.doOnCancellation
import com.ralmedor.edit.component.shots.Shot
import com.ralmedor.edit.digitalman.executor.DigitalHumanGenerateManager
import com.ralmedor.edit.digitalman.executor.createApplyTask
import com.ralmedor.edit.digitalman.report.DigitalManReportUtils
import com.ralmedor.edit.digitalman.repository.DigitalHumanFilterRepository
import com.ralmedor.edit.shots.getDigitalHumanVideos
import com.ralmedor.edit.shots.getSubShotSegments
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getDraft
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toInt
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Returns true when [string] is null, empty or shorter than five characters. */
fun isTooShort(
    string: String?
): Boolean {
    // For example, "abcd" gives true and "abcde" gives false. A length of exactly five counts as
    // long enough.
    return !(string != null && string.length != 0 && string.length >= 5)
}

/**
 * Shared data lives in currentState. Only the running apply job and the generate manager are held
 * outside it.
 */
class DigitalHumanViewModelNew(
    private var repository: DigitalHumanFilterRepository,
    private var workspaceInfoManager: IWorkspaceInfoManager
) : BaseMviViewModel<DigitalHumanState, DigitalHumanIntent, DigitalHumanEvent>() {

    /**
     * Log tag used by every BLog call in this class.
     */
    private var tag = "DigitalHumanViewModelNew"

    /**
     * Sent as the page size on every getFilteredDigitalHumans call, for the first page and for
     * later pages.
     */
    private var pageSize = 20L

    /**
     * The apply job currently running, or null after a cancel. The cancellation handler compares
     * this field by identity to decide whether it still owns the state.
     */
    private var applyJob: Job? = null
    /**
     * One manager per view model, shared by the single, apply-all and same-tone apply paths.
     */
    private val generateManager = DigitalHumanGenerateManager()

    override fun createInitialState() = DigitalHumanState()

    /** The panel's name for sendIntent. */
    fun onIntent(intent: DigitalHumanIntent) = sendIntent(intent)

    /**
     * The avatar id falls back from the given human to the human in use, then to "". The avatar
     * name falls back to a fixed label. avatar_global is "1" when apply-to-all is on.
     */
    private fun buildReportParams(currentSelectedHuman: DigitalManItem?): Map<String, Any> {
        val state = currentState
        val commonReportParams = mapOf(
            "avatar_id" to (currentSelectedHuman?.id ?: state.currentUsedHuman?.id ?: ""),
            "avatar_name" to (currentSelectedHuman?.name ?: "推荐"),
            "avatar_global" to (if (state.enableApplyToAll) "1" else "0")
        )
        // Map.plus keeps right-hand values, so any reportInfo key that matches a common key
        // overrides it.
        return commonReportParams + state.reportInfo
    }

    /**
     * Sets a start state, then a success or failed state. A failure is only logged and is not
     * retried.
     */
    private fun fetchFilterCategories() {
        launch {
            setState(FilterCategoriesStartState)

            repository.getFilterConfig()
                .onSuccess { filterCategories ->
                    setState(FilterCategoriesSuccessState(filterCategories))
                }
                .onFailure { error ->
                    setState(FilterCategoriesFailed)
                    BLog.logThrowableWithMessage(tag, "Failed to load filter categories", error)
                }
        }
    }

    /**
     * The when is exhaustive over DigitalHumanIntent, and each intent maps to exactly one handler.
     */
    override fun handleIntent(uiIntent: DigitalHumanIntent) {
        when (uiIntent) {
            is DigitalHumanIntent.InitParam -> handleInitParam(uiIntent)
            is DigitalHumanIntent.FetchData -> fetchData(uiIntent.isLoadMore, uiIntent.forceRefresh)
            is DigitalHumanIntent.FetchFilterCategories -> fetchFilterCategories()
            is DigitalHumanIntent.UpdateCurrentUsedHuman -> handleUpdateCurrentUsedHuman(uiIntent)
            is DigitalHumanIntent.UpdateHumanVolume -> handleUpdateVolume(uiIntent)
            is DigitalHumanIntent.UpdateHumanToneInfo -> handleUpdateHumanToneInfo(uiIntent)
            is DigitalHumanIntent.UpdateApplyVolumeToAll -> handleUpdateApplyVolumeToAll(uiIntent)
            is DigitalHumanIntent.SelectItem -> handleSelectItem(uiIntent)
            is DigitalHumanIntent.LoadMoreData -> handleLoadMoreData(uiIntent)
            is DigitalHumanIntent.ApplyFilter -> handleApplyFilter(uiIntent)
            is DigitalHumanIntent.ToggleApplyToAll -> handleToggleApplyToAll(uiIntent)
            is DigitalHumanIntent.SwitchFilterPanel -> handleSwitchFilterPanel(uiIntent)
            is DigitalHumanIntent.SwitchPanel -> handleSwitchPanel(uiIntent)
            is DigitalHumanIntent.ApplyDigitalHuman -> handleApplyDigitalHuman(
                uiIntent.session,
                uiIntent.currentShot,
                uiIntent.humanPlayUrl,
                uiIntent.renderTaskId,
                uiIntent.applyToAllSameToneShot
            )

            is DigitalHumanIntent.CancelApplyDigitalHuman -> handleCancelApply(uiIntent)
            is DigitalHumanIntent.UpdateDraftRatio -> handleInitDraftRatio(uiIntent)

        }
    }

    private fun handleInitDraftRatio(intent: DigitalHumanIntent.UpdateDraftRatio) {
        setState(ApplyDraftRatio(intent))
    }

    private fun handleSwitchPanel(intent: DigitalHumanIntent.SwitchPanel) {
        setState(ApplySwitchPanel(intent))
        // Switching to the filter panel loads categories only while none are cached. The filter
        // report is sent on every switch to that panel.
        if (intent.panelType == PanelType.FILTER) {
            if (currentState.filterCategories.isEmpty()) {
                fetchFilterCategories()
            }
            reportFilterPanel()
        }
    }

    private fun handleCancelApply(intent: DigitalHumanIntent.CancelApplyDigitalHuman) {
        // Cancelling a null job does nothing, so a cancel with no apply running only sets the
        // canceled state.
        applyJob?.cancel()
        // Clearing the field means the job's cancellation handler, which accepts null or itself,
        // still treats this cancel as its own.
        applyJob = null
        setState(HandleApplyCanceledState)
    }

    /**
     * Steps run in this order: check the selection, send the confirm report, check the session and
     * shot, then launch the job. Each failure sets its own state, reports its error code and
     * returns.
     */
    private fun handleApplyDigitalHuman(
        session: ISession?,
        currentShot: Shot?,
        humanPlayUrl: String?,
        renderTaskId: String,
        applyToAllSameToneShot: Boolean
    ) {
        val state = currentState
        // The volume comes from the human in use, not from the selection. With a human in use at
        // volume 5.0 the copy gets 5.0, and with no human in use it gets 3.0.
        val selectedHuman = state.selectedHuman?.let { selected ->
            selected.copy(volume = state.currentUsedHuman?.volume ?: 3.0)
        } ?:run{
            BLog.debug(tag, "selectedHuman is null, error, skip apply")
            setState(HandleApplyNoSelectionState)
            DigitalManReportUtils.reportApplyHumanTech(
                status        = "fail",
                scene         = "replace_digital_human",
                tasks         = emptyList(),
                errCode       = -90014,
                errMsg        = "selectedHuman is null"
            )
            return
        }
        // Sent before the session and shot check, so a confirm is reported even when the apply
        // then fails on a null session or shot.
        DigitalManReportUtils.reportConfirm(buildReportParams(selectedHuman))
        if (session == null || currentShot == null) {
            val msg = "error:isSessionNull=${session == null}, isCurrentShotNull=${currentShot == null}"
            BLog.debug(tag, msg)
            setState(HandleApplyErrorState(msg))
            DigitalManReportUtils.reportApplyHumanTech(
                status        = "fail",
                scene         = "replace_digital_human",
                tasks         = emptyList(),
                errCode       = -90009,
                errMsg        = msg
            )
            return
        }
        // Only one apply runs at a time. A new request cancels the previous job, whose
        // cancellation handler leaves the state to the new apply.
        applyJob?.cancel()
        // Branch priority is: apply-to-all on in state, then the same-tone flag, then the single
        // shot. The shot is only used by the single-shot branch.
        applyJob = launch(Dispatchers.Default) {
            // Read inside the job, so a toggle made between the request and the job's start still
            // takes effect.
            val isApplyAllDigitalHuman = currentState.enableApplyToAll
            if (isApplyAllDigitalHuman) {
                applyAllDigitalHuman(session, selectedHuman, humanPlayUrl, renderTaskId)
            } else if (applyToAllSameToneShot) {
                applyToAllSameToneShotHuman(session, selectedHuman, humanPlayUrl, renderTaskId)
            } else {
                applySingleDigitalHuman(
                    session,
                    selectedHuman,
                    currentShot,
                    humanPlayUrl,
                    renderTaskId
                )
            }
        }.apply {
            // Runs only on cancellation, from handleCancelApply or a newer apply. The normal
            // success and failure paths reset the state themselves. A job replaced by a newer
            // apply leaves the state to that apply.
            val job = this
            doOnCancellation {
                if (applyJob == null || applyJob === job) {
                    setState(ApplyCanceled)
                }
            }
        }
    }

    /**
     * Targets every segment whose first digital human video already uses the selected human,
     * matched by id or by resource id, and gives each one the selected settings.
     */
    private suspend fun applyToAllSameToneShotHuman(session: ISession, selectedHuman: DigitalManItem, humanPlayUrl: String?, renderTaskId: String?) {
        val draft = session.lyraSession?.getDraft()
        val adcubeSegments = draft?.getSubShotSegments()?.filter { segment ->
            val digitalHumanVideos = segment.getDigitalHumanVideos()
            val digitalHuman = digitalHumanVideos?.firstOrNull()?.digitalHuman
            // A segment with no digital human video has a null digitalHuman, and neither
            // comparison can match a non-null id.
            digitalHuman?.digitalHumanId == selectedHuman.id || digitalHuman?.resourceId == selectedHuman.resourceId
        } ?: emptyList()
        // The list is empty when there is no draft or no segment matches, and that case fails with
        // code -90010.
        if (adcubeSegments.isNullOrEmpty()) {
            BLog.error(tag, "applyToAllSameToneShotHuman: adcubeSegments is null")
            setState(ApplyToAllAdcubeSegmentsMissingState)
            DigitalManReportUtils.reportApplyHumanTech(
                status        = "fail",
                scene         = "replace_digital_human",
                tasks         = emptyList(),
                errCode       = -90010,
                errMsg        = "applyAllDigitalHuman: adcubeSegments is null"
            )
            return
        }
        // Workspace info is fetched once on the IO dispatcher and shared by every task.
        val workspaceInfo = withContext(Dispatchers.IO) { workspaceInfoManager.fetchWorkspaceInfo() }

        // One task per matching segment. A null renderTaskId becomes "". The tone is
        // currentSelectToneId, or toneId when that is empty.
        val tasks = adcubeSegments.map { segment ->
            createApplyTask(
                renderTaskId = renderTaskId ?: "",
                adcubeSegment = segment,
                shotId = segment.getMaterial().getDraft().id,
                humanId = selectedHuman.id,
                humanResourceId = selectedHuman.resourceId,
                humanMd5 = selectedHuman.md5,
                humanToneId = selectedHuman.currentSelectToneId.ifEmpty { selectedHuman.toneId },
                humanName = selectedHuman.name,
                playUrl = humanPlayUrl,
                digitalVolume = selectedHuman.volume,
                info = workspaceInfo
            )
        }

        // Runs all tasks as one batch. Each progress fraction goes to onApplyProgress.
        val result = generateManager.executeGenDigitalHumanApplyAll(session, tasks, "replace_digital_human") { progress ->
            onApplyProgress(progress)
        }
        if (result.status == "success") {
            BLog.info(tag, "applyToAllSameToneShotHuman success: $result")
            // On success, apply-to-all is switched off inside the same reducer call.
            setState { ApplyToAllSuccessState(this).copy(enableApplyToAll = false) }
        } else {
            BLog.info(tag, "applyToAllSameToneShotHuman failure: $result")
            setState(ApplyAllSameToneFailureState(result))
        }
    }

    /**
     * Scales a 0 to 1 fraction to a percent, so 0.5 gives 50. The fallback yields 0 when the
     * conversion returns null.
     */
    internal fun onApplyProgress(progress: Float) {
        val percent = (progress * 100).toInt() ?: 0
        setState(DigitalHumanViewModelNewOnApplyProgress1(percent))
    }


    override fun onCleared() {
        super.onCleared()
        // Clears the repository's cache when the view model goes away, so a new view model loads
        // fresh data.
        repository.clearCache()
    }

    /**
     * Unlike the same-tone path, segments are matched against the human in use, so every shot that
     * shows the current human is switched to the selected one.
     */
    private suspend fun applyAllDigitalHuman(
        session: ISession,
        selectedHuman: DigitalManItem,
        humanPlayUrl: String?,
        renderTaskId: String?
    ) {
        val draft = session.lyraSession?.getDraft()
        val adcubeSegments = draft?.getSubShotSegments()?.filter { segment ->
            val digitalHumanVideos = segment.getDigitalHumanVideos()
            val digitalHuman = digitalHumanVideos?.firstOrNull()?.digitalHuman
            // currentState is read again for each segment, not captured once before filtering.
            val state = currentState
            digitalHuman?.digitalHumanId == state.currentUsedHuman?.id || digitalHuman?.resourceId == state.currentUsedHuman?.resourceId
        } ?: emptyList()

        if (adcubeSegments.isNullOrEmpty()) {
            BLog.error(tag, "applyAllDigitalHuman: adcubeSegments is null")
            setState(ApplyAllAdcubeSegmentsMissingState)
            DigitalManReportUtils.reportApplyHumanTech(
                status        = "fail",
                scene         = "replace_digital_human",
                tasks         = emptyList(),
                errCode       = -90010,
                errMsg        = "applyAllDigitalHuman: adcubeSegments is null"
            )
            return
        }
        // Fetched once on IO before the tasks are built, as in the same-tone path.
        val workspaceInfo = withContext(Dispatchers.IO) { workspaceInfoManager.fetchWorkspaceInfo() }
        val tasks = adcubeSegments.map { segment ->
            createApplyTask(
                renderTaskId = renderTaskId ?: "",
                adcubeSegment = segment,
                shotId = segment.getMaterial().getDraft().id,
                humanId = selectedHuman.id,
                humanResourceId = selectedHuman.resourceId,
                humanMd5 = selectedHuman.md5,
                humanToneId = selectedHuman.currentSelectToneId.ifEmpty { selectedHuman.toneId },
                humanName = selectedHuman.name,
                playUrl = humanPlayUrl,
                digitalVolume = selectedHuman.volume,
                info = workspaceInfo
            )
        }
        // Uses the same batch call and scene name as the same-tone path. Only the success and
        // failure states differ.
        val result = generateManager.executeGenDigitalHumanApplyAll(session, tasks, "replace_digital_human") { progress ->
            onApplyProgress(progress)
        }
        if (result.status == "success") {
            BLog.info(tag, "apply digital human success: $result")
            // Success also turns apply-to-all off.
            setState { ApplyAllSuccessState(this).copy(enableApplyToAll = false) }
        } else {
            BLog.info(tag, "apply digital human failure: $result")
            setState(ApplyAllFailureState(result))
        }
    }

    /**
     * Finds the segment whose material draft id equals the shot id and runs a single task on it.
     * Success leaves apply-to-all unchanged.
     */
    private suspend fun applySingleDigitalHuman(
        session: ISession,
        selectedHuman: DigitalManItem,
        currentShot: Shot,
        humanPlayUrl: String?,
        renderTaskId: String
    ) {
        val draft = session.lyraSession?.getDraft()
        // find returns the first matching segment. If no segment matches, the error path below
        // runs.
        val adcubeSegment = draft?.getSubShotSegments()?.find { segment ->
            segment.getMaterial().getDraft().id == currentShot.id
        }
        if (adcubeSegment == null) {
            BLog.error(tag, "applyDigitalHumanModify: adcubeSegment is null")
            setState(ApplySingleAdcubeSegmentMissingState)
            DigitalManReportUtils.reportApplyHumanTech(
                status        = "fail",
                scene         = "replace_digital_human",
                tasks         = emptyList(),
                errCode       = -90010,
                errMsg        = "applyDigitalHumanModify: adcubeSegment is null"
            )
            return
        }
        val workspaceInfo = withContext(Dispatchers.IO) { workspaceInfoManager.fetchWorkspaceInfo() }
        val task = createApplyTask(
            renderTaskId = renderTaskId,
            adcubeSegment = adcubeSegment,
            shotId = currentShot.id,
            humanId = selectedHuman.id,
            humanResourceId = selectedHuman.resourceId,
            humanMd5 = selectedHuman.md5,
            humanToneId = selectedHuman.currentSelectToneId.ifEmpty { selectedHuman.toneId },
            humanName = selectedHuman.name,
            playUrl = humanPlayUrl,
            digitalVolume = selectedHuman.volume,
            info = workspaceInfo
        )

        // Single-task call, as opposed to the batch call used by the two apply-all paths.
        val result = generateManager.executeGenDigitalHuman(session, task, "replace_digital_human") { progress ->
            onApplyProgress(progress)
        }

        if (result.status == "success") {
            BLog.info(tag, "apply digital human success: $result")
            setState(ApplySingleSuccessState)
        } else {
            BLog.info(tag, "apply digital human failure: $result")
            setState(ApplySingleFailureState(result))
        }
    }

    private fun fetchData(loadMore: Boolean, forceRefresh: Boolean) {
        launch {
            // Only a forced refresh may start while a page is loading. A filter change that
            // arrives mid-load still fetches, but a second load-more is dropped.
            val isLoading = currentState.pageState == DigitalHumanPageState.Loading ||
                    currentState.pageState == DigitalHumanPageState.LoadingMore
            if (!forceRefresh && isLoading) {
                BLog.debug(tag, "handleFetchData: isLoading, return")
                return@launch
            }

            // A load-more after the last page returns here, before any state change.
            if (loadMore && !currentState.hasMore) {
                BLog.debug(tag, "handleFetchData: no more data, return")
                return@launch
            }

            setState(FetchStartState(loadMore))

            val selectedFilters = currentState.selectedFilters
            // A first page or refresh always starts from cursor 0, whatever cursor is stored.
            val lastCursor = if (loadMore) currentState.currCursor else 0L
            val ratio = currentState.draftRatio
            // The success value is destructured into response, hasMore and nextCursor.
            repository.getFilteredDigitalHumans(
                filters = selectedFilters,
                nextCursor = lastCursor,
                pageSize = pageSize,
                ratio = ratio
            )
                .onSuccess { (response, hasMore, nextCursor) ->
                    val tempItems = response?.materialList?.map { material ->
                        val detail = material.detail
                        val digitalHumanInfo = detail?.digitalHumanInfo
                        val icid = digitalHumanInfo?.iCID
                        val iCID = icid.orEmpty()
                        val resourceId = material.resourceID.orEmpty()
                        val name = digitalHumanInfo?.name.orEmpty()
                        val toneId = digitalHumanInfo?.voiceID.orEmpty()
                        // Both tone ids come from voiceID, so a fresh item starts with
                        // currentSelectToneId equal to toneId.
                        val defaultToneId = digitalHumanInfo?.voiceID.orEmpty()
                        val coverUrl = digitalHumanInfo?.coverURL.orEmpty()
                        val previewUrl = digitalHumanInfo?.previewVideoURL.orEmpty()
                        // Custom only when the icid equals the id of the human in use and is
                        // shorter than five characters. For example, an icid "abc" matching the
                        // human in use gives true.
                        val isCustomHuman = icid == currentState.currentUsedHuman?.id &&
                                isTooShort(icid)

                        DigitalManItem(
                            id = iCID,
                            resourceId = resourceId,
                            thumbnailUrl = coverUrl,
                            name = name,
                            toneId = toneId,
                            currentSelectToneId = defaultToneId,
                            previewUrl = previewUrl,
                            isCustomHuman = isCustomHuman,
                            resourceType = "digital_human"
                        )
                    } ?: emptyList()

                    // Load-more appends to the items already shown, while a first page replaces
                    // them.
                    val newItems = if (loadMore) {
                        currentState.items + tempItems
                    } else {
                        tempItems
                    }

                    // Reordering is applied to the whole merged list, so the human in use stays at
                    // the head after every page.
                    val finalItems = moveSelfToFirst(newItems, currentState.currentUsedHuman)
                    // A null next cursor is stored as 0.
                    setState {
                        copy(
                            pageState = if (loadMore) DigitalHumanPageState.LoadingMoreSuccess else DigitalHumanPageState.LoadingSuccess,
                            items = finalItems,
                            hasMore = hasMore,
                            currCursor = nextCursor ?: 0L
                        )
                    }
                }
                .onFailure { error ->
                    setState(FetchFailState(loadMore))
                    BLog.logThrowableWithMessage(tag, "Failed to load more data", error)
                }
        }
    }

    // Puts the current human's entry at the head of the list, followed by the remaining items.
    internal fun moveSelfToFirst(
        items: List<DigitalManItem>,
        currentUsedHuman: DigitalManItem?,
        selfItemUrl: String? = null
    ): List<DigitalManItem> {
        // Returns the list unchanged when there is no human in use, or when it has neither an id
        // nor a thumbnail.
        if (currentUsedHuman?.id.isNullOrEmpty() && currentUsedHuman?.thumbnailUrl.isNullOrEmpty()) {
            return items
        }

        // When the current human is custom, entries marked custom count as self and the rest stay
        // in popularityList. Otherwise only entries with the same id are pulled out.
        val isSelfFilter: (DigitalManItem) -> Boolean = if (currentUsedHuman?.isCustomHuman == true) {
            {
                it.isCustomHuman
            }
        } else {
            {
                it.id == currentUsedHuman?.id
            }
        }

        // partition keeps the original order inside both lists. For a non-custom current human B,
        // the items [A, B, C] split into [B] and [A, C], giving [B, A, C].
        val (selfList, popularityList) = items.partition { isSelfFilter(it) }
        // Only a self entry with the matching id is kept. When none matches, the human in use
        // itself becomes the head. Other custom entries are left out of the result, so [A*, B, C*]
        // with a custom current X gives [X, B].
        val targetSelf = selfList.find { it.id == currentUsedHuman?.id }?.let {
            // The thumbnail is replaced only when selfItemUrl is non-empty and differs from the
            // current thumbnail.
            if (selfItemUrl.isNotEmpty() && it.thumbnailUrl != selfItemUrl) {
                it.copy(thumbnailUrl = selfItemUrl.orEmpty())
            } else {
                it
            }
        } ?: currentUsedHuman

        return targetSelf?.let { listOf(it) + popularityList } ?: popularityList
    }

    private fun handleInitParam(intent: DigitalHumanIntent.InitParam) {
        setState(ApplyInitParam(intent))
    }

    private fun handleLoadMoreData(intent: DigitalHumanIntent.LoadMoreData) {
        fetchData(loadMore = true, forceRefresh = false)
    }

    private fun handleUpdateVolume(intent: DigitalHumanIntent.UpdateHumanVolume) {
        // The human in use, and its entry in the list, take the new volume before the event goes out.
        setState(ApplyHumanVolume(intent))
        // The event carries both the old and the new volume, after state already holds the new
        // one.
        sendEvent(
            DigitalHumanEvent.SendUpdateHumanVolumeAction(
                intent.fromVolume,
                intent.toVolume
            )
        )
    }

    private fun handleUpdateHumanToneInfo(intent: DigitalHumanIntent.UpdateHumanToneInfo) {
        // A copy of the human from the intent, not of the state's human, becomes both the human in
        // use and the selection.
        val updateHumanToneInfo = intent.human.copy(currentSelectToneId = intent.toneId)
        setState {
            copy(
                currentUsedHuman = updateHumanToneInfo,
                selectedHuman = updateHumanToneInfo
            )
        }
    }

    private fun handleUpdateCurrentUsedHuman(intent: DigitalHumanIntent.UpdateCurrentUsedHuman) {
        // The reducer is also given this view model.
        setState(ApplyCurrentUsedHuman(intent, this))
        // The show report uses the intent's human, which buildReportParams prefers over the stored
        // one.
        DigitalManReportUtils.reportShow(buildReportParams(intent.human))
    }

    private fun handleUpdateApplyVolumeToAll(intent: DigitalHumanIntent.UpdateApplyVolumeToAll) {
        setState(ApplyVolumeToAll(intent))
        // Turning apply-to-all on sends a volume event with the same from and to value, so the
        // current volume goes out again.
        if (intent.isApplyToAll) {
            currentState.currentUsedHuman?.let {
                sendEvent(DigitalHumanEvent.SendUpdateHumanVolumeAction(it.volume, it.volume))
            }
        }
    }

    private fun handleSelectItem(intent: DigitalHumanIntent.SelectItem) {
        setState(ApplySelectItem(intent))
    }


    private fun handleSwitchFilterPanel(intent: DigitalHumanIntent.SwitchFilterPanel) {
        setState(ApplySwitchFilterPanel(intent))

        // Categories are fetched on opening only while none are cached. The report is sent on
        // every opening.
        if (intent.isOpen && currentState.filterCategories.isEmpty()) {
            fetchFilterCategories()
        }

        if (intent.isOpen) {
            reportFilterPanel()
        }
    }

    private fun handleApplyFilter(intent: DigitalHumanIntent.ApplyFilter) {
        val oldFilter = currentState.selectedFilters
        // State is updated before fetchData runs, so the new page request reads the new filters.
        setState { copy(selectedFilters = intent.filterResult) }

        // Reloads only when the filters changed, and forces the reload so a load already running
        // does not block it. The report below is sent even when the filters are unchanged.
        if (oldFilter != intent.filterResult) {
            fetchData(loadMore = false, forceRefresh = true)
        }
        DigitalManReportUtils.reportApplyFilter(
            intent.filterResult,
            buildReportParams(currentState.currentUsedHuman)
        )
    }

    private fun handleToggleApplyToAll(intent: DigitalHumanIntent.ToggleApplyToAll) {
        // Flips the flag. Successful apply-all runs also clear it.
        setState { copy(enableApplyToAll = !enableApplyToAll) }
    }

    private fun reportFilterPanel() {
        DigitalManReportUtils.reportFilter(buildReportParams(currentState.currentUsedHuman))
    }

}
