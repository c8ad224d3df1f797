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
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toIntOrNull
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DigitalHumanViewModelNew(
    private var repository: DigitalHumanFilterRepository,
    private var workspaceInfoManager: IWorkspaceInfoManager
) : BaseMviViewModel<DigitalHumanState, DigitalHumanIntent, DigitalHumanEvent>() {

    private var tag = "DigitalHumanViewModelNew"

    /**
     * Number of humans requested per page.
     */
    private var pageSize = 20L

    private var applyJob: Job? = null
    private val generateManager = DigitalHumanGenerateManager()

    override fun createInitialState() = DigitalHumanState()

    private fun buildReportParams(currentSelectedHuman: DigitalManItem?): Map<String, Any> {
        val state = getState()
        val commonReportParams = mapOf(
            "avatar_id" to (currentSelectedHuman?.id ?: state.currentUsedHuman?.id ?: ""),
            "avatar_name" to (currentSelectedHuman?.name ?: "推荐"),
            "avatar_global" to (if (state.enableApplyToAll) "1" else "0")
        )
        // On key collisions, the caller's reportInfo entries override the common parameters, since
        // the right-hand map wins in Kotlin's plus.
        return commonReportParams + state.reportInfo
    }

    private fun fetchFilterCategories() {
        launch {
            setState { copy(isLoading = true, error = null) }

            repository.getFilterConfig()
                .onSuccess { filterCategories ->
                    setState { copy(filterCategories = filterCategories, isLoading = false) }
                }
                .onFailure { error ->
                    setState { copy(isLoading = false, error = "Failed to load filters") }
                    BLog.logThrowableWithMessage(tag, "Failed to load filter categories", error)
                }
        }
    }

    override fun handleIntent(uiIntent: DigitalHumanIntent) {
        when (uiIntent) {
            is DigitalHumanIntent.InitParam -> handleInitParam(uiIntent)
            is DigitalHumanIntent.FetchData -> fetchData(uiIntent.loadMore, uiIntent.forceRefresh)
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
        setState { copy(draftRatio = intent.ratio) }
    }

    private fun handleSwitchPanel(intent: DigitalHumanIntent.SwitchPanel) {
        setState { copy(currentPanel = intent.panelType) }
        if (intent.panelType == PanelType.FILTER) {
            // Categories are fetched once, the first time the filter panel is shown; later
            // switches reuse them.
            if (getState().filterCategories.isEmpty()) {
                fetchFilterCategories()
            }
            reportFilterPanel()
        }
    }

    private fun handleCancelApply(intent: DigitalHumanIntent.CancelApplyDigitalHuman) {
        // Clearing the reference keeps a later cancel from acting on a finished job.
        applyJob?.cancel()
        applyJob = null
        setState { copy(isApplying = false, progress = 0) }
    }

    private fun handleApplyDigitalHuman(
        session: ISession?,
        currentShot: Shot?,
        humanPlayUrl: String,
        renderTaskId: String,
        applyToAllSameToneShot: Boolean
    ) {
        val state = getState()
        // The applied copy takes the volume of the human now in use, or 3.0 when none is set, so
        // switching humans keeps the current volume.
        val selectedHuman = state.selectedHuman?.let { selected ->
            selected.copy(volume = state.currentUsedHuman?.volume ?: 3.0)
        } ?:run{
            BLog.debug(tag, "selectedHuman is null, error, skip apply")
            setState { copy(toast = "请选择数字人后再试", isApplying = false, applyType = DigitalHumanApplyType.None, progress = 0)}
            DigitalManReportUtils.instance.reportApplyHumanTech(
                trackStatus   = "fail",
                trackType     = "replace_digital_human",
                emitEvents    = emptyList(),
                errorCode     = -90014,
                errorMsg      = "selectedHuman is null"
            )
            return
        }
        // The confirm report is sent before the session and shot checks, so it is also sent for
        // requests that fail there.
        DigitalManReportUtils.instance.reportConfirm(buildReportParams(selectedHuman))
        if (session == null || currentShot == null) {
            val msg = "error:isSessionNull=${session == null}, isCurrentShotNull=${currentShot == null}"
            BLog.debug(tag, msg)
            setState { copy(toast = msg, isApplying = false, applyType = DigitalHumanApplyType.None, progress = 0) }
            DigitalManReportUtils.instance.reportApplyHumanTech(
                trackStatus   = "fail",
                trackType     = "replace_digital_human",
                emitEvents    = emptyList(),
                errorCode     = -90009,
                errorMsg      = msg
            )
            return
        }
        // Only one apply runs at a time. A new request cancels the previous job, whose
        // cancellation handler then resets isApplying and progress.
        applyJob?.cancel()
        applyJob = launch(Dispatchers.Default) {
            // Read inside the job. The global switch takes precedence over applyToAllSameToneShot,
            // and the single-shot path runs only when both are off.
            val isApplyAllDigitalHuman = getState().enableApplyToAll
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
            // success and failure paths reset the state themselves.
            doOnCancellation {
                setState {
                    copy(
                        isApplying = false,
                        progress = 0
                    )
                }
            }
        }
    }

    private suspend fun applyToAllSameToneShotHuman(session: ISession, selectedHuman: DigitalManItem, humanPlayUrl: String, renderTaskId: String?) {
        val draft = session.getDraft()
        val adcubeSegments = draft?.getSubShotSegments()?.filter { segment ->
            val digitalHumanVideos = segment.getDigitalHumanVideos()
            val digitalHuman = digitalHumanVideos?.firstOrNull()?.digitalHuman
            // Here segments are matched against the selected human, by id or by resourceId; either
            // match is enough.
            digitalHuman?.digitalHumanId == selectedHuman.id || digitalHuman?.resourceId == selectedHuman.resourceId
        } ?: emptyList()
        // A null draft also lands here, because the filter result then defaults to an empty list.
        if (adcubeSegments.isNullOrEmpty()) {
            BLog.error(tag, "applyToAllSameToneShotHuman: adcubeSegments is null")
            setState { copy(toast = "请选择要应用的文本内容", isApplying = false, applyType = DigitalHumanApplyType.None, progress = 0) }
            DigitalManReportUtils.instance.reportApplyHumanTech(
                trackStatus   = "fail",
                trackType     = "replace_digital_human",
                emitEvents    = emptyList(),
                errorCode     = -90010,
                errorMsg      = "applyAllDigitalHuman: adcubeSegments is null"
            )
            return
        }
        // Workspace info is read on the IO dispatcher, away from the Default dispatcher used for
        // the apply job.
        val workspaceInfo = withContext(Dispatchers.IO) { workspaceInfoManager.fetchWorkspaceInfo() }

        val tasks = adcubeSegments.map { segment ->
            createApplyTask(
                scriptId = renderTaskId ?: "",
                digitalHumanSegment = segment,
                shotId = segment.getMaterial().getShot().id,
                digitalHumanId = selectedHuman.id,
                digitalHumanResourceId = selectedHuman.resourceId,
                digitalHumanMd5 = selectedHuman.md5,
                digitalHumanToneId = selectedHuman.currentSelectToneId.ifEmpty { selectedHuman.toneId },
                digitalHumanName = selectedHuman.name,
                humanPlayUrl = humanPlayUrl,
                volume = selectedHuman.volume,
                workspaceInfo = workspaceInfo
            )
        }

        // All segments go through one batch call that reports a single combined progress.
        val result = generateManager.executeGenDigitalHumanApplyAll(session, tasks, "replace_digital_human") { progress ->
            onApplyProgress(progress)
        }
        if (result.isSuccess) {
            BLog.info(tag, "applyToAllSameToneShotHuman success: $result")
            // Only a successful batch turns enableApplyToAll off; after a failure the switch stays
            // on for a retry.
            setState { copy(isApplying = false, applyType = DigitalHumanApplyType.None, enableApplyToAll = false, progress = 0, uiCommand = DigitalHumanUiCommand.ShowToast(DigitalHumanCommand.ShowToast(ToastInfo("修改成功")))) }
        } else {
            BLog.info(tag, "applyToAllSameToneShotHuman failure: $result")
            setState {
                copy(
                    isApplying = false, progress = 0, applyType = DigitalHumanApplyType.None,
                    toast = "修改失败，请重新触发（${result.message ?: ""}）",
                    uiCommand = DigitalHumanUiCommand.ShowToast(DigitalHumanCommand.ShowToast(ToastInfo("修改失败"))),
                )
            }
        }
    }

    private fun onApplyProgress(progress: Float) {
        // Progress is scaled by 100, so a fraction of 0.5 is stored as 50; a value that does not
        // convert is stored as 0.
        val percent = (progress * 100).toIntOrNull() ?: 0
        setState { copy(progress = percent) }
    }


    override fun onCleared() {
        super.onCleared()
        // The repository cache lives only as long as this ViewModel.
        repository.clearCache()
    }

    private suspend fun applyAllDigitalHuman(
        session: ISession,
        selectedHuman: DigitalManItem,
        humanPlayUrl: String,
        renderTaskId: String?
    ) {
        val draft = session.getDraft()
        val adcubeSegments = draft?.getSubShotSegments()?.filter { segment ->
            val digitalHumanVideos = segment.getDigitalHumanVideos()
            val digitalHuman = digitalHumanVideos?.firstOrNull()?.digitalHuman
            val state = getState()
            // Targets segments whose first digital human matches the human in use, not the
            // selected one, so every segment using the current human is switched to the selection.
            digitalHuman?.digitalHumanId == state.currentUsedHuman?.id || digitalHuman?.resourceId == state.currentUsedHuman?.resourceId
        } ?: emptyList()

        if (adcubeSegments.isNullOrEmpty()) {
            BLog.error(tag, "applyAllDigitalHuman: adcubeSegments is null")
            setState { copy(toast = "请选择要应用的文本内容", isApplying = false, applyType = DigitalHumanApplyType.None, progress = 0) }
            DigitalManReportUtils.instance.reportApplyHumanTech(
                trackStatus   = "fail",
                trackType     = "replace_digital_human",
                emitEvents    = emptyList(),
                errorCode     = -90010,
                errorMsg      = "applyAllDigitalHuman: adcubeSegments is null"
            )
            return
        }
        val workspaceInfo = withContext(Dispatchers.IO) { workspaceInfoManager.fetchWorkspaceInfo() }
        val tasks = adcubeSegments.map { segment ->
            createApplyTask(
                scriptId = renderTaskId ?: "",
                digitalHumanSegment = segment,
                shotId = segment.getMaterial().getShot().id,
                digitalHumanId = selectedHuman.id,
                digitalHumanResourceId = selectedHuman.resourceId,
                digitalHumanMd5 = selectedHuman.md5,
                digitalHumanToneId = selectedHuman.currentSelectToneId.ifEmpty { selectedHuman.toneId },
                digitalHumanName = selectedHuman.name,
                humanPlayUrl = humanPlayUrl,
                volume = selectedHuman.volume,
                workspaceInfo = workspaceInfo
            )
        }
        val result = generateManager.executeGenDigitalHumanApplyAll(session, tasks, "replace_digital_human") { progress ->
            onApplyProgress(progress)
        }
        if (result.isSuccess) {
            BLog.info(tag, "apply digital human success: $result")
            setState {
                copy(
                    isApplying = false, progress = 0, applyType = DigitalHumanApplyType.None, enableApplyToAll = false,
                    uiCommand = DigitalHumanUiCommand.ShowToast(DigitalHumanCommand.ShowToast(ToastInfo("修改成功")))
                )
            }
        } else {
            BLog.info(tag, "apply digital human failure: $result")
            setState {
                copy(
                    isApplying = false, progress = 0, applyType = DigitalHumanApplyType.None,
                    toast = "修改失败，请重新触发（${result.message ?: ""}）",
                    uiCommand = DigitalHumanUiCommand.ShowToast(DigitalHumanCommand.ShowToast(ToastInfo("修改失败")))
                )
            }
        }
    }

    private suspend fun applySingleDigitalHuman(
        session: ISession,
        selectedHuman: DigitalManItem,
        currentShot: Shot,
        humanPlayUrl: String,
        renderTaskId: String
    ) {
        val draft = session.getDraft()
        // Only the first segment whose shot id equals the current shot is changed.
        val adcubeSegment = draft?.getSubShotSegments()?.find { segment ->
            segment.getMaterial().getShot().id == currentShot.id
        }
        if (adcubeSegment == null) {
            BLog.error(tag, "applyDigitalHumanModify: adcubeSegment is null")
            setState { copy(toast = "请选择要应用的文本内容", isApplying = false, applyType = DigitalHumanApplyType.None, progress = 0) }
            DigitalManReportUtils.instance.reportApplyHumanTech(
                trackStatus   = "fail",
                trackType     = "replace_digital_human",
                emitEvents    = emptyList(),
                errorCode     = -90010,
                errorMsg      = "applyDigitalHumanModify: adcubeSegment is null"
            )
            return
        }
        val workspaceInfo = withContext(Dispatchers.IO) { workspaceInfoManager.fetchWorkspaceInfo() }
        val task = createApplyTask(
            scriptId = renderTaskId,
            digitalHumanSegment = adcubeSegment,
            shotId = currentShot.id,
            digitalHumanId = selectedHuman.id,
            digitalHumanResourceId = selectedHuman.resourceId,
            digitalHumanMd5 = selectedHuman.md5,
            digitalHumanToneId = selectedHuman.currentSelectToneId.ifEmpty { selectedHuman.toneId },
            digitalHumanName = selectedHuman.name,
            humanPlayUrl = humanPlayUrl,
            volume = selectedHuman.volume,
            workspaceInfo = workspaceInfo
        )

        val result = generateManager.executeGenDigitalHuman(session, task, "replace_digital_human") { progress ->
            onApplyProgress(progress)
        }

        if (result.isSuccess) {
            BLog.info(tag, "apply digital human success: $result")
            setState {
                // The single-shot path leaves enableApplyToAll untouched.
                copy(
                    isApplying = false, progress = 0, applyType = DigitalHumanApplyType.None,
                    uiCommand = DigitalHumanUiCommand.ShowToast(DigitalHumanCommand.ShowToast(ToastInfo("修改成功")))
                )
            }
        } else {
            BLog.info(tag, "apply digital human failure: $result")
            setState {
                copy(
                    isApplying = false, progress = 0, applyType = DigitalHumanApplyType.None,
                    toast = "修改失败，请重新触发（${result.message ?: ""}）",
                    uiCommand = DigitalHumanUiCommand.ShowToast(DigitalHumanCommand.ShowToast(ToastInfo("修改失败")))
                )
            }
        }
    }

    private fun fetchData(loadMore: Boolean, forceRefresh: Boolean) {
        launch {
            // Skips a request while the page state shows loading, unless forceRefresh is set, as
            // after a filter change.
            val isLoading = getState().pageState == DigitalHumanPageState.Loading ||
                    getState().pageState == DigitalHumanPageState.LoadingMore
            if (!forceRefresh && isLoading) {
                BLog.debug(tag, "handleFetchData: isLoading, return")
                return@launch
            }

            // Loading more stops once the server has reported no further pages; a fresh load is
            // not limited this way.
            if (loadMore && !getState().hasMore) {
                BLog.debug(tag, "handleFetchData: no more data, return")
                return@launch
            }

            setState {
                copy(
                    isLoading = true,
                    isLoadingMore = loadMore,
                    error = null
                )
            }

            val selectedFilters = getState().selectedFilters
            // A fresh load restarts from cursor 0, and loading more continues from the stored
            // cursor.
            val lastCursor = if (loadMore) getState().currCursor else 0L
            val ratio = getState().draftRatio
            repository.getFilteredDigitalHumans(
                filterResult = selectedFilters,
                lastCursor = lastCursor,
                pageSize = pageSize,
                ratio = ratio
            )
                .onSuccess { (response, selected) ->
                    val tempItems = response?.materialList?.map { material ->
                        val detail = material.detail
                        val digitalHumanInfo = detail?.digitalHumanInfo
                        val icid = digitalHumanInfo?.iCID
                        val iCID = icid.orEmpty()
                        val resourceId = material.resourceId.orEmpty()
                        val name = digitalHumanInfo?.name.orEmpty()
                        val toneId = digitalHumanInfo?.voiceID.orEmpty()
                        // The tone the user picks starts out as the human's default voice, the
                        // same value as toneId.
                        val defaultToneId = digitalHumanInfo?.voiceID.orEmpty()
                        val coverUrl = digitalHumanInfo?.coverURL.orEmpty()
                        val previewUrl = digitalHumanInfo?.previewVideoURL.orEmpty()
                        // Marked custom only when the id equals the human in use and isTooShort
                        // accepts it. This flag later decides how moveSelfToFirst splits the list.
                        val isCustomHuman = icid == getState().currentUsedHuman?.id &&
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
                            materialType = "digital_human"
                        )
                    } ?: emptyList()

                    // Loading more appends to the items already shown; any other load replaces
                    // them.
                    val newItems = if (loadMore) {
                        getState().items + tempItems
                    } else {
                        tempItems
                    }

                    // Runs on the whole merged list for every page. The partition removes any
                    // entry with the current id before one copy is put in front, so repeated pages
                    // do not duplicate it.
                    val finalItems = moveSelfToFirst(newItems, getState().currentUsedHuman)
                    setState {
                        copy(
                            response = selected,
                            items = finalItems,
                            isLoading = false,
                            isLoadingMore = false
                        )
                    }
                }
                .onFailure { error ->
                    setState {
                        copy(
                            isLoading = false,
                            isLoadingMore = false,
                            error = "Failed to load more data"
                        )
                    }
                    BLog.logThrowableWithMessage(tag, "Failed to load more data", error)
                }
        }
    }

    // Puts the current human's entry at the head of the list, followed by the remaining items.
    private fun moveSelfToFirst(
        items: List<DigitalManItem>,
        currentUsedHuman: DigitalManItem?,
        selfItemUrl: String? = null
    ): List<DigitalManItem> {
        // With no current human, or one with neither id nor thumbnail, the fetched order is kept
        // as is.
        if (currentUsedHuman?.id.isNullOrEmpty() && currentUsedHuman?.thumbnailUrl.isNullOrEmpty()) {
            return items
        }

        // When the current human is custom, every item counts as self and nothing is left for
        // popularityList, so the result holds only that one entry. Otherwise only entries with the
        // same id are pulled out.
        val isSelfFilter: (DigitalManItem) -> Boolean = if (currentUsedHuman?.isCustomHuman == true) {
            {
                true
            }
        } else {
            {
                it.id == currentUsedHuman?.id
            }
        }

        val (selfList, popularityList) = items.partition { isSelfFilter(it) }
        // Falls back to currentUsedHuman itself when no fetched entry has its id, so the human in
        // use still heads the list when the server page does not contain it. The thumbnail is
        // replaced only when selfItemUrl is non-empty and differs; callers here never pass it.
        val targetSelf = selfList.find { it.id == currentUsedHuman?.id }?.let {
            if (selfItemUrl.isNotEmpty() && it.thumbnailUrl != selfItemUrl) {
                it.copy(thumbnailUrl = selfItemUrl.orEmpty())
            } else {
                it
            }
        } ?: currentUsedHuman

        return targetSelf?.let { listOf(it) + popularityList } ?: popularityList
    }

    private fun handleInitParam(intent: DigitalHumanIntent.InitParam) {
        setState {
            copy(renderTaskId = intent.renderTaskId, reportInfo = intent.reportInfo)
        }
    }

    private fun handleLoadMoreData(intent: DigitalHumanIntent.LoadMoreData) {
        fetchData(loadMore = true, forceRefresh = false)
    }

    private fun handleUpdateVolume(intent: DigitalHumanIntent.UpdateHumanVolume) {
        setState {
            // The old volume is kept before the event goes out, and isApplying marks the change as
            // pending until it is handled.
            copy(
                lastVolume = intent.fromVolume,
                isApplying = true
            )
        }
        sendEvent(
            DigitalHumanEvent.SendUpdateHumanVolumeAction(
                intent.fromVolume,
                intent.toVolume
            )
        )
    }

    private fun handleUpdateHumanToneInfo(intent: DigitalHumanIntent.UpdateHumanToneInfo) {
        // The new tone is stored on both the human in use and the selection, so a later apply uses
        // it.
        val updateHumanToneInfo = intent.human.copy(currentSelectToneId = intent.toneId)
        setState {
            copy(
                currentUsedHuman = updateHumanToneInfo,
                selectedHuman = updateHumanToneInfo,
                toast = "修改成功"
            )
        }
    }

    private fun handleUpdateCurrentUsedHuman(intent: DigitalHumanIntent.UpdateCurrentUsedHuman) {
        setState {
            copy(currentUsedHuman = intent.human)
        }
        DigitalManReportUtils.instance.reportShow(buildReportParams(intent.human))
    }

    private fun handleUpdateApplyVolumeToAll(intent: DigitalHumanIntent.UpdateApplyVolumeToAll) {
        setState {
            copy(enableApplyToAll = intent.applyToAll)
        }
        // Turning the switch on sends an event with equal old and new volume, which asks for the
        // current volume to be applied again.
        if (intent.applyToAll) {
            getState().currentUsedHuman?.let {
                sendEvent(DigitalHumanEvent.SendUpdateHumanVolumeAction(it.volume, it.volume))
            }
        }
    }

    private fun handleSelectItem(intent: DigitalHumanIntent.SelectItem) {
        setState {
            // applyType is decided against the selection held before this update: picking the same
            // id again means a tone change, and any other id means a human change.
            copy(
                selectedHuman = intent.item,
                isApplying = true,
                applyType = if (getState().selectedHuman?.id == intent.item.id) DigitalHumanApplyType.Tone else DigitalHumanApplyType.Human
            )
        }
    }


    private fun handleSwitchFilterPanel(intent: DigitalHumanIntent.SwitchFilterPanel) {
        setState { copy(isPanelOpen = intent.open) }

        // Same lazy load as the panel switch; the report is sent on every open.
        if (intent.open && getState().filterCategories.isEmpty()) {
            fetchFilterCategories()
        }

        if (intent.open) {
            reportFilterPanel()
        }
    }

    private fun handleApplyFilter(intent: DigitalHumanIntent.ApplyFilter) {
        val oldFilter = getState().selectedFilters
        // The new filters are stored before fetching, because fetchData reads them from the state.
        setState { copy(selectedFilters = intent.filterResult) }

        // Only a real change refetches, forced so that a load already running does not block it.
        // The report is sent in either case.
        if (oldFilter != intent.filterResult) {
            fetchData(loadMore = false, forceRefresh = true)
        }
        DigitalManReportUtils.instance.reportApplyFilter(
            intent.filterResult,
            buildReportParams(getState().currentUsedHuman)
        )
    }

    private fun handleToggleApplyToAll(intent: DigitalHumanIntent.ToggleApplyToAll) {
        setState { copy(enableApplyToAll = !enableApplyToAll) }
    }

    private fun reportFilterPanel() {
        DigitalManReportUtils.instance.reportFilter(buildReportParams(getState().currentUsedHuman))
    }

}
